/*
 * Lists areas by name, each with its first character beside it, and reports a tapped row to the
 * listener set through setOnItemClickLitener. The selection marker is hidden on every row, so the
 * adapter keeps no selection state of its own.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.SortAreaItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SelectAreaAdapter extends BaseQuickAdapter<SortAreaItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;

    public SelectAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, SortAreaItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);

        // Hidden on every bind, so a recycled row never shows a marker.
        holder.getView(R.id.item_select).setVisibility(View.GONE);

        ((TextView) holder.getView(R.id.item_title)).setText(item.item.name);
        ((TextView) holder.getView(R.id.item_first)).setText(item.item.name.subSequence(0, 1));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickLitener must have been called before the first tap, since the
                // listener is called without a null check.
                mOnItemClickLitener.OnSelectItemClick(holder.getLayoutPosition(),item);
            }
        });
    }

    /**
     * 自定义点击事件
     */
    public interface ItemClickListener {
        void OnSelectItemClick(int position, SortAreaItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }
}
