// Stands in for SmartTable 2.x's com.bin.david.form.data.style.LineStyle (grid line colour and width).
package com.bin.david.form.data.style;

import android.graphics.Color;
import android.graphics.Paint;

public class LineStyle {
    private int color = Color.parseColor("#dddddd");
    private float width = 2f;

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public LineStyle setWidth(float width) {
        this.width = width;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }
}
