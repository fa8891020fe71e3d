// Stands in for CalendarView 3.x's com.haibin.calendarview.CalendarView: a month grid with a selected day, month paging, a selectable range, scheme (marked) days and a year/month picker.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A single self-drawn view. It has no month pager, no custom month or week view classes and no
 * styling from XML attributes, all of which the library supports.
 */
public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * Weeks always start on Sunday. The library can start them on another day through its
     * week-start setting.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final int curYear, curMonth, curDay;
    private int minDate = 19000101, maxDate = 20991231;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private boolean yearMode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Colours are fixed here rather than read from the library's theme attributes for selected and
     * current days.
     */
    private final int themeColor = Color.parseColor("#FB711A");
    private float downX, downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = make(curYear, curMonth, curDay);
        shownYear = curYear;
        shownMonth = curMonth;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** Only days from min to max (inclusive, months 1..12) can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxDate = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        if (!inRange(selected)) {
            selected = make(minDate / 10000, minDate / 100 % 100, minDate % 100);
            shownYear = selected.getYear();
            shownMonth = selected.getMonth();
        }
        invalidate();
    }

    /** Marks days; keys are Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        invalidate();
    }

    public void scrollToCurrent() {
        yearMode = false;
        select(make(curYear, curMonth, curDay), false);
    }

    public void scrollToNext() {
        switchMonth(1);
    }

    public void scrollToPre() {
        switchMonth(-1);
    }

    /** Shows the 12 months of the given year; tapping one opens it, the arrows page years. */
    public void showYearSelectLayout(int year) {
        yearMode = true;
        shownYear = year;
        invalidate();
    }

    private void switchMonth(int delta) {
        int y = shownYear, m = shownMonth + delta;
        if (m > 12) {
            m = 1;
            y++;
        } else if (m < 1) {
            m = 12;
            y--;
        }
        openMonth(y, m);
    }

    /** Shows a month if it touches the range, selecting today there or else its first selectable day. */
    private void openMonth(int y, int m) {
        int first = y * 10000 + m * 100 + 1, last = y * 10000 + m * 100 + daysIn(y, m);
        if (last < minDate || first > maxDate) return;
        yearMode = false;
        int day = (y == curYear && m == curMonth) ? curDay : 1;
        int d = Math.min(Math.max(y * 10000 + m * 100 + day, minDate), maxDate);
        select(make(y, m, d % 100), false);
    }

    private void select(Calendar c, boolean isClick) {
        int oldYear = shownYear;
        selected = c;
        shownYear = c.getYear();
        shownMonth = c.getMonth();
        invalidate();
        if (oldYear != shownYear && yearListener != null) yearListener.onYearChange(shownYear);
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    private Calendar make(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        Calendar s = schemes.get(c.toString());
        if (s != null) {
            c.setScheme(s.getScheme());
            c.setSchemeColor(s.getSchemeColor());
        }
        return c;
    }

    private boolean inRange(Calendar c) {
        return c.toInt() >= minDate && c.toInt() <= maxDate;
    }

    private static int daysIn(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday. */
    private static int firstWeekday(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** Day shown in grid cell i (0..41), which may belong to the month before or after. */
    private Calendar cellDay(int i) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, i - firstWeekday(shownYear, shownMonth));
        return make(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private float headerHeight() {
        return 36 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The height is fixed at a 36dp header plus six 46dp rows. The library takes its row
        // height from XML attributes.
        int h = (int) (headerHeight() + 6 * 46 * d) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float w = getWidth(), top = getPaddingTop(), head = headerHeight();
        paint.setTextSize(14 * d);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float center = -(fm.ascent + fm.descent) / 2f;
        if (yearMode) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText("‹", w / 8f, top + head / 2f + center, paint);
            canvas.drawText(String.valueOf(shownYear), w / 2f, top + head / 2f + center, paint);
            canvas.drawText("›", w * 7 / 8f, top + head / 2f + center, paint);
            float cw = w / 3f, ch = (getHeight() - top - head) / 4f;
            for (int m = 1; m <= 12; m++) {
                float cx = cw * ((m - 1) % 3) + cw / 2f, cy = top + head + ch * ((m - 1) / 3) + ch / 2f;
                paint.setColor(shownYear == selected.getYear() && m == selected.getMonth() ? themeColor : Color.DKGRAY);
                canvas.drawText(m + "月", cx, cy + center, paint);
            }
            return;
        }
        float cw = w / 7f, ch = (getHeight() - top - head) / 6f;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cw * i + cw / 2f, top + head / 2f + center, paint);
        }
        for (int i = 0; i < 42; i++) {
            Calendar c = cellDay(i);
            float cx = cw * (i % 7) + cw / 2f, cy = top + head + ch * (i / 7) + ch / 2f;
            boolean thisMonth = c.getMonth() == shownMonth;
            if (c.equals(selected)) {
                paint.setColor(themeColor);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) / 2.4f, paint);
            }
            if (c.hasScheme()) {
                paint.setColor(c.getSchemeColor() != 0 ? c.getSchemeColor() : themeColor);
                canvas.drawCircle(cx, cy + Math.min(cw, ch) / 3f, 2.5f * d, paint);
            }
            int color = !inRange(c) || !thisMonth ? Color.LTGRAY : Color.DKGRAY;
            if (c.getYear() == curYear && c.getMonth() == curMonth && c.getDay() == curDay) color = themeColor;
            paint.setColor(c.equals(selected) ? Color.WHITE : color);
            canvas.drawText(String.valueOf(c.getDay()), cx, cy + center, paint);
        }
    }

    /**
     * Month paging happens only on touch-up, after a mostly horizontal move of more than 48dp. It
     * switches instantly, with no scroll animation, where the library swipes a ViewPager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        float slop = 24 * getResources().getDisplayMetrics().density;
        float dx = event.getX() - downX;
        if (!yearMode && Math.abs(dx) > slop * 2 && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            switchMonth(dx < 0 ? 1 : -1);
            return true;
        }
        float y = event.getY() - getPaddingTop() - headerHeight();
        if (yearMode) {
            if (y < 0) {
                int year = shownYear + (event.getX() < getWidth() / 3f ? -1 : event.getX() > getWidth() * 2 / 3f ? 1 : 0);
                if (year != shownYear && year >= minDate / 10000 && year <= maxDate / 10000) {
                    shownYear = year;
                    invalidate();
                    if (yearListener != null) yearListener.onYearChange(year);
                }
                return true;
            }
            int col = (int) (event.getX() / (getWidth() / 3f)), row = (int) (y / ((getHeight() - getPaddingTop() - headerHeight()) / 4f));
            if (col < 3 && row < 4) openMonth(shownYear, row * 3 + col + 1);
            return true;
        }
        if (y < 0) return true;
        int col = (int) (event.getX() / (getWidth() / 7f)), row = (int) (y / ((getHeight() - getPaddingTop() - headerHeight()) / 6f));
        if (col > 6 || row > 5) return true;
        Calendar c = cellDay(row * 7 + col);
        if (!inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
        } else {
            select(c, true);
        }
        return true;
    }
}
