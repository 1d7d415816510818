/*
 * Shows only the checked entries of a SortDataItem list; unchecked ones stay in the data but are
 * collapsed to zero size. Adapter positions therefore match indexes in the full list. A tap on a
 * row's delete view goes to the listener set by setOnItemClickLitener, which must be set first
 * because it is called without a null check.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.SortDataItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SelectListAdapter extends BaseQuickAdapter<SortDataItem,BaseViewHolder>{
    private ItemClickListener mOnItemClickLitener;

    public SelectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, SortDataItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        // Only checked rows get their title set; hidden rows keep stale text because they cannot
        // be seen.
        if(item.item.isCheck){
            ((TextView)holder.getView(R.id.item_title)).setText(item.item.title);
            setVisibility(true,holder.itemView);
        }else {
            setVisibility(false,holder.itemView);
        }
        holder.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(holder.getLayoutPosition(),item);
            }
        });
    }

    /**
     * Sets both visibility and size so a hidden row takes no space: GONE alone would leave the
     * row's layout parameters untouched. The view's layout parameters must be
     * RecyclerView.LayoutParams for the cast to hold.
     */
    public void setVisibility(boolean b, View view) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (b) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        view.setLayoutParams(param);
    }

    /**
     * 自定义点击事件
     */
    public interface ItemClickListener {
        void OnSelectItemClick(int position, SortDataItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }
}
