/*
 * Fills each consultation row from a MyWenzhenItem and forwards row taps to a listener set by the
 * owner. convert runs on every bind, recycled rows included, so every view is rewritten each time:
 * the doctor fields come from yid when it is present and are cleared otherwise, and the three talk
 * and time texts are always set. setOnItemClickLitener has to be called before the first tap,
 * because the click handler calls the stored listener directly.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.MyWenzhenItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class WenzhenDocItemAdapter extends BaseQuickAdapter<MyWenzhenItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public WenzhenDocItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyWenzhenItem item) {
        // Applies the screen-scale helper to the whole row view group on each bind, before any
        // field is set.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) helper.itemView);

        // When yid is null, the avatar, name and position are cleared for this bind.
        if (item.yid!=null){
            GlideUtils.showCirclepImage(mContext, (ImageView) helper.getView(R.id.item_avatar), item.yid.avatar);
            ((TextView) helper.getView(R.id.item_name)).setText(item.yid.truename);
            ((TextView) helper.getView(R.id.item_position)).setText(item.yid.position);
        } else {
            ((ImageView) helper.getView(R.id.item_avatar)).setImageDrawable(null);
            ((TextView) helper.getView(R.id.item_name)).setText("");
            ((TextView) helper.getView(R.id.item_position)).setText("");
        }

        ((TextView) helper.getView(R.id.item_main)).setText(item.ztalk);
        ((TextView) helper.getView(R.id.item_now)).setText(item.xtalk);
        ((TextView) helper.getView(R.id.item_time)).setText(item.ctime);

        // A new listener is attached on each bind, so the captured item always matches the row's
        // current data rather than the item the view was first bound to.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }

    /****************** item点击事件 *********************/
    public interface ItemClickListener {
        void OnSelectItemClick(MyWenzhenItem item);
    }

    /**
     * Replaces any earlier listener; whichever one is held at tap time receives the item.
     */
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /****************** item点击事件 *********************/
}
