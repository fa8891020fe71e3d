// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.renderer.AxisRenderer (label values, paints).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /** About labelCount labels on round steps (1, 2 or 5 times a power of ten, never below the granularity). */
    protected void computeAxisValues(float min, float max) {
        double range = max - min;
        if (range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double raw = range / mAxis.getLabelCount();
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double sig = raw / mag;
        // Snaps to 1, 2, 5 or 10 times the magnitude. MPAndroidChart rounds the raw interval to
        // one significant digit and only lifts digits above 5 to the next power of ten, so it can
        // also step by 3 or 4 times a power of ten.
        double interval = (sig < 1.5 ? 1 : sig < 3 ? 2 : sig < 7 ? 5 : 10) * mag;
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
            interval = mAxis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        int n = (int) Math.floor((max - first) / interval + 1e-6) + 1;
        n = Math.max(0, n);
        mAxis.mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            float v = (float) (first + i * interval);
            mAxis.mEntries[i] = v == 0f ? 0f : v;
        }
        mAxis.mEntryCount = n;
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}
