/*
 * ViewPager whose intercept check compares the drag's horizontal and vertical travel from the down
 * point. The down event still goes to the ViewPager so it records its own start; a mostly vertical
 * move is left to the child, and once the ViewPager claims a move it asks its parents not to steal
 * the rest of the gesture.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that takes a drag only when it is more horizontal than vertical, so vertical lists in
 * its pages keep their scrolling; once it pages, its parents may not take the gesture.
 */
public class LeftRightViewPager extends ViewPager {
    private float downX;
    private float downY;

    public LeftRightViewPager(Context context) {
        super(context);
    }

    public LeftRightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Equal travel counts as horizontal, so a perfectly diagonal drag can page.
                if (dy > dx) {
                    return false;
                }
                boolean intercepted = super.onInterceptTouchEvent(ev);
                if (intercepted && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return intercepted;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
