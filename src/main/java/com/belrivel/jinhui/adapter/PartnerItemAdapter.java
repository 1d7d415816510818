/*
 * Binds a partner row: the title, the address, the yie text shown in item_level, and an image
 * through GlideUtils.showShape4Image. A tap passes the row's PartnerItem to the listener stored by
 * setOnItemClickLitener. That listener must be set before the first tap.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PartnerItemAdapter extends BaseQuickAdapter<PartnerItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public PartnerItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PartnerItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView)holder.getView(R.id.item_name)).setText(item.title);
        ((TextView)holder.getView(R.id.item_addr)).setText(item.address);
        ((TextView)holder.getView(R.id.item_level)).setText(item.yie);
        GlideUtils.showShape4Image(mContext, ((ImageView) holder.getView(R.id.item_img)), item.img);
        // Replaced on every bind, so a recycled view reports the PartnerItem it displays now
        // rather than the one it was first bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }


    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface ItemClickListener{
        void OnSelectItemClick(PartnerItem item);
    }
}
