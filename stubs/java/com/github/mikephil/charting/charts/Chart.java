package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's chart base (MPAndroidChart, a renderer, is not served by any
 * registry): a plain view that keeps the data and settings the app gives it and draws nothing
 * but its background. getData() returns what was set.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    private T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private Entry[] mHighlighted;
    private Easing mEasingX;
    private Easing mEasingY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Called after the data changed in place; redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** Marks the given values as picked (null: none). */
    public void highlightValues(Entry[] values) {
        mHighlighted = values;
    }

    /** The stand-in draws no data, so an animation only records its curve. */
    public void animateX(int durationMillis, Easing easing) {
        // The duration is ignored and nothing moves; MPAndroidChart animates the drawing over that
        // time along the curve.
        mEasingX = easing;
    }

    public void animateY(int durationMillis, Easing easing) {
        mEasingY = easing;
    }
}
