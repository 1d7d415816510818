/*
 * Binds rows of InitiateOneItem with only the scale helper applied; no field of the item is
 * written to the view, so rows show whatever the layout holds.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.bean.InitiateOneItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class InitiateTwoAdapter extends BaseQuickAdapter<InitiateOneItem, BaseViewHolder> {


    public InitiateTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InitiateOneItem item) {
        // The item is not read, so every row looks the same.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);


    }




}
