package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's data point (MPAndroidChart is not served by any registry): one
 * x/y value.
 */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /**
     * Package-private here; MPAndroidChart's setX is public.
     */
    void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
