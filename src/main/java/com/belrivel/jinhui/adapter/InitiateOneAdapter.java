/*
 * Shows a report name with a selected or unselected icon chosen from item.isSelect. No clicks are
 * handled here, so the caller changes isSelect on the item and refreshes the list to update the
 * icon.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.InitiateOneItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class InitiateOneAdapter extends BaseQuickAdapter<InitiateOneItem, BaseViewHolder> {


    private InitiateTwoAdapter initiateTwoAdapter;

    public InitiateOneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InitiateOneItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_one_title)).setText(item.report_name);

        // The icon is taken from isSelect on every bind, so the model, not the view, holds the
        // selection state.
        holder.setImageResource(R.id.img_select, item.isSelect?R.mipmap.icon_select_true:R.mipmap.icon_select_false);

    }




}
