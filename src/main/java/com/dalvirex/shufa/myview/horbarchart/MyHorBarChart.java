/*
 * Draws a plan chart directly on the canvas. setData2 copies four parallel per-row lists, and
 * onMeasure sets the height from the row count. onDraw maps day numbers linearly onto the plot
 * width times zoomX and rows onto the plot height times zoomY. While zoomed, onTouchEvent turns
 * drags into offsetX and offsetY, which onDraw clamps before drawing the rows and a five-tick date
 * axis.
 */
package com.dalvirex.shufa.myview.horbarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvirex.shufa.bean.BaseData3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Horizontal study-plan (Gantt) chart: one row per course, labelled on the left, with a light bar
 * from the start day to the end day and a solid bar up to the completed day. Days count from
 * 2019/01/01; the bottom axis shows dates. refresh zooms in and the chart can then be dragged.
 */
public class MyHorBarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final List<String> labels = new ArrayList<>();
    private final List<Long> endDates = new ArrayList<>();
    private final List<BaseData3> data = new ArrayList<>();
    private final List<Long> completedDates = new ArrayList<>();
    private float zoomX = 1f;
    private float zoomY = 1f;
    /**
     * Scroll position in content pixels; onDraw clamps it to 0 through content size minus plot
     * size.
     */
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;

    public MyHorBarChart(Context context) {
        this(context, null);
    }

    public MyHorBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * All four lists are read by the same index; data supplies each row's start day and its
     * "completed/total" figures.
     */
    public void setData2(List<String> labels, List<Long> endDates, List<BaseData3> data, List<Long> completedDates) {
        this.labels.clear();
        this.labels.addAll(labels);
        this.endDates.clear();
        this.endDates.addAll(endDates);
        this.data.clear();
        this.data.addAll(data);
        this.completedDates.clear();
        this.completedDates.addAll(completedDates);
        // New data starts unscrolled. requestLayout is needed because the wanted height depends on
        // the row count.
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Zoom factors for the day axis and the row axis; values below 1 show everything.
     */
    public void refresh(int scaleX, int scaleY) {
        // Factors below 1 are raised to 1; at exactly 1 on both axes, onTouchEvent leaves dragging
        // off.
        zoomX = Math.max(1, scaleX);
        zoomY = Math.max(1, scaleY);
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    private float dp(float v) {
        return v * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 64dp for the title and axis plus 48dp per row; five rows want 304dp, which resolveSize
        // keeps within the parent's limits.
        int wanted = (int) (dp(64) + labels.size() * dp(48));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = labels.size();
        // Every later step reads the four lists up to labels.size(), so the other three lists must
        // be at least as long.
        if (n == 0) {
            return;
        }
        paint.setTextSize(dp(16));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("学习方案计划表", getWidth() / 2f, dp(26), paint);
        paint.setTypeface(Typeface.DEFAULT);

        paint.setTextSize(dp(10));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float labelWidth = 0;
        for (String label : labels) {
            for (String line : label.split("\n")) {
                labelWidth = Math.max(labelWidth, paint.measureText(line));
            }
        }
        // The plot starts right of the widest label line, measured at the 10dp size used to draw
        // the labels.
        float left = labelWidth + dp(12);
        float top = dp(40);
        float right = getWidth() - dp(16);
        float bottom = getHeight() - dp(24);
        if (right <= left || bottom <= top) {
            return;
        }
        long minDay = Long.MAX_VALUE, maxDay = Long.MIN_VALUE;
        for (int i = 0; i < n; i++) {
            long start = startOf(i);
            minDay = Math.min(minDay, start);
            maxDay = Math.max(maxDay, Math.max(endDates.get(i), completedDates.get(i)));
        }
        // A span of at least one day avoids dividing by zero when all rows share the same day.
        float span = Math.max(1, maxDay - minDay);
        float plotWidth = right - left, plotHeight = bottom - top;
        float contentWidth = plotWidth * zoomX, contentHeight = plotHeight * zoomY;
        // Clamping here lets a drag past either end stop at the edge; with plotWidth 300 and zoomX
        // 3 the content is 900 wide and offsetX stays within 0 to 600.
        offsetX = Math.max(0, Math.min(offsetX, contentWidth - plotWidth));
        offsetY = Math.max(0, Math.min(offsetY, contentHeight - plotHeight));
        float rowHeight = contentHeight / n;
        float barHeight = Math.min(rowHeight * 0.5f, dp(20));

        canvas.save();
        // The outer clip keeps scrolled rows, labels included, between the title and the axis.
        canvas.clipRect(0, top, getWidth(), bottom);
        for (int i = 0; i < n; i++) {
            float centerY = top + i * rowHeight + rowHeight / 2f - offsetY;
            String[] lines = labels.get(i).split("\n");
            paint.setColor(Color.parseColor("#666666"));
            paint.setTextAlign(Paint.Align.RIGHT);
            // Centres the label block on the row: two lines of height 12 move the first baseline
            // up 6, and the ascent/descent term moves a baseline to the text's vertical middle.
            float textY = centerY - (lines.length - 1) * lineHeight / 2f - (fm.ascent + fm.descent) / 2f;
            for (int k = 0; k < lines.length; k++) {
                canvas.drawText(lines[k], left - dp(6), textY + k * lineHeight, paint);
            }

            // Days map linearly onto the zoomed width; with minDay 100, span 50 and contentWidth
            // 900, a start of day 110 lands 180px right of left before the scroll offset.
            float xs = left + (startOf(i) - minDay) / span * contentWidth - offsetX;
            float xe = left + (endDates.get(i) - minDay) / span * contentWidth - offsetX;
            float xc = left + (completedDates.get(i) - minDay) / span * contentWidth - offsetX;
            canvas.save();
            // The inner clip keeps bars and their text out of the label column; it is saved and
            // restored for each row.
            canvas.clipRect(left, top, right, bottom);
            paint.setColor(Color.parseColor("#99FB711A"));
            canvas.drawRect(xs, centerY - barHeight / 2f, xe, centerY + barHeight / 2f, paint);
            paint.setColor(Color.parseColor("#FB711A"));
            canvas.drawRect(xs, centerY - barHeight / 2f, xc, centerY + barHeight / 2f, paint);
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextAlign(Paint.Align.LEFT);
            BaseData3 d = data.get(i);
            canvas.drawText("已完成" + d.getCom() + "/" + d.getMax() + "天", Math.max(xe, xc) + dp(4),
                    centerY - (fm.ascent + fm.descent) / 2f, paint);
            canvas.restore();
        }
        canvas.restore();

        // Day axis with five date ticks over the visible range.
        paint.setColor(Color.parseColor("#999999"));
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.CHINA);
        for (int k = 0; k <= 4; k++) {
            float x = left + plotWidth * k / 4f;
            // Each tick turns its visible x back into a day; offsetX 600, plotWidth 300,
            // contentWidth 900 and span 50 give minDay + 50 at the last tick.
            long day = minDay + Math.round((offsetX + plotWidth * k / 4f) / contentWidth * span);
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Day numbers count from this fixed base date; clear first removes the current time of
            // day.
            calendar.set(2019, Calendar.JANUARY, 1);
            calendar.add(Calendar.DAY_OF_YEAR, (int) day);
            canvas.drawText(format.format(calendar.getTime()), x, bottom + dp(14), paint);
        }
    }

    private long startOf(int i) {
        // start must be a whole-number day string, because Long.parseLong throws
        // NumberFormatException for anything else.
        return Long.parseLong(data.get(i).getStart());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When unzoomed, touches get the default View handling and no dragging.
        if (zoomX <= 1f && zoomY <= 1f) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once the drag starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left or up raises the offset, so the content follows the finger.
                offsetX += lastX - event.getX();
                offsetY += lastY - event.getY();
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
