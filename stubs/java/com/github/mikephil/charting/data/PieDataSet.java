package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's pie series (MPAndroidChart is not served by any registry): the
 * slices and their look as the app sets them.
 */
public class PieDataSet extends DataSet<PieEntry> {

    private boolean mDrawIcons = true;
    private MPPointF mIconsOffset;
    private float mSliceSpace;
    private float mSelectionShift;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setIconsOffset(MPPointF offset) {
        mIconsOffset = offset;
    }

    public void setSliceSpace(float space) {
        // Stored as given; MPAndroidChart clamps it to 0–20 and converts it from dp.
        mSliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }
}
