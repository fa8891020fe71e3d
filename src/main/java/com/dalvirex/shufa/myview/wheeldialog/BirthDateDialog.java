/*
 * Builds a dialog in code with a button bar and side-by-side wheels for year, month and optionally
 * day. The constructor normalises the initial date and fills the wheels. When there is a day
 * wheel, it links year and month changes to updateDays so the day list always fits the picked
 * month. The day field holds the chosen day between wheel events and is clamped again when "确定"
 * reads the wheels.
 */
package com.dalvirex.shufa.myview.wheeldialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Year / month / day wheel picker dialog. "确定" closes it and reports the picked date with month
 * and day zero-padded ("2020", "05", "03"). A 0 initial value starts that wheel on today. The
 * caller places the window (gravity, animation) and shows it.
 */
public class BirthDateDialog extends Dialog {

    public interface PriorityListener {
        void refreshPriorityUI(String year, String month, String day);
    }

    private final PriorityListener listener;
    private final boolean showDay;
    private final boolean zeroPad;
    /**
     * Year of the year wheel's first item; adding a year index to firstYear gives the year.
     */
    private final int firstYear;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    /**
     * Chosen day of the month, counting from 1; with no day wheel it stays the initial day.
     */
    private int day;

    public BirthDateDialog(Context context, PriorityListener listener, int year, int month, int day,
                           int screenWidth, int screenHeight, String title) {
        this(context, listener, year, month, day, screenWidth, screenHeight, title, true, true);
    }

    /**
     * @param showDay false hides the day wheel; the reported day is then the initial day
     * @param zeroPad false reports month and day without leading zeros ("5", "3")
     */
    protected BirthDateDialog(Context context, PriorityListener listener, int year, int month, int day,
                              int screenWidth, int screenHeight, String title, boolean showDay, boolean zeroPad) {
        super(context);
        this.listener = listener;
        this.showDay = showDay;
        this.zeroPad = zeroPad;
        Calendar now = Calendar.getInstance();
        // Out-of-range initial values fall back to today; a day past the month's end is not
        // rejected here but clamped later.
        if (year <= 0) year = now.get(Calendar.YEAR);
        if (month <= 0 || month > 12) month = now.get(Calendar.MONTH) + 1;
        if (day <= 0) day = now.get(Calendar.DAY_OF_MONTH);
        this.day = day;
        // The year wheel runs from 1970, or from the initial year if earlier, to ten years ahead,
        // or to the initial year if later; an initial year of 2000 sits at index 30.
        firstYear = Math.min(1970, year);
        int lastYear = Math.max(now.get(Calendar.YEAR) + 10, year);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText(context, "取消", "#999999", pad);
        TextView titleView = barText(context, title, "#333333", pad);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = barText(context, "确定", "#FB721A", pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        yearWheel = addWheel(context, wheels, range(firstYear, lastYear), year - firstYear);
        monthWheel = addWheel(context, wheels, range(1, 12), month - 1);
        if (showDay) {
            // Created at index 0 and then moved by updateDays, which needs the year and month
            // wheels already built.
            dayWheel = addWheel(context, wheels, range(1, daysInMonth(year, month)), 0);
            updateDays();
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight > 0 ? screenHeight / 3 : ViewGroup.LayoutParams.WRAP_CONTENT));

        WheelView.OnWheelListener refreshDays = new WheelView.OnWheelListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                updateDays();
            }
        };
        if (showDay) {
            // Year and month changes rebuild the day list, while a day change only records the new
            // day.
            yearWheel.setOnWheelListener(refreshDays);
            monthWheel.setOnWheelListener(refreshDays);
            dayWheel.setOnWheelListener(new WheelView.OnWheelListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    // Items start at 1, so index 4 means day 5.
                    BirthDateDialog.this.day = index + 1;
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before reporting; "取消" never reports.
                dismiss();
                if (BirthDateDialog.this.listener != null) {
                    int y = firstYear + yearWheel.getSelectedIndex();
                    int m = monthWheel.getSelectedIndex() + 1;
                    // Clamps a day that no longer fits, which matters when the day wheel is
                    // hidden: day 31 in a non-leap February reports 28.
                    int d = Math.min(BirthDateDialog.this.day, daysInMonth(y, m));
                    BirthDateDialog.this.listener.refreshPriorityUI(String.valueOf(y), format(m), format(d));
                }
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(screenWidth > 0 ? screenWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Keeps the day wheel to the picked month's length, holding the day where possible. */
    private void updateDays() {
        int y = firstYear + yearWheel.getSelectedIndex();
        int m = monthWheel.getSelectedIndex() + 1;
        int days = daysInMonth(y, m);
        // The day is kept where possible and clamped otherwise; 31 becomes 30 on switching to
        // April and stays 30 on returning to May.
        int keep = Math.min(day, days);
        dayWheel.setItems(range(1, days), keep - 1);
        day = keep;
    }

    private String format(int value) {
        // Only values below 10 get a zero, so 5 becomes "05" and 12 stays "12".
        return zeroPad && value < 10 ? "0" + value : String.valueOf(value);
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields so only the set date counts; Calendar months start
        // at 0, hence month - 1.
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum follows leap years, so a leap-year February gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        // Both ends are inclusive, so range(1, 12) gives twelve items.
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private static WheelView addWheel(Context context, LinearLayout parent, List<String> items, int index) {
        WheelView wheel = new WheelView(context);
        wheel.setItems(items, index);
        // Zero width with weight 1 gives each wheel an equal column.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return wheel;
    }

    private static TextView barText(Context context, String text, String color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        // Vertical padding is two thirds of the side padding: 30px sides give 20px top and bottom.
        tv.setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
        return tv;
    }
}
