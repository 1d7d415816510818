package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's value formatter (MPAndroidChart is not served by any registry):
 * turns an axis or data value into the label text.
 */
public abstract class ValueFormatter {

    /**
     * Abstract in this stub, so every subclass must override it; in MPAndroidChart it is not
     * abstract and returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
