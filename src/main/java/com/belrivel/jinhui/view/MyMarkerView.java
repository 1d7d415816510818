/*
 * A chart MarkerView inflated from the given layout resource, with no drawing of its own beyond
 * the base class.
 */
package com.belrivel.jinhui.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * 折线图点选时显示的标记
 */
public class MyMarkerView extends MarkerView {

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
