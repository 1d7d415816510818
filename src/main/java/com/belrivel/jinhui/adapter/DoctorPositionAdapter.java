/*
 * Shows position titles as chips where at most one row is highlighted. The owner calls setPos with
 * the chosen index, which rebinds every row; convert then compares each holder's layout position
 * with the stored index. A click reports the position and item to the listener without changing
 * the highlight, so the listener has to call setPos for the selection to show.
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

public class DoctorPositionAdapter extends BaseQuickAdapter<YxsMedicineItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;
    /**
     * -1 matches no row, so no row is highlighted before the first setPos call.
     */
    private int position = -1;

    public DoctorPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPos(int pos) {
        this.position = pos;
        // A full rebind also resets the row that was highlighted before; for example, setPos(0)
        // after setPos(4) redraws both rows.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, YxsMedicineItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        // Both styles set the background and the text colour, because recycled rows keep the look
        // they were last given.
        if (position == holder.getLayoutPosition()) {
            holder.getView(R.id.item_position).setBackgroundResource(R.drawable.shape_stroke_corner_5px_c90010);
            ((TextView) holder.getView(R.id.item_position)).setTextColor(mContext.getResources().getColor(R.color.app_white));
        } else {
            holder.getView(R.id.item_position).setBackgroundResource(R.drawable.shape_corner_5px_e5e5e5);
            ((TextView) holder.getView(R.id.item_position)).setTextColor(mContext.getResources().getColor(R.color.app_777777));
        }
        ((TextView) holder.getView(R.id.item_position)).setText(item.title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is called inside the click handler, so the reported index
                // matches the row's place when it is tapped.
                mOnItemClickLitener.OnSelectItemClick(holder.getLayoutPosition(), item);
            }
        });
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface ItemClickListener {
        void OnSelectItemClick(int position, YxsMedicineItem info);
    }
}
