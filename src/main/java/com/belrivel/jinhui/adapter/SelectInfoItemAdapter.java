/*
 * Lists entries with an add or delete button bound to each entry's item.isCheck. Constructed with
 * "dx", the choice is exclusive; with any other non-null type each entry toggles on its own. The
 * flags live on the shared SortDataItem objects, so other lists reading the same data see the
 * change.
 */
package com.belrivel.jinhui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.bean.SortDataItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SelectInfoItemAdapter extends BaseQuickAdapter<SortDataItem, BaseViewHolder> {
    private String type;

    public SelectInfoItemAdapter(String type,int layoutResId) {
        super(layoutResId);
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SortDataItem item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        ((TextView)holder.getView(R.id.item_select)).setText(item.item.isCheck?"删除":"添加");
        holder.getView(R.id.item_select).setBackgroundResource(item.item.isCheck? R.drawable.shape_corner_5px_b5b5b5: R.drawable.shape_stroke_corner_5px_c90010);
        ((TextView)holder.getView(R.id.item_title)).setText(item.item.title);
        ((TextView)holder.getView(R.id.item_first)).setText(item.item.title.subSequence(0, 1));
        holder.getView(R.id.item_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "dx" mode all flags are cleared first, so tapping a checked entry checks it
                // again rather than removing it.
                if(type.equals("dx")){
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).item.isCheck=false;
                    }
                }
                item.item.isCheck=!item.item.isCheck;
                notifyDataSetChanged();
            }
        });
    }

}
