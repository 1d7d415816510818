/*
 * Lists AreaItem names and sends the clicked AreaItem to a listener registered through
 * setOnItemClickLitener. No selection state is kept, so each row's look depends only on its own
 * item.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.AreaItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class AreaItemAdapter extends BaseQuickAdapter<AreaItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;

    public AreaItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, AreaItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        ((TextView) holder.getView(R.id.item_province)).setText(item.name);
        // The listener field is read when the click happens, so setOnItemClickLitener has to be
        // called before the user taps a row, though it may come after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface ItemClickListener{
        void OnSelectItemClick(AreaItem info);
    }
}
