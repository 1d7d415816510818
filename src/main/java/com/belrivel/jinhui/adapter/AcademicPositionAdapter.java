/*
 * Renders each YxsMedicineItem title as a chip in a list where at most one row is highlighted. The
 * owner calls setPos with the chosen index. That rebinds every row, and convert compares each
 * holder's layout position with the stored index. A click only reports the position and item to
 * the listener; it does not move the highlight.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class AcademicPositionAdapter extends BaseQuickAdapter<YxsMedicineItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;
    /**
     * Index of the highlighted row. -1 matches no layout position, so no row is highlighted until
     * setPos is called.
     */
    private int position = -1;
    public AcademicPositionAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setPos(int pos) {
        this.position = pos;
        // Rebinds every row, not just the new one, so the previously highlighted row also goes
        // back to grey. For example, moving from 1 to 3 needs both rows redrawn.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(final BaseViewHolder holder, YxsMedicineItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        // Both branches set the background and the text colour, because a recycled view keeps
        // whatever style it was last given.
        if (position == holder.getLayoutPosition()){
            holder.getView(R.id.item_position).setBackgroundResource(R.drawable.shape_stroke_corner_5px_c90010);
            ((TextView) holder.getView(R.id.item_position)).setTextColor(mContext.getResources().getColor(R.color.app_white));
        }else {
            holder.getView(R.id.item_position).setBackgroundResource(R.drawable.shape_corner_5px_e5e5e5);
            ((TextView) holder.getView(R.id.item_position)).setTextColor(mContext.getResources().getColor(R.color.app_777777));
        }
        ((TextView) holder.getView(R.id.item_position)).setText(item.title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row was bound, so the
                // reported index stays current if rows have shifted since.
                mOnItemClickLitener.OnSelectItemClick(holder.getLayoutPosition(),item);
            }
        });
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface ItemClickListener{
        void OnSelectItemClick(int position,YxsMedicineItem info);
    }
}
