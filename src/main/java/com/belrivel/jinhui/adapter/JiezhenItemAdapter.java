/*
 * Shows reception records with sex, age, time and two text fields (ztalk, xtalk). A tap on a row
 * passes that row's JiezhenItem to the registered listener.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.JiezhenItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class JiezhenItemAdapter extends BaseQuickAdapter<JiezhenItem, BaseViewHolder> {

    /**
     * Must be set before the first tap; the click handler calls it without a null check.
     */
    private ItemClickListener mOnItemClickLitener;

    public JiezhenItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final JiezhenItem item) {
        // Every text view is written on each bind, so nothing from a recycled row's previous item
        // stays on screen.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_sex)).setText(item.sex);
        ((TextView) holder.getView(R.id.item_age)).setText(item.age);
        ((TextView) holder.getView(R.id.item_time)).setText(item.ctime);
        ((TextView) holder.getView(R.id.item_main)).setText(item.ztalk);
        ((TextView) holder.getView(R.id.item_now)).setText(item.xtalk);
        // The handler is made on each bind and captures the current item, so the listener always
        // receives the record the row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }

    public interface ItemClickListener {
        void OnSelectItemClick(JiezhenItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
