package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart's pie slice value (MPAndroidChart is not served by any registry):
 * the slice's value (kept as y), its label and icon.
 */
public class PieEntry extends Entry {

    /**
     * No getter here, unlike MPAndroidChart's getLabel.
     */
    private final String label;
    private final Drawable icon;

    public PieEntry(float value, String label, Drawable icon) {
        super(0f, value);
        this.label = label;
        this.icon = icon;
    }
}
