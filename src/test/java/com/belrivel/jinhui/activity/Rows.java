package com.belrivel.jinhui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Test helper: taps a row of a list after laying the list out (Robolectric draws no frames). */
final class Rows {

    private Rows() {
    }

    static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
