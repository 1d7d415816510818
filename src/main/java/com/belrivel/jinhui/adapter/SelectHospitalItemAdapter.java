/*
 * Shows partner rows (image, title, yie, address) with a check mark bound to each item's isCheck.
 * The type passed to the constructor picks the mode: "dx" makes the check exclusive, anything else
 * lets rows toggle independently. The constructor must receive a non-null type, since the tap
 * handler calls equals on it.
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

public class SelectHospitalItemAdapter extends BaseQuickAdapter<PartnerItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;
    private String type;

    public SelectHospitalItemAdapter(String type,int layoutResId) {
        super(layoutResId);
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PartnerItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        holder.getView(R.id.img_check).setSelected(item.isCheck);
        GlideUtils.showShape10Image(mContext,(ImageView)holder.getView(R.id.item_img),item.img);
        ((TextView)holder.getView(R.id.item_name)).setText(item.title);
        ((TextView)holder.getView(R.id.item_level)).setText(item.yie);
        ((TextView)holder.getView(R.id.item_addr)).setText(item.address);
        holder.getView(R.id.img_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "dx" mode every flag is cleared first, so the toggle below always sets the
                // tapped item: a checked item stays checked and there is no way to uncheck in this
                // mode.
                if(type.equals("dx")){
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).isCheck=false;
                    }
                }
                item.isCheck=!item.isCheck;
                // Rebinds every row so the cleared marks disappear too.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 自定义点击事件
     */
    public interface ItemClickListener {
        void OnSelectItemClick(int position, PartnerItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }
}
