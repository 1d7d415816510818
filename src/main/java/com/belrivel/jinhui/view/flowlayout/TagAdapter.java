/*
 * Supplies the tag views for a TagFlowLayout and receives its selection callbacks. TagFlowLayout
 * registers itself as the package-private listener in setAdapter. notifyDataChanged calls that
 * listener back so the layout rebuilds all its tags.
 */
package com.belrivel.jinhui.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout from a list, and hears which tags get selected.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * The list is kept by reference, so changes made to it by the caller show after
     * notifyDataChanged.
     */
    private List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        // A null list counts as empty, so no tags are made.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Rebuilds the tags from the list; tags still in TagFlowLayout.getSelectedList() show
     * selected.
     */
    public void notifyDataChanged() {
        // Before the adapter is set on a layout there is no listener, and the call does nothing.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /**
     * Called once per position on every rebuild, so a new view is expected each time.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    // The tag view is already marked selected when this is called.
    public void onSelected(int position, View view) {
    }

    /**
     * Called after the tag has been removed from the selected set and marked unselected.
     */
    public void unSelected(int position, View view) {
    }
}
