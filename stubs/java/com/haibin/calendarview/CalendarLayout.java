// Stands in for CalendarView 3.x's com.haibin.calendarview.CalendarLayout (container that shows its CalendarView open).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    /** Shows the calendar(s) inside at full month size. */
    public boolean expand() {
        // This stub only makes CalendarView children visible and always returns true. It has no
        // animation and no collapse to a week row, both of which the library's layout has.
        expand = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                child.setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
