/*
 * Custom view that holds two numbers and, on each draw, fits a square ring into its padded area
 * and splits the ring between them.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart of two parts. The first value is drawn grey from the top clockwise, the second in
 * the theme orange after it, each as its share of the two values' sum.
 */
public class CircularStatisticsView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float circleWidth;
    private float first;
    private float second;

    public CircularStatisticsView2(Context context) {
        this(context, null);
    }

    public CircularStatisticsView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The default thickness is 10dp converted to pixels, whereas setCircleWidth later takes
        // plain pixels.
        circleWidth = 10 * getResources().getDisplayMetrics().density;
    }

    /**
     * Ring thickness in pixels.
     */
    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        invalidate();
    }

    public void setPercentage(float first, float second) {
        this.first = first;
        this.second = second;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the arc, so the oval is shrunk by one full stroke width to keep
        // the ring inside. A 200×150 area with width 20 gives a 130px oval, offset 35 across and
        // 10 down.
        float d = Math.min(w, h) - circleWidth;
        if (d <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - d) / 2f;
        float top = getPaddingTop() + (h - d) / 2f;
        oval.set(left, top, left + d, top + d);
        paint.setStrokeWidth(circleWidth);
        float total = first + second;
        // With no data the whole ring is grey.
        float firstSweep = total > 0 ? 360f * first / total : 360f;
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, -90f, firstSweep, false, paint);
        paint.setColor(Color.parseColor("#FB721A"));
        // Orange starts where grey ended. With values 30 and 10, grey sweeps 270° from the top and
        // orange covers the remaining 90°.
        canvas.drawArc(oval, -90f + firstSweep, 360f - firstSweep, false, paint);
    }
}
