/*
 * Binds a selectable member row: the text "username - truename", a checked or unchecked icon from
 * isSelect, and a divider that is hidden on the last row.
 */
package com.belrivel.jinhui.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.GetMemListInfoPost;

public class MsgSelectUserAdapter extends BaseQuickAdapter<GetMemListInfoPost.MemInfo, BaseViewHolder> {

    public MsgSelectUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GetMemListInfoPost.MemInfo item) {

        Log.d("MessageAdapter",item.toString());
        // The divider test compares getAdapterPosition with size minus one. With 5 items the line
        // shows on positions 0 to 3 and hides on 4. The test only reruns when a row is rebound.
        holder.setText(R.id.tv_user_name,item.username +" - " + item.truename)
                .setImageResource(R.id.img_select,item.isSelect ? R.mipmap.icon_select_true : R.mipmap.icon_select_false)
                .setVisible(R.id.view_line,holder.getAdapterPosition() != getData().size() -1);
    }

}
