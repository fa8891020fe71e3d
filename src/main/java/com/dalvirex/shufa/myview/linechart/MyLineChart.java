/*
 * Line chart that asks its parents not to intercept during multi-pointer touches, then handles
 * each event the way the chart normally does.
 */
package com.dalvirex.shufa.myview.linechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

/**
 * LineChart that keeps a two-finger gesture for itself, so pinch zoom works inside a scrolling
 * parent.
 */
public class MyLineChart extends LineChart {
    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One-finger touches leave interception alone, so a vertical swipe can still scroll the
        // parent.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
