/*
 * Holds String rows for a layout, but convert sets nothing on the views, so each row shows only
 * what its layout defines. setOnItemClickLitener stores a listener whose callback takes a
 * WorkListPost.WorkItem.
 */
package com.belrivel.jinhui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.conn.WorkListPost;

public class MorePicChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public MorePicChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final String url) {

    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface ItemClickListener{
        void OnSelectItemClick(WorkListPost.WorkItem item);
    }
}
