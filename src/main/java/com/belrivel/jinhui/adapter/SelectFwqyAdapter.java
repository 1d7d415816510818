/*
 * Shows service-area rows with a choose mark, in single or multi mode as set by setIsSelectMore.
 * In single mode the adapter remembers the last tapped bean and marks the row whose id matches it.
 * In multi mode it only reads each bean's is_check flag, and getSelectMoreData gathers the beans
 * whose flag is set. Every tap rebinds all rows so the marks follow the current state.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SelectFwqyAdapter extends BaseQuickAdapter<GetFwqyInfoPost.FwqyBean, BaseViewHolder> {
    private ItemClickListener mOnItemClickLitener;

    private boolean isMore;//是否有多选

    private GetFwqyInfoPost.FwqyBean fwqyBean;//服务区域

    public void setIsSelectMore(boolean more){
        isMore=more;
    }

    public SelectFwqyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GetFwqyInfoPost.FwqyBean item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ImageView view = holder.getView(R.id.img_choose);
        if(isMore){
            view.setSelected(item.is_check);
        }else{
            // The single-mode mark compares ids with ==; before the first tap fwqyBean is null and
            // no row is marked.
            view.setSelected(fwqyBean!=null&&fwqyBean.id==item.id);
        }

        holder.setText(R.id.item_name,item.name);

        holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // Without a listener the tap records nothing, but the list is still redrawn.
                    if(!isMore){//如果是单选的 给放一个实体类
                        fwqyBean=item;
                    }
                    mOnItemClickLitener.OnSelectItemClick(holder.getAdapterPosition(),item);
                }
                notifyDataSetChanged();
            }
        });
    }

    //获取多选数据
    public List<GetFwqyInfoPost.FwqyBean> getSelectMoreData(){
        // Walks getData() in order, so the result keeps list order and is empty when nothing is
        // checked.
        List<GetFwqyInfoPost.FwqyBean> fwssBeans=new ArrayList<>();
        List<GetFwqyInfoPost.FwqyBean> data = getData();
        for (GetFwqyInfoPost.FwqyBean item : data) {
            if(item.is_check){
                fwssBeans.add(item);
            }
        }
        return fwssBeans;
    }

    /**
     * 自定义点击事件
     */
    public interface ItemClickListener {
        void OnSelectItemClick(int position, GetFwqyInfoPost.FwqyBean item);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }
}
