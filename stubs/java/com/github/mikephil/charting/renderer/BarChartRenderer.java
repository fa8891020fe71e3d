// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.renderer.BarChartRenderer (plain bars, drawn from zero).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint();
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Fills bar rectangle j of the set: barWidth wide around x, from 0 to y. */
    protected void prepareBar(IBarDataSet dataSet, int j, Transformer trans) {
        BarEntry e = dataSet.getEntryForIndex(j);
        float half = mChart.getBarData().getBarWidth() / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        mBarRect.set(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
        trans.rectValueToPixel(mBarRect);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Always uses the left-axis transformer, while MPAndroidChart's renderer takes the
        // transformer of each set's own axis dependency.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        boolean border = dataSet.getBarBorderWidth() > 0f;
        mRenderPaint.setColor(dataSet.getColor());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            prepareBar(dataSet, j, trans);
            // Skips bars on either side and keeps going. MPAndroidChart stops at the first bar
            // past the right edge, relying on entries sorted by x.
            if (mBarRect.right < mViewPortHandler.contentLeft() || mBarRect.left > mViewPortHandler.contentRight()) {
                continue;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(mBarRect.left, mViewPortHandler.contentTop(), mBarRect.right,
                        mViewPortHandler.contentBottom(), mShadowPaint);
            }
            c.drawRect(mBarRect, mRenderPaint);
            if (border) {
                c.drawRect(mBarRect, mBarBorderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        boolean above = mChart.isDrawValueAboveBarEnabled();
        float offset = Utils.convertDpToPixel(4.5f);
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                prepareBar(set, j, trans);
                float x = mBarRect.centerX();
                if (!mViewPortHandler.isInBoundsX(x)) continue;
                boolean positive = e.getY() >= 0f;
                float y;
                if (positive) {
                    y = above ? mBarRect.top - offset : mBarRect.top + offset + textHeight;
                } else {
                    y = above ? mBarRect.bottom + offset + textHeight : mBarRect.bottom - offset;
                }
                drawValue(c, set.getValueFormatter().getBarLabel(e), x, y, set.getValueTextColor());
            }
        }
    }
}
