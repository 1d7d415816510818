/*
 * Binds a question-and-answer row from a WenzhenQAItem, with no click handling. The asker's
 * avatar, sex and age come from mid, and the doctor's avatar, name, hospital and position come
 * from ysmid. Most texts are a fixed label joined to the raw value.
 */
package com.belrivel.jinhui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.WenzhenQAItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class WenzhenQAItemAdapter extends BaseQuickAdapter<WenzhenQAItem, BaseViewHolder> {

    public WenzhenQAItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WenzhenQAItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) helper.itemView);

        GlideUtils.showCirclepImage(mContext, (ImageView) helper.getView(R.id.item_avatar), item.mid.avatar);
        GlideUtils.showCirclepImage(mContext, (ImageView) helper.getView(R.id.item_doctor_avatar), item.ysmid.avatar);

        ((TextView) helper.getView(R.id.item_sex_age)).setText("性别："+item.mid.sex+"  年龄："+item.mid.age+"岁");
        ((TextView) helper.getView(R.id.item_question)).setText("问："+item.ms);
        ((TextView) helper.getView(R.id.item_name_hospital)).setText(item.ysmid.nickname+"      "+item.ysmid.hospital);
        ((TextView) helper.getView(R.id.item_position)).setText(item.ysmid.position);
        ((TextView) helper.getView(R.id.item_answer)).setText("回答："+item.hd);
    }
}
