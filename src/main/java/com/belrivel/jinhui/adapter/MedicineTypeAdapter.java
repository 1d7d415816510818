/*
 * Binds MedicineCommonItem rows in a style picked by the type given to the constructor. Types 1
 * and 3 set a title and load picUrl with Glide; any other type loads only the image. A row tap
 * passes the item to the listener stored by setOnItemClickLitener.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.MedicineCommonItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MedicineTypeAdapter extends BaseQuickAdapter<MedicineCommonItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;
    /**
     * Fixed at construction, this selects the same bind branch for every row of this adapter.
     */
    private int type;

    public MedicineTypeAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MedicineCommonItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);

        if(type == 1 || type == 3){
            ((TextView)holder.getView(R.id.item_name)).setText(item.title);
            Glide.with(mContext)
                    .load(item.picUrl)
                    .into(((ImageView)holder.getView(R.id.item_img)));
            // Only in type 1 does an item titled "查看更多" get the local iv_watch_more image after
            // the picUrl request; type 3 never does. item.title must be non-null because equals is
            // called on it.
            if(type == 1 && item.title.equals("查看更多")){
                ((ImageView)holder.getView(R.id.item_img)).setImageResource(R.mipmap.iv_watch_more);
            }
        }else {
            // For any type other than 1 or 3, for example 2, item_name is never looked up and only
            // the image is bound.
            Glide.with(mContext)
                    .load(item.picUrl)
                    .into(((ImageView)holder.getView(R.id.item_img)));
        }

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
        void OnSelectItemClick(MedicineCommonItem item);
    }
}
