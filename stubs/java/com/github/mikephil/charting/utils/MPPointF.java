package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's point class (MPAndroidChart is not served by any registry): an
 * x/y pair, e.g. an icon offset.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
