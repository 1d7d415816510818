package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart-part base (MPAndroidChart is not served by any registry):
 * keeps whether the part (axis, legend, description) is shown and its text colour and size.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    /**
     * Defaults to 0, a fully transparent colour, unlike MPAndroidChart's black.
     */
    protected int mTextColor;
    protected float mTextSize;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
