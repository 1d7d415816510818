/*
 * Single-choice list of service rows: the tapped bean is stored in chooseFws, and on the redraw
 * after each tap only the row whose id equals it is marked. The tap is also passed to the listener
 * with the adapter position.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SelectFwsAdapter extends BaseQuickAdapter<GetFwsInfoPost.FwsBean, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;

    private GetFwsInfoPost.FwsBean chooseFws;

    public SelectFwsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GetFwsInfoPost.FwsBean item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ImageView view = holder.getView(R.id.img_choose);
        // Nothing is marked until the first tap with a listener set, because chooseFws starts
        // null.
        view.setSelected(chooseFws!=null&&chooseFws.id==item.id);

        holder.setText(R.id.item_name,item.name);

        holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // The choice is stored only when a listener exists; the redraw below runs
                    // either way and clears the old mark.
                    chooseFws = item;
                    mOnItemClickLitener.OnSelectItemClick(holder.getAdapterPosition(),item);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 自定义点击事件
     */
    public interface ItemClickListener {
        void OnSelectItemClick(int position, GetFwsInfoPost.FwsBean item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }
}
