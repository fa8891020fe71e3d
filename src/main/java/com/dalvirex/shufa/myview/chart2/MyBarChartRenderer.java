/*
 * Changes the chart library's bar renderer in two places: prepareBar sizes each bar rectangle and
 * drawValue draws each value label. Data sets of other types keep the stock bars, and labels
 * without a line break are drawn unchanged.
 */
package com.dalvirex.shufa.myview.chart2;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of MyBarChart: bars of a MyBarDataSet start at their base value, and value labels
 * containing "\n" are drawn as stacked lines, the first at the usual label position.
 */
public class MyBarChartRenderer extends BarChartRenderer {

    public MyBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void prepareBar(IBarDataSet dataSet, int j, Transformer trans) {
        if (!(dataSet instanceof MyBarDataSet)) {
            super.prepareBar(dataSet, j, trans);
            return;
        }
        BarEntry e = dataSet.getEntryForIndex(j);
        // The bar spans half the data's bar width on each side of x; a width of 0.8 at x 3 gives
        // 2.6 to 3.4.
        float half = mChart.getBarData().getBarWidth() / 2f;
        float phase = mAnimator.getPhaseY();
        float top = e.getY() * phase;
        // Both ends scale with the vertical animation phase, so a floating bar grows in during the
        // animation; y 20, base 5 and phase 0.5 give 10 and 2.5.
        float bottom = ((MyBarDataSet) dataSet).getBaseY(j) * phase;
        // max and min put the larger value at the rect's top, because value space grows upward; a
        // base above the entry still gives a valid bar.
        mBarRect.set(e.getX() - half, Math.max(top, bottom), e.getX() + half, Math.min(top, bottom));
        trans.rectValueToPixel(mBarRect);
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        if (valueText == null || !valueText.contains("\n")) {
            super.drawValue(c, valueText, x, y, color);
            return;
        }
        Paint.FontMetrics fm = mValuePaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // Each following line sits one font line height (descent minus ascent) lower; split drops
        // trailing empty lines.
        String[] lines = valueText.split("\n");
        for (int i = 0; i < lines.length; i++) {
            super.drawValue(c, lines[i], x, y + i * lineHeight, color);
        }
    }
}
