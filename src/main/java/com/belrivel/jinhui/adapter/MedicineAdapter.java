/*
 * Renders a medicine row: the title, the price prefixed with "¥ ", the source, an image loaded
 * through GlideUtils.showShape4Image, and a flow of tag labels. A tap forwards the row's
 * MedicineItem to the listener stored by setOnItemClickLitener, which must be set before any tap.
 * A new TagAdapter is built on every bind, so a recycled row's TagFlowLayout shows only the
 * current item's tags.
 */
package com.belrivel.jinhui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.MedicineItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MedicineAdapter extends BaseQuickAdapter<MedicineItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public MedicineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MedicineItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_name)).setText(item.title);
        ((TextView) holder.getView(R.id.item_price)).setText("¥ " + item.price);
        ((TextView) holder.getView(R.id.item_source)).setText(item.source);
        GlideUtils.showShape4Image(mContext, ((ImageView) holder.getView(R.id.item_img)), item.img);

        final TagFlowLayout tab_flowlayout = (TagFlowLayout) holder.getView(R.id.item_flow);
        // Each string in item.des.arr becomes one tag, so item.des must be non-null here.
        tab_flowlayout.setAdapter(new TagAdapter<String>(item.des.arr) {
            @Override
            public View getView(FlowLayout parent, int position, String info) {
                // Passing the flow layout as parent with attachToRoot false applies the layout
                // params from item_medicine_text. The view is then only returned, not attached
                // here.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_medicine_text, tab_flowlayout, false);
                tv.setText(info);
                return tv;
            }
        });


        // The listener is replaced on every bind so that a recycled row reports the item it now
        // shows.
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

    public interface ItemClickListener {
        void OnSelectItemClick(MedicineItem medicineItem);
    }
}
