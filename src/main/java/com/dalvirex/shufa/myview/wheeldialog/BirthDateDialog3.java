/*
 * Subclass that fixes BirthDateDialog's two trailing boolean arguments to true and false, the
 * reverse of BirthDateDialog2, and passes every other argument to the parent unchanged.
 */
package com.dalvirex.shufa.myview.wheeldialog;

import android.content.Context;

/**
 * Year / month / day picker that reports month and day without leading zeros ("2020", "5", "3").
 */
public class BirthDateDialog3 extends BirthDateDialog {
    public BirthDateDialog3(Context context, PriorityListener listener, int year, int month, int day,
                            int screenWidth, int screenHeight, String title) {
        super(context, listener, year, month, day, screenWidth, screenHeight, title, true, false);
    }
}
