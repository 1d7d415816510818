/*
 * Fills each row's avatar view with the UserItem's avatar through GlideUtils.showCirclepImage;
 * nothing is clickable.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.UserItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class DoctorAvatarItemAdapter extends BaseQuickAdapter<UserItem, BaseViewHolder> {
    public DoctorAvatarItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, UserItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        GlideUtils.showCirclepImage(mContext, (ImageView) holder.getView(R.id.item_avatar), item.avatar);

    }
}
