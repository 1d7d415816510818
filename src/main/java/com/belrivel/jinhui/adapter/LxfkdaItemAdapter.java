/*
 * Fills a feedback row from a MedicineFeedbackItem: the nickname of the nested mid object, the ms
 * text, and two RatingBar counts parsed from the lx and fzy strings.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.MedicineFeedbackItem;
import com.belrivel.jinhui.view.RatingBar;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LxfkdaItemAdapter extends BaseQuickAdapter<MedicineFeedbackItem, BaseViewHolder> {

    public LxfkdaItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MedicineFeedbackItem item) {
        // After this scaling pass, the binds below need item.mid to be non-null. They also need lx
        // and fzy to be decimal integers: Integer.parseInt throws on null, empty or non-numeric
        // text, so "4" selects 4 but "4.5" fails the bind.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);

        ((TextView)holder.getView(R.id.item_nickname)).setText(item.mid.nickname);
        ((TextView)holder.getView(R.id.item_content)).setText(item.ms);

        ((RatingBar)holder.getView(R.id.rating_bar)).setSelectedNumber(Integer.parseInt(item.lx));
        ((RatingBar)holder.getView(R.id.rating_bar1)).setSelectedNumber(Integer.parseInt(item.fzy));
    }
}
