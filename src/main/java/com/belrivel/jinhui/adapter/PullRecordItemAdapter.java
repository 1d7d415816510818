/*
 * Binds pull records: the time, the wcnum text and, when the record has pictures, a nested
 * three-column staggered grid with a button that opens and closes it. Records with no pictures
 * hide both the button and the grid, and reset the label to "展开" with the down arrow. Opening and
 * closing works only on the tapped row's own views.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.PullItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PullRecordItemAdapter extends BaseQuickAdapter<PullItem, BaseViewHolder> {
    /**
     * Holds the nested adapter that convert created most recently. Each bind that has pictures
     * replaces it, so it refers only to the last such row's grid.
     */
    private PullRecordImgAdapter mAdapter;

    public PullRecordItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shared by all rows and overwritten on each toggle tap. Its value is always recomputed from
     * the tapped row's grid before use, so a value left over from another row has no effect.
     */
    private int type = 0; //0表示收起  1表示展开

    @Override
    protected void convert(final BaseViewHolder holder, final PullItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_time)).setText(item.time);
        ((TextView) holder.getView(R.id.item_num)).setText(item.wcnum);

        // A null or empty picture list takes the else branch.
        if (item.pic != null && item.pic.size() > 0) {
            holder.getView(R.id.btn_change).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            // The layout manager and the nested adapter are rebuilt on every bind that has
            // pictures. The grid's visibility and the label are left as they were, so a recycled
            // row keeps the open or closed state its views last had.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(mAdapter = new PullRecordImgAdapter(R.layout.item_pull_img));
            mAdapter.setNewData(item.pic);
        } else {
            holder.getView(R.id.btn_change).setVisibility(View.GONE);
            holder.getView(R.id.recyclerView).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.tv_change)).setText("展开");
            ((ImageView) holder.getView(R.id.iv_change)).setImageResource(R.mipmap.iv_down);
        }
        // Attached in both branches, but when there are no pictures the button is GONE and cannot
        // be tapped.
        holder.getView(R.id.btn_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads this row's state from its grid and flips it; the grid, label and arrow
                // below all follow the new value.
                type = holder.getView(R.id.recyclerView).getVisibility() == View.VISIBLE ? 0 : 1;
                // For example, an open grid gives type 0, so the grid is hidden, the label reads
                // "展开" and the down arrow shows. The next tap gives 1 and reopens the grid with
                // "收起" and the up arrow.
                holder.getView(R.id.recyclerView).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_change)).setText(type == 0 ? "展开" : "收起");
                ((ImageView) holder.getView(R.id.iv_change)).setImageResource(type == 0 ? R.mipmap.iv_down : R.mipmap.iv_up);
            }
        });
    }
}
