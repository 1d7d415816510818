/*
 * Shows the sections of a medicine introduction as striped rows, each with a bracketed title and
 * its description text.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.MedicineIntroItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 药品库介绍
 */

public class IntroItemAdapter extends BaseQuickAdapter<MedicineIntroItem, BaseViewHolder> {

    public IntroItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MedicineIntroItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        // Background is chosen by layout position: positions 0, 2, 4 get the f5f5f5 shade and 1,
        // 3, 5 get white. Every bind sets one or the other, so recycled rows never keep the wrong
        // stripe.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.getView(R.id.linear_item).setBackgroundColor(mContext.getResources().getColor(R.color.app_f5f5f5));
        } else {
            holder.getView(R.id.linear_item).setBackgroundColor(mContext.getResources().getColor(R.color.app_white));
        }
        ((TextView) holder.getView(R.id.item_title)).setText("【" + item.title + "】");
        ((TextView) holder.getView(R.id.item_desc)).setText(item.des);
    }
}
