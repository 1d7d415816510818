/*
 * Draws a sign-in calendar: each item is a day's bonus, shown as +item under a day label. The
 * first days rows are highlighted. setDays changes the count and rebinds all rows.
 */
package com.belrivel.jinhui.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;

public class SignInAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public int days;
    public void setDays(int days){
        this.days=days;
        notifyDataSetChanged();
    }

    public SignInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Integer item) {
        int pos= holder.getAdapterPosition();
        String tx=(pos+1)+"天";
        holder.setText(R.id.item_tv_integral,tx);
        holder.setText(R.id.itme_tv_sign_in_add,"+"+item);
        // Row at position pos counts as signed when days is at least pos+1; with days 3, positions
        // 0 to 2 get the app colour and checked background, the rest stay grey.
        holder.setTextColor(R.id.itme_tv_sign_in_add,days>=pos+1? mContext.getResources().getColor(R.color.app_color) : mContext.getResources().getColor(R.color.app_666666));
        holder.setBackgroundRes(R.id.itme_tv_sign_in_add,days>=pos+1?R.mipmap.icon_sign_in_add_check_true: R.drawable.shape_f7f7f7_4);
    }

    
}
