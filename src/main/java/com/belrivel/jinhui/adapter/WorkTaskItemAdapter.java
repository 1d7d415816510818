/*
 * Binds task rows whose action buttons depend on the numeric status, and wires each button to a
 * dialog, a browser or viewer intent, or the details callback. convert first sets button
 * visibility by status, then fills the task number, title and start and end dates, then attaches
 * click handlers that capture the bound item. Row taps, the work button, the update button for
 * non-zero status, and the action in the rejection dialog all go to OnToDetailsItemClick, each
 * behind a null check on the listener. openBrowser and dateTimeFromTimeStr are static and need no
 * adapter instance.
 */
package com.belrivel.jinhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.WorkListPost;
import com.belrivel.jinhui.dialog.MyTaskTripDialog;
import com.belrivel.jinhui.dialog.RenZhenErrorDialog;
import com.belrivel.jinhui.dialog.TaskContextDialog;
import com.belrivel.jinhui.dialog.ZjjxDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkTaskItemAdapter extends BaseQuickAdapter<WorkListPost.WorkItem, BaseViewHolder> {


    private ItemClickListener mOnItemClickLitener;

    public WorkTaskItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, final WorkListPost.WorkItem item) {
        // BaseViewHolder.setGone(id, flag) shows the view when the flag is true and sets it to
        // GONE otherwise. Status 0 shows the work and upload buttons, with upload labelled "成果上传".
        if (item.status == 0) {
            helper.setGone(R.id.tv_do_work, true)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, true)
                    .setGone(R.id.tv_zjjx, false)
                    .setGone(R.id.tv_bhly, false)
                    .setText(R.id.tv_update, "成果上传");
        } else if (item.status == 2) {
            // Status 2 shows only the zjjx button.
            helper.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, false)
                    .setGone(R.id.tv_zjjx, true)
                    .setGone(R.id.tv_bhly, false);
        } else if (item.status == 3) {
            // Status 3 shows upload relabelled "编辑", zjjx, and the rejection-reason button bhly.
            helper.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, true)
                    .setGone(R.id.tv_zjjx, true)
                    .setGone(R.id.tv_bhly, true)
                    .setText(R.id.tv_update, "编辑");
        } else if (item.status == 5) {
            // Status 5 hides every action button.
            helper.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, false)
                    .setGone(R.id.tv_zjjx, false)
                    .setGone(R.id.tv_bhly, false);
        } else if (item.status == 10) {
            // Status 10 shows preview, and shows download only when attach_one is non-empty.
            helper.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, true)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, !TextUtils.isEmpty(item.attach_one))
                    .setGone(R.id.tv_update, false)
                    .setGone(R.id.tv_zjjx, false)
                    .setGone(R.id.tv_bhly, false);
        }

        ((TextView) helper.getView(R.id.item_tv_rwbh)).setText(item.getTask_no());
        ((TextView) helper.getView(R.id.item_tv_rwbt)).setText("" + item.getTitle());
        //设置时间
        ((TextView) helper.getView(R.id.item_tv_starttime)).setText(dateTimeFromTimeStr(Long.parseLong(item.getBegin_time())));
        ((TextView) helper.getView(R.id.item_tv_endtime)).setText(dateTimeFromTimeStr(Long.parseLong(item.getEnd_time())));

        helper.getView(R.id.tv_do_work).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnToDetailsItemClick(item);
                }
            }
        });

        // The summary layout is hidden when the task description is empty; when it is shown, a tap
        // opens a TaskContextDialog with the description after a prefix.
        helper.setGone(R.id.layout_jiansu,!TextUtils.isEmpty(item.getTask_desc()));
        //点击简述
        helper.getView(R.id.layout_jiansu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getTask_desc())) {
                    ToastUtils.showLong("未获取到任务简述数据");
                } else {
                    new TaskContextDialog(mContext)
                            .builder().setContext("任务简述：" + item.getTask_desc()).show();
                }
            }
        });

        //预览
        helper.getView(R.id.tv_yulan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.file_path)) {
                    ToastUtils.showLong("开发中,敬请期待");
                } else {
                    String item_url = item.file_path;
                    openBrowser(ActivityUtils.getTopActivity(), item_url);
                }
            }
        });

        //下载
        helper.getView(R.id.tv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download hands attach_one to the system with ACTION_VIEW, and an empty value
                // does nothing; if no app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                if (!TextUtils.isEmpty(item.attach_one)) {
                    //点击下载
                    Uri uri = Uri.parse(item.attach_one);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setAction("android.intent.action.VIEW");
                    mContext.startActivity(intent);
                }
            }
        });

        //上传 编辑
        helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this adapter the update button is visible only for status 0 and 3. Status 0
                // shows a MyTaskTripDialog instead of opening details, and status 3 goes to
                // details.
                if (item.status == 0) {
                    new MyTaskTripDialog(mContext).builder().show();
                } else {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.OnToDetailsItemClick(item);
                    }
                }
            }
        });

        //item的点击 统一进入详情
        helper.getView(R.id.layout_parant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnToDetailsItemClick(item);
                }
            }
        });

        helper.getView(R.id.tv_zjjx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a ZjjxDialog carrying the item's share_img and phone.
                new ZjjxDialog(mContext).setCode(item.share_img).setTell(item.getPhone()).builder().show();
            }
        });

        helper.getView(R.id.tv_bhly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //驳回理由
                RenZhenErrorDialog dialog = new RenZhenErrorDialog(mContext).builder();
                // The dialog shows the item's remarks; its action closes the dialog first, then
                // opens details for the same item.
                dialog.setErrorText(item.getRemarks(), v1 -> {
                    dialog.dismiss();
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.OnToDetailsItemClick(item);
                    }

                }).show();
            }
        });

    }

    /**
     * 检查网址并使用浏览器打开
     *
     * @param context
     * @param urlStr  网址
     */
    public static void openBrowser(Context context, String urlStr) {
        if (urlStr.startsWith("http://") || urlStr.startsWith("https://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(urlStr));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "网址错误", Toast.LENGTH_SHORT).show();
        }
    }


    //秒转时间
    public static String dateTimeFromTimeStr(long timeStr) {
        // The input is seconds since the epoch, multiplied by 1000 to give milliseconds for Date
        // and formatted in the default time zone; for example, 86400 gives 1970年01月02日 when that
        // zone is UTC. convert passes begin and end times parsed with Long.parseLong, which throws
        // NumberFormatException on a non-numeric string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(timeStr * 1000));
    }

    /****************** item点击事件 *********************/
    public interface ItemClickListener {
        /**
         * Receives row taps and every button action that leads to the task details.
         */
        void OnToDetailsItemClick(WorkListPost.WorkItem item);//详情页的点击事件

        void OnSelectItemClick(WorkListPost.WorkItem item);
    }

    /**
     * Stores the listener; every call site in convert checks it for null before use.
     */
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /****************** item点击事件 *********************/

}
