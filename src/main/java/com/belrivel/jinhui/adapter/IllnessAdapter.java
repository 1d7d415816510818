/*
 * Lists collected illness entries with title, oname and source. The detail button checks for a
 * stored user id and either opens the login screen or opens IllnessDetailActivity with the entry's
 * id and title.
 */
package com.belrivel.jinhui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.IllnessDetailActivity;
import com.belrivel.jinhui.activity.LoginActivity;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.bean.CollectItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IllnessAdapter extends BaseQuickAdapter<CollectItem.CollectInfo, BaseViewHolder> {

    public IllnessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CollectItem.CollectInfo item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_title)).setText(item.title);
        ((TextView) holder.getView(R.id.item_oname)).setText(item.oname);
        ((TextView) holder.getView(R.id.item_source)).setText(item.source);
        holder.getView(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty user id counts as logged out; TextUtils.isEmpty treats null as
                // empty, so a missing value sends the user to log in.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The extras "id" and "title" are what the detail screen receives for this
                    // entry.
                    mContext.startActivity(new Intent(mContext, IllnessDetailActivity.class)
                            .putExtra("id", item.id)
                            .putExtra("title", item.title)
                    );
                }
            }
        });
    }
}
