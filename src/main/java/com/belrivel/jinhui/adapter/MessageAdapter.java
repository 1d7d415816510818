/*
 * Binds a message row: the title, the content, the dateline formatted by Common.dateTimeFromStr,
 * and an unread marker.
 */
package com.belrivel.jinhui.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.GetMessagePost;
import com.belrivel.jinhui.view.wheelview.Common;

public class MessageAdapter extends BaseQuickAdapter<GetMessagePost.Message, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GetMessagePost.Message item) {

        Log.d("MessageAdapter",item.toString());
        // dateline must parse as a long, since Long.parseLong throws on null, empty or non-numeric
        // text. is_read must be non-null, and any value other than "0" hides the marker.
        holder.setText(R.id.item_tv_title,item.title)
        .setText(R.id.item_tv_context,item.content)
        .setText(R.id.item_tv_time,Common.dateTimeFromStr(Long.parseLong(item.dateline)));

        //未读标记：0=未读
        holder.setVisible(R.id.view_isread,item.is_read.equals("0"));
    }

}
