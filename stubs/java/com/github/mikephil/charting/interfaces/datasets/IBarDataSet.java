package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar data-set type (MPAndroidChart is not served by any
 * registry): what a BarData holds; BarDataSet is the implementation.
 */
public interface IBarDataSet {

    List<BarEntry> getValues();
}
