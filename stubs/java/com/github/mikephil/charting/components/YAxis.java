// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private boolean mDrawBottomYLabelEntry = true;
    private boolean mDrawTopYLabelEntry = true;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return mDrawBottomYLabelEntry;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled();
    }

    /** Width taken by the widest label plus the offsets on both sides. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        float w = 0f;
        for (int i = 0; i < mEntryCount; i++) {
            w = Math.max(w, p.measureText(getFormattedLabel(i)));
        }
        return w + getXOffset() * 2f;
    }

    // 10% room above the data; below only when the data does not start at zero.
    @Override
    protected float spaceBelow(float dataMin, float range) {
        // MPAndroidChart's YAxis adds its bottom space, 10% of the range by default, even when the
        // data starts at zero.
        return dataMin == 0f ? 0f : range * 0.1f;
    }

    @Override
    protected float spaceAbove(float range) {
        return range * 0.1f;
    }
}
