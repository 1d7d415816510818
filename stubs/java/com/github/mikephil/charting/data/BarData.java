package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar-chart data (MPAndroidChart is not served by any registry):
 * the bar series, the bar width, and grouping that places the series' bars side by side.
 */
public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /**
     * Puts the i-th bar of every series into group i: groups start at fromX and are
     * groupSpace + sets × (barWidth + barSpace) wide, with half the group space at each side and
     * each bar centred in its slot. Moves the entries' x accordingly.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // There is no check on how many series are present; MPAndroidChart throws when fewer than
        // two sets are grouped.
        float groupWidth = groupSpace + mDataSets.size() * (mBarWidth + barSpace);
        int groups = 0;
        for (IBarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getValues().size());
        }
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                List<BarEntry> values = set.getValues();
                if (i < values.size()) {
                    values.get(i).setX(x + (barSpace + mBarWidth) / 2f);
                }
                x += mBarWidth + barSpace;
            }
        }
    }
}
