/*
 * Shows the home page news list: title, view count, author and location joined by a middle dot, a
 * formatted update time and an image. Tapping anywhere on a row passes that row's NewsItem to the
 * one registered listener.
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

/**
 * 首页资讯列表
 */
public class HomeNewsItemAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private ItemClickListener mOnItemClickLitener;

    public HomeNewsItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NewsItem item) {
        // The row's root view goes to the screen scale helper on every bind, recycled rows
        // included.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_title)).setText(item.title);
        ((TextView) holder.getView(R.id.item_num)).setText("浏览量 " + item.hits);
        ((TextView) holder.getView(R.id.item_location)).setText(item.truename+" · "+item.location);
        // When update_time is empty the time label is cleared. Non-numeric text would make
        // Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(item.update_time)){
            ((TextView) holder.getView(R.id.item_time)).setText(Common.dateTimeFromTimeStr(Long.parseLong(item.update_time)));
        } else {
            ((TextView) holder.getView(R.id.item_time)).setText("");
        }
        // Loads item.img into the row's image through the project's Glide helper, so a reused row
        // gets the new item's picture.
        GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_image), item.img);

         // The handler is replaced on each bind and captures the current item, so a recycled row
         // reports the item it shows now, not the one it showed before.
         holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }

    public interface ItemClickListener {
        void OnSelectItemClick(NewsItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
