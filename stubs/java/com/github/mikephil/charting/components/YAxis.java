package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's y axis (MPAndroidChart is not served by any registry): keeps the
 * settings that the app sets.
 */
public class YAxis extends AxisBase {

    /**
     * Both spaces start at 0, unlike MPAndroidChart's 10 percent.
     */
    private float mSpaceTop;
    private float mSpaceBottom;
    private float mMinWidth;
    private float[] mGridDash;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    /** Grid lines drawn dashed: dash length, gap length and phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }
}
