/*
 * Lists news entries as cards with a title, a view count, an author and location line, and a
 * formatted update time. Entries with an image show it and their source; entries without one hide
 * both views. Tapping a card hands the NewsItem to the registered listener.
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
import com.belrivel.jinhui.bean.NewsItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.wheelview.Common;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class CloudItemAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;

    public CloudItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, NewsItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        // TextUtils.isEmpty is true for both null and "", so this branch runs only when img has
        // text.
        if (!TextUtils.isEmpty(item.img) && item.img != null) {
            holder.getView(R.id.item_img).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_source).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.item_title)).setText(item.title);
            ((TextView) holder.getView(R.id.item_source)).setText(item.source);
            ((TextView) holder.getView(R.id.item_num)).setText("浏览量"+item.hits);
            GlideUtils.showShape10Image(mContext, (ImageView) holder.getView(R.id.item_img), item.img);
        } else {
            // A card without an image hides the image and source views with GONE, so the title
            // takes their space. This also clears a recycled card that last showed an image.
            holder.getView(R.id.item_img).setVisibility(View.GONE);
            holder.getView(R.id.item_source).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.item_title)).setText(item.title);
            ((TextView) holder.getView(R.id.item_num)).setText("浏览量"+item.hits);
        }

        ((TextView) holder.getView(R.id.item_location)).setText(item.truename+" · "+item.location);
        // update_time is parsed as a decimal long. Text that is not a number makes Long.parseLong
        // throw NumberFormatException. When update_time is empty, item_desc is cleared.
        if (!TextUtils.isEmpty(item.update_time)){
            ((TextView) holder.getView(R.id.item_desc)).setText(Common.dateTimeFromTimeStr(Long.parseLong(item.update_time)));
        } else {
            ((TextView) holder.getView(R.id.item_desc)).setText("");
        }

        // Each bind attaches a new listener that holds this row's item, so a recycled row reports
        // its current entry.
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
        void OnSelectItemClick(NewsItem info);
    }
}
