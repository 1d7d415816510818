package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's line data-set type (MPAndroidChart is not served by any
 * registry): what a LineData holds; LineDataSet is the implementation.
 */
public interface ILineDataSet {

    List<Entry> getValues();
}
