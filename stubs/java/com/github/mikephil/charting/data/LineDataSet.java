package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's line series (MPAndroidChart is not served by any registry): the
 * points and the line's look as the app sets them.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private int mCircleColor;
    private float mLineWidth;
    private float mCircleRadius;
    private float mValueTextSize;
    private int mValueTextColor;
    private float[] mHighlightDash;
    private float mHighlightLineWidth;
    private boolean mHighlightEnabled = true;
    private int mHighLightColor;
    private boolean mDrawFilled;
    private int mFillColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setLineWidth(float width) {
        // Stored as given; MPAndroidChart clamps the width to 0–10 and converts it from dp to
        // pixels.
        mLineWidth = width;
    }

    public void setCircleRadius(float radius) {
        // Any value is kept; MPAndroidChart converts it from dp and ignores radii below 1.
        mCircleRadius = radius;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    /** The highlight line drawn dashed: dash length, gap length and phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }
}
