/*
 * Draws the left Y axis labels with one plain drawText per entry, while keeping the axis settings
 * that decide whether the bottom and top entries are drawn.
 */
package com.dalvirex.shufa.myview.chart2;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomYAxisRenderer extends YAxisRenderer {
    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        //这里可以调整y轴数值和位置
        // draw
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        // positions holds x,y pairs, so entry i's y sits at index i*2+1. With 5 entries and both
        // end entries disabled, from is 1 and to is 4, so entries 1 to 3 are drawn.
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);

            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
