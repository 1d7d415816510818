/*
 * Keeps the selection as a set of positions, and rebuilds every tag view from the adapter whenever
 * the adapter is set or reports a change. Each tag's click listener goes through onTagClick, which
 * applies the selection limit and updates the set, the view's selected state and the adapter
 * callbacks together.
 */
package com.belrivel.jinhui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it (View.setSelected) or, when
 * selected, unselects it, and tells the adapter. At most maxSelectCount tags are selected (-1: no
 * limit); with a limit of 1, tapping another tag moves the selection to it.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter adapter;
    private int maxSelectCount = -1;
    /**
     * Holds positions, not items, so after the data changes a position may refer to a different
     * item.
     */
    private final Set<Integer> selectedList = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        // A new adapter starts with nothing selected.
        selectedList.clear();
        addTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    // The positions of the selected tags; a change to it shows after adapter.notifyDataChanged().
    public Set<Integer> getSelectedList() {
        return selectedList;
    }

    @Override
    public void onChanged() {
        // Drops positions past the new end of the list, so every kept position still has a tag.
        // For example, with positions 1 and 4 selected and 3 items left, 4 is removed.
        Iterator<Integer> it = selectedList.iterator();
        while (it.hasNext()) {
            if (it.next() >= adapter.getCount()) {
                it.remove();
            }
        }
        addTags();
    }

    @SuppressWarnings("unchecked")
    private void addTags() {
        // All tags are recreated, and the old views and their listeners are discarded.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // Selected state is restored from the set, because the new views start unselected.
            tag.setSelected(selectedList.contains(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position, v);
                }
            });
            addView(tag);
        }
    }

    private void onTagClick(int position, View tag) {
        if (selectedList.contains(position)) {
            unselect(position, tag);
            return;
        }
        // With a limit of 1, the previous tag is unselected first, so the size check below then
        // passes. getChildAt(previous) finds its view because tags are added in adapter order, one
        // child per position.
        if (maxSelectCount == 1 && selectedList.size() == 1) {
            int previous = selectedList.iterator().next();
            unselect(previous, getChildAt(previous));
        }
        // Once the limit is reached, tapping an unselected tag does nothing; for example, with a
        // limit of 2 and two tags already selected.
        if (maxSelectCount < 0 || selectedList.size() < maxSelectCount) {
            selectedList.add(position);
            tag.setSelected(true);
            adapter.onSelected(position, tag);
        }
    }

    private void unselect(int position, View tag) {
        // Set.remove takes an Object, so position is boxed and the equal Integer is removed.
        selectedList.remove(position);
        tag.setSelected(false);
        adapter.unSelected(position, tag);
    }
}
