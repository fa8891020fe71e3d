/*
 * Subclass that only fixes BirthDateDialog's two trailing boolean arguments to false and true;
 * every other argument passes straight through, so all picking and reporting happens in the
 * parent.
 */
package com.dalvirex.shufa.myview.wheeldialog;

import android.content.Context;

/**
 * Year / month picker: the day wheel is hidden and the reported day is the initial one (today's
 * when 0). Month and day are zero-padded, so "yyyy-MM" texts compare in date order.
 */
public class BirthDateDialog2 extends BirthDateDialog {
    public BirthDateDialog2(Context context, PriorityListener listener, int year, int month, int day,
                            int screenWidth, int screenHeight, String title) {
        super(context, listener, year, month, day, screenWidth, screenHeight, title, false, true);
    }
}
