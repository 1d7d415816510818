/*
 * Builds the hospital category menu: each row shows a category title and a horizontal child list
 * of that category's options (item.arr), drawn by a new LevelCheckItemAdapter. When an option in a
 * child list is chosen, the child's listener passes that option up to this adapter's listener. The
 * outer screen therefore receives the chosen option, not the parent category.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.PartnerTypeItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 医院分类菜单适配器
 */
public class HosLevelItemAdapter extends BaseQuickAdapter<PartnerTypeItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;
    /**
     * Replaced on every bind, so it only ever refers to the child adapter of the row bound most
     * recently.
     */
    private LevelCheckItemAdapter mAdapter;

    public HosLevelItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, PartnerTypeItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_title)).setText(item.title + " ： ");
        //初始化医院等级选项卡子列表
        final RecyclerView typeList = holder.getView(R.id.rv_type);
        // The child list lays out sideways and reports that it cannot scroll vertically.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        typeList.setLayoutManager(layoutManager);
        // A new child adapter and listener are made on each bind, so a recycled row never keeps
        // the options of the category it showed before.
        mAdapter = new LevelCheckItemAdapter(R.layout.item_hospital_type_check);
        typeList.setAdapter(mAdapter);
        //设置子列表的父集监听
        mAdapter.setOnItemClickLitener(new LevelCheckItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(PartnerTypeItem item) {
                // The outer listener must be set before the user picks an option, since it is
                // called without a null check.
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
        mAdapter.setNewData(item.arr);
    }

    public interface ItemClickListener {
        void OnSelectItemClick(PartnerTypeItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
