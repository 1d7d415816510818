/*
 * Lists contracts, showing each one's number, name and a date built from a seconds-based
 * timestamp. The view button appears only for contracts whose status is 5. Tapping it checks that
 * fileUrl is not empty and then hands the URL to openBrowser, which opens it in an external app
 * through a VIEW intent.
 */
package com.belrivel.jinhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.HeTongPost;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeTongAdapter extends BaseQuickAdapter<HeTongPost.HeTongItem, BaseViewHolder> {

    public HeTongAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, HeTongPost.HeTongItem item) {
        holder.setText(R.id.item_tv_htbh, item.contract_no)
                .setText(R.id.item_tv_htmc, item.name)
                .setText(R.id.item_tv_time, dateTimeFromTimeStr(item.dateline));
        // setGone with true makes the view VISIBLE and with false makes it GONE, so the button
        // shows only when status equals 5.
        holder.setGone(R.id.item_look, item.status==5);

        holder.getView(R.id.item_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null fileUrl shows a toast and returns, so openBrowser never gets an
                // empty string from here.
                if (TextUtils.isEmpty(item.fileUrl)) {
                    ToastUtils.showLong("链接无效，请稍后再试");
                    return;
                }
                openBrowser(mContext, item.fileUrl);
            }
        });
    }

    public static void openBrowser(Context context, String url) {
        Log.d("openBrowser", "openBrowser  url = " + url);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "网址错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The timestamp is in seconds and is multiplied by 1000 to get the milliseconds Date expects;
     * the multiplication is done in long, so it does not overflow int. For example, 86400 becomes
     * 86400000 ms, one day after the epoch. The day shown depends on the device's default time
     * zone.
     */
    public static String dateTimeFromTimeStr(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(time * 1000);

        return format.format(date);
    }
}
