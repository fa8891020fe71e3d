/*
 * TextView forced into a single scrolling line that repeats without end.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView that keeps scrolling its text, because it always reports itself focused.
 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /**
     * TextView runs a marquee only while the view is focused or selected, so reporting focus here
     * starts scrolling without real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
