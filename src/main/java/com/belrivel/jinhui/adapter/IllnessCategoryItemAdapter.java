/*
 * Draws the left-hand illness category menu, where exactly one row, chosen by layout position,
 * looks selected: white background and visible marker image, while every other row gets the grey
 * background and a hidden marker. A tap does not change the selection by itself. It reports the
 * tapped position and item to the listener, and the highlight moves only when the caller calls
 * setPos.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.IllnessCategoryPost;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 疾病分类菜单列表
 */
public class IllnessCategoryItemAdapter extends BaseQuickAdapter<IllnessCategoryPost.DataBean, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;
    /**
     * Starts at 0, so the first row is highlighted until setPos is called.
     */
    private int position = 0;

    public IllnessCategoryItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A full rebind is needed because both the old and the new selected rows must be redrawn.
     */
    public void setPos(int pos) {
        this.position = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final IllnessCategoryPost.DataBean item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        if (position == holder.getLayoutPosition()) {
            holder.getView(R.id.linear_title).setBackgroundColor(mContext.getResources().getColor(R.color.app_white));
            holder.getView(R.id.item_img).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.linear_title).setBackgroundColor(mContext.getResources().getColor(R.color.app_F8F8F8));
            holder.getView(R.id.item_img).setVisibility(View.GONE);
        }
        ((TextView) holder.getView(R.id.item_title)).setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // stays correct after items move; tapping the third row reports 2, which the
                // caller can pass back to setPos.
                mOnItemClickLitener.OnSelectItemClick(holder.getLayoutPosition(), item);
            }
        });
    }

    public interface ItemClickListener {
        void OnSelectItemClick(int index, IllnessCategoryPost.DataBean item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
