package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

/**
 * Stand-in for MPAndroidChart's marker view (MPAndroidChart is not served by any registry): the
 * pop-up a chart shows at a picked value, built from the given layout. The stand-in charts draw
 * nothing, so it is kept, not drawn.
 */
public class MarkerView extends RelativeLayout {

    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        // Only inflates; MPAndroidChart also measures and lays out the view here so it can be
        // drawn onto the chart.
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** The chart the marker belongs to (it keeps the marker inside the chart's bounds). */
    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }
}
