/*
 * Binds each row, given as a list of strings, into two labels and an editable field, and reports
 * every edit of that field to one listener as plain text. Rows are recycled, so each bind first
 * detaches the watcher left by the previous bind and then clears all three views before filling
 * them again. The watcher in use is kept as a tag on the EditText, keyed by its own view id, which
 * lets the next bind find and remove it. setOnItemClickLitener must be called before the user
 * types, because the watcher calls the listener without a null check.
 */
package com.belrivel.jinhui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.jinhui.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 自定义录入选项适配器
 */
public class EditItemAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    /**
     * Single receiver for text changes from every row; it is not told which row changed.
     */
    private ItemClickListener mOnItemClickLitener;

    public EditItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, List<String> item) {
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
        holder.getView(R.id.item_edit).setVisibility(View.VISIBLE);
        ((TextView) holder.getView(R.id.item_one)).setText("");
        ((TextView) holder.getView(R.id.item_two)).setText("");
        // The old watcher has to be removed before setText(""), or clearing the field would fire
        // it and report an empty string for the previous row, and watchers would pile up on a
        // reused view.
        TextWatcher oldWatcher = (TextWatcher) holder.getView(R.id.item_edit).getTag(R.id.item_edit);
        if (oldWatcher != null) {
            ((EditText) holder.getView(R.id.item_edit)).removeTextChangedListener(oldWatcher);
        }
        ((EditText) holder.getView(R.id.item_edit)).setText("");


        // Elements equal to the placeholder literal are not shown. For a two-element row ["A",
        // placeholder], item_one gets "A" and item_two stays empty. For a three-element row ["A",
        // placeholder, "B"], any non-placeholder element writes item_one = "A" and item_two = "B".
        // Rows of any other size leave both labels empty.
        for (int i = 0; i < item.size(); i++) {
            if (item.size() == 2) {
                if (!item.get(i).equals("app填空处")) {
                    if (i == 0) {
                        ((TextView) holder.getView(R.id.item_one)).setText(item.get(0));
                    } else if (i == 1) {
                        ((TextView) holder.getView(R.id.item_two)).setText(item.get(1));
                    }
                }
            } else if (item.size() == 3) {
                if (!item.get(i).equals("app填空处")) {
                    ((TextView) holder.getView(R.id.item_one)).setText(item.get(0));
                    ((TextView) holder.getView(R.id.item_two)).setText(item.get(2));
                }
            }
        }

        // A fresh watcher is made on each bind; afterTextChanged sends the field's whole current
        // text, not just the change.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                //内容改变后回调
                mOnItemClickLitener.OnSelectItemClick(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        ((EditText) holder.getView(R.id.item_edit)).addTextChangedListener(watcher);
        // The tag is what the removal step at the top of convert reads the next time this view is
        // bound.
        holder.getView(R.id.item_edit).setTag(R.id.item_edit, watcher);
    }

    public interface ItemClickListener {
        void OnSelectItemClick(String s);
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
