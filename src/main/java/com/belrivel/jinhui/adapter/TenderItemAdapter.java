/*
 * Fills a tender row with report_name, tender_name, t_amount and the apply time. The time is
 * formatted by Common.dateTimeFromTimeStr, or shown blank when the field is empty.
 */
package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.TenderListPost;
import com.belrivel.jinhui.view.wheelview.Common;

public class TenderItemAdapter extends BaseQuickAdapter<TenderListPost.TenderItem, BaseViewHolder> {
    public TenderItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, TenderListPost.TenderItem item) {
        ((TextView)holder.getView(R.id.item_tv_tbxm)).setText(item.report_name);
        ((TextView)holder.getView(R.id.item_tv_tbcp)).setText(item.tender_name);
        ((TextView)holder.getView(R.id.item_tv_tbje)).setText(item.t_amount);
        // apply_time must hold a decimal long, or parseLong throws; a null or empty value instead
        // clears the field so a recycled row does not keep an older time.
        if(!TextUtils.isEmpty(item.apply_time)){
            ((TextView)holder.getView(R.id.item_tv_tbsj)).setText(Common.dateTimeFromTimeStr(Long.parseLong(item.apply_time)));
        }else{
            ((TextView)holder.getView(R.id.item_tv_tbsj)).setText("");
        }
    }
}
