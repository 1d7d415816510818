/*
 * Binds each WqhgItem row with its title, sponsor, view count and logo, then forwards row taps to
 * the listener from setOnItemClickLitener. convert runs again for each recycled row, and every
 * view is written on every bind, either with its value or with an empty text or a null image.
 */
package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.WqhgItem;
import com.belrivel.jinhui.utils.GlideUtils;

/**
 * Binds one WqhgItem row and clears each field that is empty.
 */
public class WqhgItemAdapter extends BaseQuickAdapter<WqhgItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public WqhgItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WqhgItem item) {

        // An empty title, sponsor, view count or logo clears that view, so a recycled row does not
        // keep the content of the item it showed before.
        if (!TextUtils.isEmpty(item.title)) {
            ((TextView) helper.getView(R.id.item_title)).setText(item.title);
        } else {
            ((TextView) helper.getView(R.id.item_title)).setText("");
        }

        if (!TextUtils.isEmpty(item.sponsor)) {
            ((TextView) helper.getView(R.id.item_tv_fqr)).setText(item.sponsor);
        } else {
            ((TextView) helper.getView(R.id.item_tv_fqr)).setText("");
        }

        // view_num is shown as the given string, with no number formatting.
        if (!TextUtils.isEmpty(item.view_num)) {
            ((TextView) helper.getView(R.id.item_tv_lll)).setText(item.view_num);
        } else {
            ((TextView) helper.getView(R.id.item_tv_lll)).setText("");
        }

        // The logo goes through GlideUtils.showShape4Image only when it is non-empty; otherwise
        // the drawable is set to null so an earlier image does not remain.
        if (!TextUtils.isEmpty(item.logo)) {
            ImageView imageView = helper.getView(R.id.item_image);
            GlideUtils.showShape4Image(mContext, imageView, item.logo);
        } else {
            ((ImageView) helper.getView(R.id.item_image)).setImageDrawable(null);
        }

        // A fresh click listener on each bind captures the item now shown. The listener field is
        // called without a check, so it has to be set before the first tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }



    /****************** item点击事件 *********************/
    public interface ItemClickListener {
        void OnSelectItemClick(WqhgItem item);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /****************** item点击事件 *********************/
}
