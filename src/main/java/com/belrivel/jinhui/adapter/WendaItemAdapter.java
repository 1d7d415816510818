/*
 * Shows a question row with the asker's nickname from item.mid, the ms text and the hd answer;
 * item.mid must be non-null.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.MedicineQuestionItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class WendaItemAdapter extends BaseQuickAdapter<MedicineQuestionItem, BaseViewHolder> {
    public WendaItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MedicineQuestionItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView)holder.getView(R.id.item_name)).setText(item.mid.nickname);
        ((TextView)holder.getView(R.id.item_question)).setText(item.ms);
        ((TextView)holder.getView(R.id.item_answer)).setText(item.hd);
    }
}
