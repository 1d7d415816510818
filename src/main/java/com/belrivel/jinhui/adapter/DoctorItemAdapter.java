/*
 * Renders DoctorItem cards showing name, position, avatar, subject and hospital, and years in
 * practice. Tapping a card sends the DoctorItem to the listener. ChatItemAdapter also builds one
 * of these for its embedded doctor lists and forwards its clicks.
 */
package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.DoctorItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class DoctorItemAdapter extends BaseQuickAdapter<DoctorItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;

    public DoctorItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, DoctorItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        ((TextView) holder.getView(R.id.item_name)).setText(item.truename);
        ((TextView) holder.getView(R.id.item_position)).setText(item.position);
        GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_img), item.avatar);
        ((TextView) holder.getView(R.id.item_hosiptal)).setText(item.subject + "/" + item.hospital);
        // TextUtils.isEmpty already covers null. A value such as "12" is placed inside the label;
        // an empty value keeps the label with a blank gap, so the row still has text of the same
        // shape.
        if (item.hospital_age != null && !TextUtils.isEmpty(item.hospital_age)) {
            ((TextView) holder.getView(R.id.item_nianfen)).setText("从医" + item.hospital_age + "年");
        } else {
            ((TextView) holder.getView(R.id.item_nianfen)).setText("从医 年");
        }
        // The listener field is read only when the card is tapped, so it has to be set before the
        // first tap.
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
        void OnSelectItemClick(DoctorItem info);
    }
}
