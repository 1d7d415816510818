/*
 * Draws a chat conversation in which every row uses one layout holding all possible bubble kinds.
 * The item's type string picks which parts are visible: "0" left text, "1" right text, "2" right
 * image or text, "3" a result card, "4" an embedded doctor list. Clicks in the embedded list are
 * forwarded through this adapter's own listener.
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
import com.belrivel.jinhui.bean.ChatItem;
import com.belrivel.jinhui.bean.DoctorItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ChatItemAdapter extends BaseQuickAdapter<ChatItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;
    /**
     * Holds only the nested adapter created by the most recent type "4" bind; each such bind
     * replaces it.
     */
    private DoctorItemAdapter adapter;

    public ChatItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, ChatItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        // Each branch sets the visibility of every part it uses or hides, because the row may be a
        // recycled view that last showed a different type.
        if (item.type.equals("0")) {
            holder.getView(R.id.rl_right).setVisibility(View.GONE);
            holder.getView(R.id.linear_result).setVisibility(View.GONE);
            holder.getView(R.id.rl_right_img).setVisibility(View.GONE);
            holder.getView(R.id.linear_left).setVisibility(View.VISIBLE);
            holder.getView(R.id.rv_doctor).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.item_left)).setText(item.content);
        } else if (item.type.equals("1")) {
            holder.getView(R.id.rl_right).setVisibility(View.VISIBLE);
            holder.getView(R.id.linear_result).setVisibility(View.GONE);
            holder.getView(R.id.rl_right_img).setVisibility(View.GONE);
            holder.getView(R.id.linear_left).setVisibility(View.GONE);
            holder.getView(R.id.rv_doctor).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.item_right)).setText(item.content);
        } else if (item.type.equals("2")) {
            holder.getView(R.id.linear_result).setVisibility(View.GONE);
            holder.getView(R.id.rv_doctor).setVisibility(View.GONE);
            holder.getView(R.id.linear_left).setVisibility(View.GONE);
            // A type "2" message whose content equals this exact literal is shown as a right text
            // bubble. Any other content is treated as an image source and loaded into the right
            // image bubble.
            if (item.content.equals("没有")) {
                holder.getView(R.id.rl_right_img).setVisibility(View.GONE);
                holder.getView(R.id.rl_right).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.item_right)).setText(item.content);
            } else {
                holder.getView(R.id.rl_right).setVisibility(View.GONE);
                holder.getView(R.id.rl_right_img).setVisibility(View.VISIBLE);
                GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_img), item.content);
            }
        } else if (item.type.equals("3")) {
            holder.getView(R.id.linear_result).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_right_img).setVisibility(View.GONE);
            holder.getView(R.id.rl_right).setVisibility(View.GONE);
            holder.getView(R.id.linear_left).setVisibility(View.GONE);
            holder.getView(R.id.rv_doctor).setVisibility(View.GONE);

            ((TextView) holder.getView(R.id.tv_zhusu)).setText(item.zs);
            ((TextView) holder.getView(R.id.tv_xbs)).setText(item.xbs);
            ((TextView) holder.getView(R.id.tv_other)).setText(item.qts);
            ((TextView) holder.getView(R.id.tv_bcnr)).setText(item.bcnr);
            // The extra image section appears only when zlbg is non-empty. Otherwise both the
            // section and its image are hidden, so a recycled row shows no earlier image.
            if (!TextUtils.isEmpty(item.zlbg)) {
                holder.getView(R.id.linear_zhs).setVisibility(View.VISIBLE);
                holder.getView(R.id.img_zl).setVisibility(View.VISIBLE);
                GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.img_zl), item.zlbg);
            } else {
                holder.getView(R.id.linear_zhs).setVisibility(View.GONE);
                holder.getView(R.id.img_zl).setVisibility(View.GONE);
            }
        } else if (item.type.equals("4")) {
            holder.getView(R.id.linear_result).setVisibility(View.GONE);
            holder.getView(R.id.rl_right_img).setVisibility(View.GONE);
            holder.getView(R.id.rl_right).setVisibility(View.GONE);
            holder.getView(R.id.linear_left).setVisibility(View.GONE);
            // An empty doctor list hides the nested RecyclerView rather than showing an empty
            // area.
            if (item.data.size() > 0) {
                holder.getView(R.id.rv_doctor).setVisibility(View.VISIBLE);
                ((RecyclerView) holder.getView(R.id.rv_doctor)).setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        // Turning off the nested list's vertical scrolling leaves scrolling to the
                        // outer chat list, which moves the whole doctor list with the row.
                        return false;
                    }
                });
                // A new nested adapter is built on every bind of a type "4" row. It is then filled
                // with setNewData, so the nested list shows exactly item.data.
                adapter = new DoctorItemAdapter(R.layout.item_doctor);
                ((RecyclerView) holder.getView(R.id.rv_doctor)).setAdapter(adapter);
                adapter.setNewData(item.data);
                adapter.setOnItemClickLitener(new DoctorItemAdapter.ItemClickListener() {
                    @Override
                    public void OnSelectItemClick(DoctorItem info) {
                        // Passes the tapped doctor up to this adapter's listener. That field is
                        // read at click time, so whichever listener was set most recently receives
                        // it.
                        mOnItemClickLitener.OnSelectItemClick(info);
                    }
                });
            } else {
                holder.getView(R.id.rv_doctor).setVisibility(View.GONE);
            }
        }

    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface ItemClickListener {
        void OnSelectItemClick(DoctorItem info);
    }
}
