package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart description label (MPAndroidChart is not served by any
 * registry): only whether it is shown.
 */
public class Description extends ComponentBase {
}
