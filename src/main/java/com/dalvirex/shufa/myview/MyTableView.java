/*
 * Builds a scrollable text table by hand from a list of string rows. measure first derives one
 * width per column and one height per row in dp from the text, then show creates a TextView per
 * cell at those sizes and splits them among a locked header cell, a scrolling header row, a locked
 * first column and a scrolling body. Every horizontal scroller is registered in scrollViews so one
 * sideways drag moves them all, and the locked parts line up with the scrolling ones only because
 * every cell in a row or column shares the measured size.
 */
package com.dalvirex.shufa.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Table of TextViews built into the given container from rows of strings (row 0 is the header).
 * Columns scroll sideways together; the first row and/or first column can be kept in place.
 * Sizes are in dp, colours are colour resource ids. Configure with the fluent setters, then show().
 */
public class MyTableView {

    /**
     * Vertical body of the table. The table has no refresh or load-more of its own (an outer
     * scroll view pages it), so these settings are only recorded.
     */
    public static class TableScrollView extends LinearLayout {
        private boolean pullRefreshEnabled = true;
        private boolean loadingMoreEnabled = true;
        private int refreshProgressStyle;

        public TableScrollView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        public void setPullRefreshEnabled(boolean enabled) {
            pullRefreshEnabled = enabled;
        }

        public void setLoadingMoreEnabled(boolean enabled) {
            loadingMoreEnabled = enabled;
        }

        public void setRefreshProgressStyle(int style) {
            refreshProgressStyle = style;
        }
    }

