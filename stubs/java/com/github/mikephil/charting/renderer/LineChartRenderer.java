// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.renderer.LineChartRenderer (straight segments, circles, values).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Every data set is mapped with the LEFT axis transformer, whatever its getAxisDependency().
     * The library uses each set's own axis.
     */
    private float[] points(ILineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int j = 0; j < set.getEntryCount(); j++) {
            pts[j * 2] = set.getEntryForIndex(j).getX();
            pts[j * 2 + 1] = set.getEntryForIndex(j).getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float[] pts = points(set);
            mPath.reset();
            mPath.moveTo(pts[0], pts[1]);
            for (int j = 2; j < pts.length; j += 2) {
                mPath.lineTo(pts[j], pts[j + 1]);
            }
            // The fill reaches to the bottom of the content area, in the line colour, with a fixed
            // alpha of 85. The library takes the fill line from the set's fill formatter, and the
            // colour and alpha from getFillColor() and getFillAlpha().
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(mPath);
                fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
                fill.lineTo(pts[0], mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(mPath, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < pts.length; j += 2) {
                    mRenderPaint.setColor(set.getCircleColor());
                    c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius(), mRenderPaint);
                    // The hole is always white and half the circle radius. The library uses
                    // getCircleHoleColor() and getCircleHoleRadius().
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius() / 2f, mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
            float[] pts = points(set);
            for (int j = 0; j < pts.length; j += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[j])) continue;
                drawValue(c, set.getValueFormatter().getPointLabel(set.getEntryForIndex(j / 2)),
                        pts[j], pts[j + 1] - lift, set.getValueTextColor());
            }
        }
    }
}
