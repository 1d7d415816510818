package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's easing curves (MPAndroidChart is not served by any registry; the
 * charts here are plain views, so an animation only records which curve was asked for).
 */
public enum Easing {
    Linear,
    EaseInOutQuad
}
