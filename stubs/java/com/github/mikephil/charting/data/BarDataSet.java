package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar series (MPAndroidChart is not served by any registry): the
 * bars and their look as the app sets them.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private float mFormLineWidth;
    private float mFormSize;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Line width of this series' mark in the legend. */
    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    /** Size of this series' mark in the legend. */
    public void setFormSize(float size) {
        mFormSize = size;
    }
}
