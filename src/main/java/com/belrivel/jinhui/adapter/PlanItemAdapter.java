package com.belrivel.jinhui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.PlanItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Binds a plan row: a status badge whose text and background come from the status code, then the
 * number, the price after "¥", ztitle, the titles of the nested yaoid and classid objects, and the
 * remaining (wcnum) and total (num) counts. yaoid and classid must be non-null, because their
 * title fields are read directly. A tap passes the PlanItem to the listener stored by
 * setOnItemClickLitener.
 */
public class PlanItemAdapter extends BaseQuickAdapter<PlanItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public PlanItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PlanItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);

        // Each status code from "1" to "7" maps to one label and one drawable. "3" and "4" share
        // shape_dsc, and "6" and "7" share shape_ywc, so each of those pairs differs only by text.
        // TextUtils.equals accepts null, so a null or unknown status sets nothing. In that case
        // the badge keeps whatever text and background the recycled view last showed, for example
        // "待审核" from a row with status "2".
        if(TextUtils.equals("1",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("进行中");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_jxz);
        }else if(TextUtils.equals("2",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("待审核");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_dsh);
        }else if(TextUtils.equals("3",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("待上传");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_dsc);
        }else if(TextUtils.equals("4",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("审核未通过");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_dsc);
        }else if(TextUtils.equals("5",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("待打款");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_ddk);
        }else if(TextUtils.equals("6",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("发票不合格");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_ywc);
        }else if(TextUtils.equals("7",item.status)){
            ((TextView)holder.getView(R.id.item_state)).setText("已完成");
            ((TextView)holder.getView(R.id.item_state)).setBackgroundResource(R.drawable.shape_ywc);
        }
        ((TextView)holder.getView(R.id.item_number)).setText(item.number);
        ((TextView)holder.getView(R.id.item_jine)).setText("¥"+item.price);

        ((TextView)holder.getView(R.id.item_name)).setText(item.ztitle);
        ((TextView)holder.getView(R.id.item_ssyp)).setText("所属药品："+item.yaoid.title);
        ((TextView)holder.getView(R.id.item_sslb)).setText("所属类别："+item.classid.title);
        ((TextView)holder.getView(R.id.item_sy)).setText("剩余："+item.wcnum+"次");
        ((TextView)holder.getView(R.id.item_all)).setText("全部："+item.num+"次");

        // Replaced on every bind so a recycled row reports its current PlanItem.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnSelectItemClick(item);
            }
        });
    }


    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface ItemClickListener{
        void OnSelectItemClick(PlanItem item);
    }
}
