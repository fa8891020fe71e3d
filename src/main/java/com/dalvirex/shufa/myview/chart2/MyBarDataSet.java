/*
 * Keeps an optional list of per-bar base entries beside the normal entries; MyBarChartRenderer
 * asks getBaseY where each bar starts.
 */
package com.dalvirex.shufa.myview.chart2;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Bar data set whose bars may float: with a list of base entries, bar j is drawn from base entry
 * j's value up to entry j's value (e.g. from a plan's start day to its end day) instead of from 0.
 */
public class MyBarDataSet extends BarDataSet {
    private final List<BarEntry> baseEntries;

    public MyBarDataSet(List<BarEntry> yVals, String label) {
        this(yVals, null, label);
    }

    public MyBarDataSet(List<BarEntry> yVals, List<BarEntry> baseVals, String label) {
        super(yVals, label);
        this.baseEntries = baseVals;
    }

    /**
     * Where bar index starts: the matching base value, or 0 without one.
     */
    public float getBaseY(int index) {
        // With no base list, or past its end (index 5 with three base entries), the bar starts at
        // 0 like an ordinary bar.
        if (baseEntries == null || index >= baseEntries.size()) {
            return 0f;
        }
        return baseEntries.get(index).getY();
    }
}