    /** Keeps all horizontal parts of the table at the same scroll offset. */
    private class SyncScrollView extends HorizontalScrollView {
        SyncScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            for (HorizontalScrollView other : scrollViews) {
                // scrollTo on another view fires its own onScrollChanged; the offset check stops
                // that echo from bouncing back forever.
                if (other != this && other.getScrollX() != l) {
                    other.scrollTo(l, 0);
                }
            }
        }
    }

    private final Context context;
    private final LinearLayout container;
    private final float density;
    /**
     * Row 0 is treated as the header; rows may have different lengths, and missing cells show
     * nullableString.
     */
    private ArrayList<ArrayList<String>> tableDatas;
    private boolean lockFristColumn = true;
    private boolean lockFristRow = true;
    private int textViewSize = 16;
    private int maxColumnWidth = 100;
    private int minColumnWidth = 40;
    private int minRowHeight = 20;
    private int maxRowHeight = 60;
    private int cellPadding = 5;
    /**
     * Column index to width in dp; these columns skip text measuring and clamping.
     */
    private final Map<Integer, Integer> fixedColumnWidths = new HashMap<>();
    private int fristRowBackGroudColor = Color.parseColor("#F5F5F5");
    private int tableHeadTextColor = Color.parseColor("#666666");
    private int tableContentTextColor = Color.parseColor("#333333");
    private int itemSeletorColor = Color.parseColor("#EEEEEE");
    private String nullableString = "N/A";

    /**
     * measure refills these on every show, one entry per column and per row, in dp; the getters
     * hand out these same lists, so callers see them change.
     */
    private final ArrayList<Integer> columnMaxWidths = new ArrayList<>();
    private final ArrayList<Integer> rowMaxHeights = new ArrayList<>();
    /**
     * Every SyncScrollView of the current build; cleared at the start of show so syncing never
     * reaches views from an earlier build.
     */
    private final ArrayList<HorizontalScrollView> scrollViews = new ArrayList<>();
    private LinearLayout lockHeadView;
    private LinearLayout unLockHeadView;
    private TableScrollView tableScrollView;

    /**
     * Builds nothing yet; the reused head views and body are created once here and filled by show.
     */
    public MyTableView(Context context, LinearLayout container, ArrayList<ArrayList<String>> data) {
        this.context = context;
        this.container = container;
        this.tableDatas = data;
        this.density = context.getResources().getDisplayMetrics().density;
        lockHeadView = new LinearLayout(context);
        unLockHeadView = new LinearLayout(context);
        tableScrollView = new TableScrollView(context);
    }

    public MyTableView setLockFristColumn(boolean lock) {
        lockFristColumn = lock;
        return this;
    }

    public MyTableView setLockFristRow(boolean lock) {
        lockFristRow = lock;
        return this;
    }

    /** Text size in sp. */
    public MyTableView setTextViewSize(int size) {
        textViewSize = size;
        return this;
    }

    public MyTableView setMaxColumnWidth(int dp) {
        maxColumnWidth = dp;
        return this;
    }

    public MyTableView setMinColumnWidth(int dp) {
        minColumnWidth = dp;
        return this;
    }

    public MyTableView setMinRowHeight(int dp) {
        minRowHeight = dp;
        return this;
    }

    public MyTableView setMaxRowHeight(int dp) {
        maxRowHeight = dp;
        return this;
    }

    public MyTableView setCellPadding(int dp) {
        cellPadding = dp;
        return this;
    }

    /** Fixed width in dp of one column, not bound by the min/max column width. */
    public MyTableView setColumnWidth(int column, int dp) {
        fixedColumnWidths.put(column, dp);
        return this;
    }

    public MyTableView setFristRowBackGroudColor(int colorRes) {
        // Takes a colour resource id and resolves it immediately; passing a raw colour value
        // instead of an id fails the resource lookup.
        fristRowBackGroudColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public MyTableView setTableHeadTextColor(int colorRes) {
        tableHeadTextColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public MyTableView setTableContentTextColor(int colorRes) {
        tableContentTextColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /** Shown in place of empty cells. */
    public MyTableView setNullableString(String text) {
        nullableString = text;
        return this;
    }

    /** Background of a cell while it is pressed. */
    public MyTableView setOnItemSeletor(int colorRes) {
        itemSeletorColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /** Replaces the rows and rebuilds the table. */
    public void setTableDatas(ArrayList<ArrayList<String>> data) {
        tableDatas = data;
        show();
    }

    /**
     * Measures the cells and (re)builds the table into the container.
     */
    public void show() {
        // measure must run first because the cell loop reads columnMaxWidths and rowMaxHeights by
        // index.
        measure();
        scrollViews.clear();
        // The same head views and body are reused, so settings made on them survive a rebuild.
        for (ViewGroup reused : new ViewGroup[]{lockHeadView, unLockHeadView, tableScrollView}) {
            // A view may have only one parent, so each reused view is detached from the previous
            // build before it is added again.
            if (reused.getParent() != null) {
                ((ViewGroup) reused.getParent()).removeView(reused);
            }
            reused.removeAllViews();
        }
        LinearLayout lockColumn = new LinearLayout(context);
        lockColumn.setOrientation(LinearLayout.VERTICAL);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // Grey behind the cells, seen through their 1px gaps as grid lines.
        for (View part : new View[]{lockHeadView, unLockHeadView, lockColumn, body}) {
            part.setBackgroundColor(Color.parseColor("#E5E5E5"));
        }

        for (int r = 0; r < tableDatas.size(); r++) {
            // Only a locked header row goes into unLockHeadView; an unlocked row 0 stays in the
            // body but is still styled as a header.
            boolean headRow = r == 0 && lockFristRow;
            LinearLayout row = headRow ? unLockHeadView : new LinearLayout(context);
            ArrayList<String> cells = tableDatas.get(r);
            // Every row gets one cell per column of the widest row; columns past a short row's end
            // come from a null text, shown as nullableString.
            for (int c = 0; c < columnMaxWidths.size(); c++) {
                TextView cell = newCell(c < cells.size() ? cells.get(c) : null, r == 0,
                        columnMaxWidths.get(c), rowMaxHeights.get(r));
                // Locked first-column cells go to a separate vertical strip: the header's to
                // lockHeadView, the rest to lockColumn, which lines up with body rows because each
                // cell has the row's height and the same 1px bottom margin.
                if (c == 0 && lockFristColumn) {
                    (headRow ? lockHeadView : lockColumn).addView(cell);
                } else {
                    row.addView(cell);
                }
            }
            if (!headRow) {
                body.addView(row);
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // With the header locked it is built as a separate strip above the body: the locked header
        // cell beside a scroller holding the rest of the header, synced with the body's scroller.
        if (lockFristRow) {
            LinearLayout head = new LinearLayout(context);
            head.addView(lockHeadView);
            head.addView(wrapScroll(unLockHeadView));
            root.addView(head);
        }
        tableScrollView.addView(lockColumn);
        tableScrollView.addView(wrapScroll(body));
        root.addView(tableScrollView);
        // Anything else in the container is removed, so the container shows only this table.
        container.removeAllViews();
        container.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private HorizontalScrollView wrapScroll(View content) {
        SyncScrollView scrollView = new SyncScrollView(context);
        scrollView.addView(content);
        scrollViews.add(scrollView);
        return scrollView;
    }

    private TextView newCell(String text, boolean head, int widthDp, int heightDp) {
        TextView cell = new TextView(context);
        cell.setText(TextUtils.isEmpty(text) ? nullableString : text);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSize);
        cell.setTextColor(head ? tableHeadTextColor : tableContentTextColor);
        cell.setGravity(Gravity.CENTER);
        int pad = dp(cellPadding);
        cell.setPadding(pad, pad, pad, pad);
        StateListDrawable bg = new StateListDrawable();
        // The pressed state must be added before the empty state set, which matches every state
        // and would otherwise always win.
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(itemSeletorColor));
        bg.addState(new int[]{}, new ColorDrawable(head ? fristRowBackGroudColor : Color.WHITE));
        cell.setBackground(bg);
        // Clickable so the view enters the pressed state and shows the selector colour.
        cell.setClickable(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(widthDp), dp(heightDp));
        // 1px gaps show the grey grid behind the cells.
        lp.setMargins(0, 0, 1, 1);
        cell.setLayoutParams(lp);
        return cell;
    }

    /**
     * Column width: the widest text plus padding, within the min/max (unless fixed). Row height:
     * the tallest wrapped cell plus padding, within the min/max.
     */
    private void measure() {
        columnMaxWidths.clear();
        rowMaxHeights.clear();
        Paint paint = new Paint();
        // Text is measured at the same sp size the cells use, converted to pixels, then divided by
        // density to work in dp.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textViewSize,
                context.getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height of one text line in dp, from the font's ascent to its descent.
        float lineHeightDp = (fm.descent - fm.ascent) / density;
        int columns = 0;
        // The widest row sets the column count; an empty table has no columns and no rows.
        for (ArrayList<String> row : tableDatas) {
            columns = Math.max(columns, row.size());
        }
        for (int c = 0; c < columns; c++) {
            Integer fixed = fixedColumnWidths.get(c);
            if (fixed != null) {
                columnMaxWidths.add(fixed);
                continue;
            }
            float widest = 0;
            for (ArrayList<String> row : tableDatas) {
                widest = Math.max(widest, paint.measureText(cellText(row, c)) / density);
            }
            // Example: longest text 73.2dp with 5dp padding gives ceil 74 + 10 = 84, kept inside
            // 40 to 100. If the min exceeds the max, the min wins because it is applied last.
            int w = (int) Math.ceil(widest) + 2 * cellPadding;
            columnMaxWidths.add(Math.max(minColumnWidth, Math.min(maxColumnWidth, w)));
        }
        for (ArrayList<String> row : tableDatas) {
            float tallest = 0;
            for (int c = 0; c < columns; c++) {
                // At least 1dp of text width, so a fixed column no wider than its padding cannot
                // divide by zero or a negative width.
                float textWidth = Math.max(1, columnMaxWidths.get(c) - 2 * cellPadding);
                // Lines are estimated from total text width over available width, not from real
                // word breaks. Example: 150dp of text in a 100dp column with 5dp padding needs
                // ceil(150 / 90) = 2 lines.
                int lines = (int) Math.max(1, Math.ceil(paint.measureText(cellText(row, c)) / density / textWidth));
                tallest = Math.max(tallest, lines * lineHeightDp);
            }
            // Two lines of 19dp give ceil 38 + 10 = 48, inside the default 20 to 60 range; taller
            // text is cut to the max.
            int h = (int) Math.ceil(tallest) + 2 * cellPadding;
            rowMaxHeights.add(Math.max(minRowHeight, Math.min(maxRowHeight, h)));
        }
    }

    private String cellText(ArrayList<String> row, int c) {
        // Same null and empty handling as newCell, so the measured text matches what is shown.
        String text = c < row.size() ? row.get(c) : null;
        return TextUtils.isEmpty(text) ? nullableString : text;
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel: 5dp at density 1.5 is 7.5, which becomes 8.
        return (int) (value * density + 0.5f);
    }

    public TableScrollView getTableScrollView() {
        return tableScrollView;
    }

    /** Width of each column in dp. */
    public ArrayList<Integer> getColumnMaxWidths() {
        return columnMaxWidths;
    }

    /** Height of each row in dp. */
    public ArrayList<Integer> getRowMaxHeights() {
        return rowMaxHeights;
    }

    public ArrayList<HorizontalScrollView> getScrollViews() {
        // Holds the scrollers of the last show only; before show it is empty.
        return scrollViews;
    }

    /** The fixed header cell(s) above the locked column. */
    public LinearLayout getLockHeadView() {
        return lockHeadView;
    }

    /** The header cells that scroll sideways. */
    public LinearLayout getUnLockHeadView() {
        return unLockHeadView;
    }
}
