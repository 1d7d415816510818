package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for MPAndroidChart's pie-chart data (MPAndroidChart is not served by any registry):
 * the one pie series and how its values are labelled.
 */
public class PieData extends ChartData<PieDataSet> {

    private ValueFormatter mValueFormatter;
    private float mValueTextSize;
    private int mValueTextColor;

    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // Kept on the data only; MPAndroidChart passes it on to every data set.
        mValueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
