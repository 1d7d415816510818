/*
 * Shows illness groups on the right of the category screen. Each row has the group title and a
 * flow layout of tags built from the group's sub-entries (item.san). Tapping a tag opens the login
 * screen when no user id is stored, and otherwise opens IllnessDetailActivity for that sub-entry's
 * id with the group's title. A tap on the row itself goes to an optional listener.
 */
package com.belrivel.jinhui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.IllnessDetailActivity;
import com.belrivel.jinhui.activity.LoginActivity;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.bean.IllnessCategoryItem;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IllnessCategoryRightItemAdapter extends BaseQuickAdapter<IllnessCategoryItem, BaseViewHolder> {

    /**
     * Optional here: the row click checks it for null before calling it.
     */
    private ItemClickListener mOnItemClickLitener;

    public IllnessCategoryRightItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final IllnessCategoryItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView) holder.getView(R.id.item_title)).setText(item.title);
        //水平方向流式布局
        final TagFlowLayout tab_flowlayout = holder.getView(R.id.item_flow);
        // A new TagAdapter over item.san is set on every bind, so a reused row shows the tags of
        // its current group.
        tab_flowlayout.setAdapter(new TagAdapter<IllnessCategoryItem>(item.san) {
            @Override
            public View getView(FlowLayout parent, int position, IllnessCategoryItem s) {
                // The parent is passed so the inflated text view gets the flow layout's layout
                // params, with attachToRoot false because the flow layout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_illness_text, tab_flowlayout, false);
                tv.setText(s.title);
                return tv;
            }

            //标签选中
            @Override
            public void onSelected(int position, View view) {
                // The base handling runs first, before navigation starts.
                super.onSelected(position, view);
                // Navigation uses item.title, the group title, not the tapped tag's title, and
                // item.san.get(position).id, so position must be an index within the same san list
                // the adapter was built from.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, IllnessDetailActivity.class)
                            .putExtra("title", item.title)
                            .putExtra("id", item.san.get(position).id));
                }
            }

            //标签取消选中-↑重复
            @Override
            public void unSelected(int position, View view) {
                // Runs the same steps as onSelected, so tapping a tag that is already chosen,
                // which deselects it, still opens its detail page.
                super.unSelected(position, view);
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, IllnessDetailActivity.class)
                            .putExtra("title", item.title)
                            .putExtra("id", item.san.get(position).id));
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check, tapping a row with no listener set would throw; with it, the
                // tap does nothing.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnSelectItemClick(item);
                }
            }
        });
    }

    public interface ItemClickListener {
        void OnSelectItemClick(IllnessCategoryItem item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
