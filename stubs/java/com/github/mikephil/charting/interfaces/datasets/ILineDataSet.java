// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.interfaces.datasets.ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getCircleColor();

    /** Radius in pixels. */
    float getCircleRadius();
}
