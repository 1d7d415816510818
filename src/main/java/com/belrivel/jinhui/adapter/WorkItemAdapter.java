/*
 * Binds work-list rows with a title taken from the title or the product name, a prefixed date, and
 * a status label whose text and colour depend on the numeric status. The upload button appears
 * only for status 3 and reports its item to the listener given to setOnItemClickLitener. Taps
 * elsewhere on the row are not handled here.
 */
package com.belrivel.jinhui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.WorkListPost;
import com.belrivel.jinhui.view.wheelview.Common;

public class WorkItemAdapter extends BaseQuickAdapter<WorkListPost.WorkItem, BaseViewHolder> {


    private ItemClickListener mOnItemClickLitener;

    public WorkItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The title falls back in order: title, then product name if the title is empty, then an empty
     * string. For example, title "" with product name "A" shows "A". The status text is cleared
     * before the switch, so it starts blank on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, final WorkListPost.WorkItem item) {
        //设置标题
        if (!TextUtils.isEmpty(item.getTitle())) {
            ((TextView) helper.getView(R.id.tv_item_title)).setText(item.getTitle());
        } else if (!TextUtils.isEmpty(item.getProduct_name())) {
            ((TextView) helper.getView(R.id.tv_item_title)).setText(item.getProduct_name());
        } else {
            ((TextView) helper.getView(R.id.tv_item_title)).setText("");
        }
        //设置时间
        ((TextView) helper.getView(R.id.tv_item_time)).setText("时间  " + Common.dateTimeFromStr(item.getDateline()));
        ((TextView) helper.getView(R.id.tv_item_status)).setText("");
        // Statuses 0 and 2 share the same label and the #46D199 colour, and 3 has its own label in
        // that colour. Statuses 5, 7 and 10 use #D0262D. Any other value matches no case and
        // leaves the label text empty.
        switch (item.getStatus()) {
            case 0:
                ((TextView) helper.getView(R.id.tv_item_status)).setText("待审核");
                ((TextView) helper.getView(R.id.tv_item_status)).setTextColor(Color.parseColor("#46D199"));
                break;
            case 5:
                ((TextView) helper.getView(R.id.tv_item_status)).setText("待上传");
                ((TextView) helper.getView(R.id.tv_item_status)).setTextColor(Color.parseColor("#D0262D"));
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_item_status)).setText("待审核");
                ((TextView) helper.getView(R.id.tv_item_status)).setTextColor(Color.parseColor("#46D199"));
                break;
            case 3:
                ((TextView) helper.getView(R.id.tv_item_status)).setText("审核通过");
                ((TextView) helper.getView(R.id.tv_item_status)).setTextColor(Color.parseColor("#46D199"));
                break;
            case 7:
                ((TextView) helper.getView(R.id.tv_item_status)).setText("待打款");
                ((TextView) helper.getView(R.id.tv_item_status)).setTextColor(Color.parseColor("#D0262D"));
                break;
            case 10:
                ((TextView) helper.getView(R.id.tv_item_status)).setText("完成");
                ((TextView) helper.getView(R.id.tv_item_status)).setTextColor(Color.parseColor("#D0262D"));
                break;
        }

        // Attached on each bind so it captures this row's item; a press passes the whole WorkItem
        // to the listener.
        helper.getView(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });

        // Visibility is set in both branches because a recycled row may have shown the button for
        // an earlier item.
        if (item.getStatus() == 3) {
            helper.getView(R.id.tv_upload).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_upload).setVisibility(View.GONE);
        }
    }

    /****************** item点击事件 *********************/
    public interface ItemClickListener {
        void OnSelectItemClick(WorkListPost.WorkItem workItem);
    }

    /**
     * Stores the single listener used by the upload button; a later call replaces it.
     */
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /****************** item点击事件 *********************/

}
