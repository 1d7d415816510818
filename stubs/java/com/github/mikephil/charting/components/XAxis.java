package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's x axis (MPAndroidChart is not served by any registry): keeps the
 * settings that the app sets.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Null until set, where MPAndroidChart starts at TOP.
     */
    private XAxisPosition mPosition;
    private float mGranularity;
    private float mAxisMaximum;
    private boolean mCenterAxisLabels;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }
}
