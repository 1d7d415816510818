/*
 * Lists conversation entries: each is labelled 追问 when type is "1" and 回答 otherwise, followed by
 * its text. When an entry has images they are shown in a nested three-column staggered grid that
 * gets a new PullRecordImgAdapter on each bind; otherwise the grid is hidden. mAdapter only refers
 * to the grid bound last.
 */
package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.TalkItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class TalkRecordItemAdapter extends BaseQuickAdapter<TalkItem, BaseViewHolder> {

    private PullRecordImgAdapter mAdapter;


    public TalkRecordItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, TalkItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        if(TextUtils.equals("1",item.type)){
            ((TextView)holder.getView(R.id.item_type)).setText("追问");
        }else {
            ((TextView)holder.getView(R.id.item_type)).setText("回答");
        }
        ((TextView)holder.getView(R.id.item_content)).setText(item.content);

        RecyclerView rv=holder.getView(R.id.recyclerView);
        // Null and empty image lists both hide the grid, so a recycled row never shows another
        // entry's pictures.
        if(item.img!=null&&item.img.size()>0){
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            mAdapter=new PullRecordImgAdapter(R.layout.item_pull_img);
            rv.setAdapter(mAdapter);
            mAdapter.setNewData(item.img);
        }else {
            rv.setVisibility(View.GONE);
        }

    }
}
