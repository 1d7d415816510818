package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/**
 * Stand-in for MPAndroidChart's pie chart (MPAndroidChart, a renderer, is not served by any
 * registry): a plain view that keeps its PieData and settings and draws only its background.
 */
public class PieChart extends Chart<PieData> {

    private String mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mUsePercentValues;
    private float[] mExtraOffsets = new float[4];
    /**
     * Starts at 0 here; MPAndroidChart starts at 0.9.
     */
    private float mDragDecelerationFrictionCoef;
    private boolean mDrawHole = true;
    private int mHoleColor;
    /**
     * Starts at 0 and is only stored; MPAndroidChart starts the hole at 50 percent.
     */
    private float mHoleRadius;
    private int mTransparentCircleColor;
    private int mTransparentCircleAlpha;
    /**
     * Starts at 0; MPAndroidChart starts at 55 percent.
     */
    private float mTransparentCircleRadius;
    private float mRotationAngle;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(String text) {
        mCenterText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        // Only stored; MPAndroidChart then shows the slices' values as percentages of the total.
        mUsePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }
}
