/*
 * Backs a RecyclerView picture grid over a list it shares with its owner: positions 0 to size-1
 * are pictures, and position size is the add cell whenever getItemCount admits one. The add cell
 * calls the required add listener, a picture calls the optional item listener, and the delete
 * button edits the shared list and rebinds everything. setList, setSelectMax and setOnlyLook call
 * no notify method, so a change made after the adapter is attached appears only at the next
 * refresh.
 */
package com.belrivel.jinhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.utils.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid: one cell per picture, each with a delete button, and after them an "add" cell
 * while there are fewer pictures than selectMax. Deleting removes the picture from the list given
 * to setList, so the screen's own list stays the one shown.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    // Only looking: no add cell and no delete buttons.
    private boolean onlyLook;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setOnlyLook(boolean onlyLook) {
        this.onlyLook = onlyLook;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 items (the last is the add cell) and nine
        // pictures give 9 items with no add cell; in look-only mode the count is always
        // list.size().
        return onlyLook || list.size() >= selectMax ? list.size() : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the add cell, so every lower
        // position is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same item layout; onBindViewHolder alone decides which parts
        // show.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Clears any picture a recycled holder still shows, since add and picture cells share
            // one layout.
            holder.fiv.setImageDrawable(null);
            holder.tv_add.setVisibility(View.VISIBLE);
            holder.tv_del.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.tv_add.setVisibility(View.GONE);
        holder.tv_del.setVisibility(onlyLook ? View.GONE : View.VISIBLE);
        GlideUtils.showNetImage(context, holder.fiv, list.get(position).getPath());
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because earlier deletions shift it;
                // NO_POSITION means the holder is already leaving the list, and the click is then
                // ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    // A full refresh instead of notifyItemRemoved, so every position rebinds and
                    // the add cell comes back once the count drops below selectMax.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when the tap happens, so the listener gets the
                    // picture's current place in the list after any deletions.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        TextView tv_add;
        TextView tv_del;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            tv_add = view.findViewById(R.id.tv_add);
            tv_del = view.findViewById(R.id.tv_del);
        }
    }
}
