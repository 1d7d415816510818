package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's limit line (MPAndroidChart is not served by any registry); the
 * app only declares a field of this type.
 */
public class LimitLine {
}
