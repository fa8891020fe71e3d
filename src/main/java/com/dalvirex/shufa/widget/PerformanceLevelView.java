/*
 * Builds its grid in code: a 4x3 array of TextViews (a header row plus rows C, B and A) and one
 * full-width money cell below them. Each cell has a 1 px right and bottom margin over a grey
 * background, so the gaps read as grid lines. The chainable setters fill the header titles, the
 * row texts and the money cell. setLevel recolours whole rows to mark the grade reached.
 */
package com.dalvirex.shufa.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Table of one performance item: a header row (column key, range title, result title), the
 * C / B / A rows with their range and result, and a full-width row with the money earned. The row
 * of the reached level is highlighted. Grey 1px gaps between the cells form the grid.
 */
public class PerformanceLevelView extends LinearLayout {
    /**
     * Row r of cells holds grade GRADES[r-1], so row 1 is C and row 3 is A.
     */
    private static final String[] GRADES = {"C", "B", "A"};
    private static final int THEME = Color.parseColor("#FB721A");

    /**
     * Row 0 is the header. Column 0 holds the grade letter, column 1 the range and column 2 the
     * result.
     */
    private final TextView[][] cells = new TextView[4][3];
    private final TextView columnMoney;

    public PerformanceLevelView(Context context) {
        this(context, null);
    }

    public PerformanceLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Padding is set only on the top and left. Together with each cell's right and bottom
        // margin, this leaves a 1 px line along all four outer edges.
        setPadding(1, 1, 0, 0);
        for (int r = 0; r < cells.length; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                // Header cells get their own fill, which sets them apart from the white body
                // cells.
                cells[r][c] = newCell(r == 0 ? Color.parseColor("#F5F5F5") : Color.WHITE);
                // Weights 1:2:2 give the grade column a fifth of the width and the other two
                // columns two fifths each.
                row.addView(cells[r][c], cellParams(c == 0 ? 1f : 2f));
            }
            if (r > 0) {
                cells[r][0].setText(GRADES[r - 1]);
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        columnMoney = newCell(Color.WHITE);
        columnMoney.setTextColor(THEME);
        // Weight 0 selects the full-width, wrap-height params, so the money row spans all three
        // columns.
        addView(columnMoney, cellParams(0f));
    }

    private TextView newCell(int background) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(background);
        // 10 dp in pixels: at density 3 this is 30 px top and bottom and 15 px left and right.
        int p = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(p / 2, p, p / 2, p);
        return tv;
    }

    private static LayoutParams cellParams(float weight) {
        LayoutParams lp = weight > 0
                ? new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 1 px gap on the right and bottom lets the grey background show through as a grid
        // line.
        lp.setMargins(0, 0, 1, 1);
        return lp;
    }

    /** Title of the range column. */
    public PerformanceLevelView setHead1(String text) {
        cells[0][1].setText(text);
        return this;
    }

    /** Title of the result column. */
    public PerformanceLevelView setHead2(String text) {
        cells[0][2].setText(text);
        return this;
    }

    /** Title of the grade column. */
    public PerformanceLevelView setColumnKey(String text) {
        cells[0][0].setText(text);
        return this;
    }

    public PerformanceLevelView setCData(String range, String result) {
        return setGrade(1, range, result);
    }

    public PerformanceLevelView setBData(String range, String result) {
        return setGrade(2, range, result);
    }

    public PerformanceLevelView setAData(String range, String result) {
        return setGrade(3, range, result);
    }

    private PerformanceLevelView setGrade(int row, String range, String result) {
        cells[row][1].setText(range);
        cells[row][2].setText(result);
        return this;
    }

    public PerformanceLevelView setColumnMoney(String money) {
        columnMoney.setText(money);
        return this;
    }

    /** Highlights the C, B or A row matching level (case ignored); any other level marks none. */
    public PerformanceLevelView setLevel(String level) {
        for (int r = 1; r < cells.length; r++) {
            // Null becomes an empty string and spaces are trimmed, so " b " highlights B, while
            // null or "D" clears every row.
            boolean reached = GRADES[r - 1].equalsIgnoreCase(level == null ? "" : level.trim());
            for (TextView cell : cells[r]) {
                // Rows that are not reached go back to the default colour, so a second call moves
                // the highlight instead of adding to it.
                cell.setTextColor(reached ? THEME : Color.parseColor("#333333"));
            }
        }
        return this;
    }

    /** The money row, which the list makes clickable. */
    public TextView getColumnMoneyView() {
        return columnMoney;
    }
}
