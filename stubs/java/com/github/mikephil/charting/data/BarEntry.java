package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's bar value (MPAndroidChart is not served by any registry): x is
 * the bar's position, y its height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
