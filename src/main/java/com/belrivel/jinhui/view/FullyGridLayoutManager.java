/*
 * A GridLayoutManager that adds no behaviour of its own; it only forwards the span count,
 * orientation and reverse flag.
 */
package com.belrivel.jinhui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures all its rows, so a RecyclerView with wrap_content height inside a scroll
 * view shows every item (GridLayoutManager's auto-measure does this). Callers turn off its own
 * scrolling by overriding canScrollVertically.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * For a vertical grid, spanCount is the number of columns.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
