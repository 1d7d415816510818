package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's chart-data base (MPAndroidChart is not served by any registry):
 * the data sets a chart shows.
 */
public abstract class ChartData<T> {

    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public T getDataSetByIndex(int index) {
        // An index outside the list throws IndexOutOfBoundsException here, where MPAndroidChart
        // returns null.
        return mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /** Called after the sets' values changed; the stand-in keeps nothing derived from them. */
    public void notifyDataChanged() {
    }
}
