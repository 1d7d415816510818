/*
 * Shows illness items with their dtitle and image, and passes a tapped row's item to the one
 * listener, which must be set before any tap because it is called without a null check.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.IllnessItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IllnessItemAdapter extends BaseQuickAdapter<IllnessItem, BaseViewHolder> {

    /**
     * Set through setOnItemClickLitener; it is not checked for null when a row is clicked.
     */
    private ItemClickListener mOnItemClickLitener;

    public IllnessItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final IllnessItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_name)).setText(item.dtitle);
        // Loads item.img through the project's Glide helper into item_img.
        GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_img), item.img);
        // Replaced on each bind so a recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }

    public interface ItemClickListener {
        void OnSelectItemClick(IllnessItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
