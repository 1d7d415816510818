/*
 * Shows one image per String row, passing the string to GlideUtils.showShape4Image as the image
 * source. PullRecordItemAdapter creates one of these for each record that has pictures, to fill
 * that row's three-column grid.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PullRecordImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PullRecordImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final String item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);

        GlideUtils.showShape4Image(mContext,((ImageView)holder.getView(R.id.item_img)),item);
    }
}
