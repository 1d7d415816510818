/*
 * Binds one quiz entry per row: a numbered heading, the title, the jx explanation, the abc answer,
 * a nested list of the des options and a header that shows or hides the explanation. Each bind
 * builds a new nested AnswerItemAdapter, so a recycled row never keeps another entry's options.
 * The fields only hold whatever row was bound last.
 */
package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.TimuItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class QuestionItemAdapter extends BaseQuickAdapter<TimuItem.TimuBean, BaseViewHolder> {

    private AnswerItemAdapter adapter;
    private RecyclerView recyclerView;
    private int type = 0;

    public QuestionItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, TimuItem.TimuBean item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_question_num)).setText("题目"+(holder.getLayoutPosition()+1));
        // A dx of "2" adds the (多选) prefix; any other value, null included, shows the bare title.
        if(TextUtils.equals("2",item.dx)){
            ((TextView) holder.getView(R.id.item_question)).setText("(多选)"+item.title);
        }else {
            ((TextView) holder.getView(R.id.item_question)).setText(item.title);
        }
        ((TextView) holder.getView(R.id.item_explain)).setText(item.jx);
        ((TextView) holder.getView(R.id.item_answer)).setText(item.abc);

        recyclerView = holder.getView(R.id.rv_answer);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter = new AnswerItemAdapter(R.layout.item_answer);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.des);

        holder.getView(R.id.linear_jiexi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type becomes 0 when the explanation is showing and 1 when it is hidden, so each
                // click flips it: visible gives GONE with the down arrow, hidden gives VISIBLE
                // with the up arrow.
                type = holder.getView(R.id.item_explain).getVisibility()==View.VISIBLE?0:1;
                holder.getView(R.id.item_explain).setVisibility(type==0?View.GONE:View.VISIBLE);
                ((ImageView)holder.getView(R.id.img)).setImageResource(type==0? R.mipmap.iv_red_down_arrow:R.mipmap.iv_red_up_arrow);
            }
        });
    }

}
