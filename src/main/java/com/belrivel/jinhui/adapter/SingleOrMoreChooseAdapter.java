/*
 * Chip list where each ChooseBean's isSelect drives its colours. isMore picks multi choice (true)
 * or single choice (false, the default). getSelectStr reads the same flags to build the result
 * text.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.ChooseBean;

import java.util.Iterator;

public class SingleOrMoreChooseAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {


    public boolean isMore=false;

    public SingleOrMoreChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ChooseBean item) {
        holder.setText(R.id.item_tv,item.name);
        if(item.isSelect){
            holder.setTextColor(R.id.item_tv,ColorUtils.getColor(R.color.white));
            holder.setBackgroundColor(R.id.item_tv,ColorUtils.getColor(R.color.color_037dc2));
        }else {
            holder.setTextColor(R.id.item_tv,ColorUtils.getColor(R.color.color_666666));
            holder.setBackgroundColor(R.id.item_tv,ColorUtils.getColor(R.color.color_F6F6F6));
        }
        ((TextView)holder.getView(R.id.item_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is taken before any clearing, so in single mode a second tap on a
                // selected chip unselects it: isSelect true gives is false, all chips are cleared,
                // then false is kept.
                boolean is=!item.isSelect;
                if(!isMore){
                    for (ChooseBean chooseBean:getData()) {
                        chooseBean.isSelect=false;
                    }
                }
                item.isSelect=is;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Joins selected names in list order, each followed by a comma: selecting A and B gives
     * "A,B,", and selecting nothing gives "".
     */
    public String getSelectStr() {
        String ss="";
        for (ChooseBean chooseBean:getData()) {
            if(chooseBean.isSelect){
                ss+=chooseBean.name+",";
            }
        }
        return ss;
    }
}
