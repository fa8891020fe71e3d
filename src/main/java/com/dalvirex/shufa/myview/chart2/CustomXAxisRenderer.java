/*
 * Draws X axis labels over several lines: the text is split at each newline and the pieces are
 * stacked downward, all using the same paint, anchor and rotation.
 */
package com.dalvirex.shufa.myview.chart2;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * 自定义换行显示
     */
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        //使用\n来换行
        String[] split = formattedLabel.split("\n");
        //绘制出第一行的文本
        Utils.drawXAxisValue(c, split[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
        if (split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                // Piece i is moved down by i times the label text size, so with a 10px size
                // "a\nb\nc" puts b at y+10 and c at y+20. A label without a newline gives a single
                // piece, and this loop does not run.
                Utils.drawXAxisValue(c, split[i], x, y + i * mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
