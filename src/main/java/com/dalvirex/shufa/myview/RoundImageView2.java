/*
 * Adds nothing to RoundAngleImageView2: the same 5dp rounded clipping, under its own class name
 * for use in layouts.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner cover image of the training-camp list rows.
 */
public class RoundImageView2 extends RoundAngleImageView2 {
    public RoundImageView2(Context context) {
        super(context);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
