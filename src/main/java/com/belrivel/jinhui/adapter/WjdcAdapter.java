/*
 * Binds each WqhgItem row with its title, view count, sponsor and logo, and forwards taps on the
 * whole row to the listener given to setOnItemClickLitener. Values are passed to the views as they
 * are, with no empty-value branch.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.WqhgItem;
import com.belrivel.jinhui.utils.GlideUtils;

public class WjdcAdapter extends BaseQuickAdapter<WqhgItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public WjdcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WqhgItem item) {

        // helper.setText writes each value directly, so an empty string leaves that view blank.
        helper.setText(R.id.item_title, item.title);
        helper.setText(R.id.item_tv_lll, item.view_num);
        helper.setText(R.id.item_tv_fqr, item.sponsor);
        ImageView imageView = helper.getView(R.id.item_image);
        GlideUtils.showShape4Image(mContext, imageView, item.logo);

        // Reattached on every convert, so a recycled row reports the item it currently shows; the
        // listener is called without a check, so it must be set before the first tap.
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

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /****************** item点击事件 *********************/
}
