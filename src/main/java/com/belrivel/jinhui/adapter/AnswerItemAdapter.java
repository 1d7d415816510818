/*
 * Binds each answer option of a question as one row showing its label and text. A tick view is
 * shown only for options whose pd flag is "1".
 */
package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.TimuItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class AnswerItemAdapter extends BaseQuickAdapter<TimuItem.TimuBean.DesBean, BaseViewHolder> {
    public AnswerItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, TimuItem.TimuBean.DesBean item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        ((TextView) holder.getView(R.id.item_alternative)).setText(item.abc+". "+item.xs);
        // TextUtils.equals accepts null, so a null pd hides the tick. INVISIBLE keeps the tick's
        // space, so the option text does not shift between selected and unselected rows.
        if (TextUtils.equals("1",item.pd)){
            holder.getView(R.id.item_select).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.item_select).setVisibility(View.INVISIBLE);
        }
    }
}
