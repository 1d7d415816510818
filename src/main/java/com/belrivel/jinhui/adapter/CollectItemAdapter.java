/*
 * Binds a user's saved items, using a kind fixed when the adapter is built (1, 2, 3 or 4). The
 * kind decides which view ids are filled, so the row layout passed in must contain those ids. Rows
 * whose collect_id is null are cleared instead: their text, images and listeners are reset so a
 * recycled row shows nothing from its previous entry.
 */
package com.belrivel.jinhui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.IllnessDetailActivity;
import com.belrivel.jinhui.bean.CollectItem;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class CollectItemAdapter extends BaseQuickAdapter<CollectItem, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;
    /**
     * Chosen once in the constructor and never changed, so one adapter instance always renders a
     * single kind of saved item.
     */
    private int type;
    public CollectItemAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, CollectItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) holder.itemView));
        // The whole-row click is set only for entries with a nested collect_id, so the listener
        // never receives an entry without one.
        if (item.collect_id != null){
            if (type == 1){ //资讯
                ((TextView) holder.getView(R.id.item_title)).setText(item.collect_id.title);
                ((TextView) holder.getView(R.id.item_num)).setText(item.collect_id.source+"-"+item.collect_id.hits+"次浏览有用");
                GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_img), item.collect_id.img);
            }else if (type == 2){ //药品
                ((TextView) holder.getView(R.id.item_name)).setText(item.collect_id.title);
                ((TextView) holder.getView(R.id.item_price)).setText("¥ "+item.collect_id.price);
                ((TextView) holder.getView(R.id.item_source)).setText(item.collect_id.source);
                GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_img), item.collect_id.img);
                TagFlowLayout tab_flowlayout = (TagFlowLayout) holder.getView(R.id.item_flow);
                // The tag flow gets a new TagAdapter built from des.arr on every bind, so its tags
                // always match the current entry.
                tab_flowlayout.setAdapter(new TagAdapter<String>(item.collect_id.des.arr) {
                    @Override
                    public View getView(final FlowLayout parent, final int position, final String info) {
                        // Inflated with attachToRoot false so the flow layout can add and place
                        // each tag view itself.
                        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_medicine_text, tab_flowlayout, false);
                        view.setText(info);
                        return view;
                    }
                });
            }else if (type == 3){ //疾病
                ((TextView) holder.getView(R.id.item_title)).setText(item.collect_id.title);
                ((TextView) holder.getView(R.id.item_oname)).setText(item.collect_id.oname);
                ((TextView) holder.getView(R.id.item_source)).setText(item.collect_id.source);
                holder.getView(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the detail screen and passes the entry's id and title as extras
                        // under the keys "id" and "title".
                        mContext.startActivity(new Intent(mContext, IllnessDetailActivity.class)
                                .putExtra("id",item.collect_id.id).putExtra("title",item.collect_id.title));
                    }
                });

            }else if (type == 4){ //医生
                ((TextView) holder.getView(R.id.item_name)).setText(item.collect_id.truename);
                ((TextView) holder.getView(R.id.item_position)).setText(item.collect_id.position);
                GlideUtils.showShape4Image(mContext, (ImageView) holder.getView(R.id.item_img), item.collect_id.img);
                ((TextView) holder.getView(R.id.item_hosiptal)).setText(item.collect_id.subject+"/"+item.collect_id.hospital);
                ((TextView) holder.getView(R.id.item_nianfen)).setText(item.collect_id.hospital_age);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.OnSelectItemClick(item);
                }
            });
        } else {
            // Removing the click listener keeps a cleared row from reporting the entry that was
            // last bound to this view.
            holder.itemView.setOnClickListener(null);
            if (type == 1){
                holder.setText(R.id.item_title, "").setText(R.id.item_num, "");
                ((ImageView) holder.getView(R.id.item_img)).setImageDrawable(null);
            }else if (type == 2){
                // Clears every field this kind fills. The tag views are removed as well, so no
                // tags from the previous entry remain.
                holder.setText(R.id.item_name, "").setText(R.id.item_price, "").setText(R.id.item_source, "");
                ((ImageView) holder.getView(R.id.item_img)).setImageDrawable(null);
                ((TagFlowLayout) holder.getView(R.id.item_flow)).removeAllViews();
            }else if (type == 3){
                holder.setText(R.id.item_title, "").setText(R.id.item_oname, "").setText(R.id.item_source, "");
                // The detail button's listener would otherwise still open the previous entry, so
                // it is removed too.
                holder.getView(R.id.btn_detail).setOnClickListener(null);
            }else if (type == 4){
                holder.setText(R.id.item_name, "").setText(R.id.item_position, "")
                        .setText(R.id.item_hosiptal, "").setText(R.id.item_nianfen, "");
                ((ImageView) holder.getView(R.id.item_img)).setImageDrawable(null);
            }
        }

    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface ItemClickListener{
        void OnSelectItemClick(CollectItem info);
    }
}
