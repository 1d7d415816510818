/*
 * Shows each PartnerTypeItem as a row with a check image and a title, and lets at most one item be
 * checked at a time. A row tap clears isCheck on every item and sets it on the tapped one. It then
 * redraws the whole list and passes the item to the listener stored by setOnItemClickLitener. That
 * listener has to be set before the first tap.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.PartnerTypeItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LevelCheckItemAdapter extends BaseQuickAdapter<PartnerTypeItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public LevelCheckItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PartnerTypeItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);

        holder.getView(R.id.img_check).setSelected(item.isCheck);
        ((TextView)holder.getView(R.id.item_title)).setText(item.title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i = 0;i<getData().size();i++){
                    getData().get(i).isCheck = false;
                }
                // The loop above has just cleared this item as well, so flipping it always gives
                // true. Tapping a row that is already checked keeps it checked instead of
                // unchecking it.
                item.isCheck = !item.isCheck;
                // A full redraw is needed because every row's flag may have changed, not only the
                // tapped row's.
                notifyDataSetChanged();
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }


    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface ItemClickListener{
        void OnSelectItemClick(PartnerTypeItem item);
    }
}
