/*
 * Binds a news row: the title, an image through GlideUtils.showShape4Image, the view count after
 * "浏览量 ", "truename · location", and an update time formatted by Common.dateTimeFromTimeStr. The
 * time view is written on both branches, so a recycled row never keeps the previous item's time. A
 * tap passes the row's NewsItem to the listener stored by setOnItemClickLitener, which must be set
 * before the first tap.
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

public class NewsItemAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public NewsItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NewsItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView)holder.getView(R.id.item_title)).setText(item.title);
        GlideUtils.showShape4Image(mContext, ((ImageView) holder.getView(R.id.item_image)), item.img);

        ((TextView)holder.getView(R.id.item_num)).setText("浏览量 "+item.hits);
        ((TextView)holder.getView(R.id.item_location)).setText(item.truename+ " · "+item.location);

        // An empty or null update_time clears the time view; a non-empty one must parse as a
        // long.
        if(!TextUtils.isEmpty(item.update_time)){
            ((TextView)holder.getView(R.id.item_time)).setText(Common.dateTimeFromTimeStr(Long.parseLong(item.update_time)));
        }else{
            ((TextView)holder.getView(R.id.item_time)).setText("");
        }
        // Reassigned on every bind so the listener captures the item this row currently shows, not
        // one from an earlier bind of the recycled view.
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
        void OnSelectItemClick(NewsItem item);
    }
}
