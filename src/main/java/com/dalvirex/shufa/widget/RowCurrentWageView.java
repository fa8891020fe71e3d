/*
 * Builds a horizontal row of four equally weighted text cells with one-pixel dividers between
 * them. The chained setters write to fixed cell indexes: 0 and 2 hold names, 1 and 3 hold amounts.
 * Each setter returns the row. getMergeView builds its single cell lazily and hides the four
 * cells. Nothing shown here makes them visible again, so a merged row stays merged.
 */
package com.dalvirex.shufa.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the wage table: four equal cells, name / amount / name / amount, split by thin grey
 * lines. getMergeView replaces the four cells with one full-width cell.
 */
public class RowCurrentWageView extends LinearLayout {
    /**
     * The fixed index order that every setter relies on: 0 and 2 are names, 1 and 3 are amounts.
     */
    private final TextView[] cells = new TextView[4];
    /**
     * Null until the first getMergeView call, then reused; non-null means the row has been merged
     * at least once.
     */
    private TextView mergeView;

    public RowCurrentWageView(Context context) {
        this(context, null);
    }

    public RowCurrentWageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.parseColor("#F2F2F2"));
        // Gives the drawable an intrinsic size, which LinearLayout reads as the divider's width
        // between the cells.
        line.setSize(1, 1);
        setDividerDrawable(line);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        for (int i = 0; i < cells.length; i++) {
            cells[i] = newCell();
            // Width 0 with weight 1 splits the row equally among the four cells, whatever their
            // text length.
            addView(cells[i], new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private TextView newCell() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        tv.setTextColor(Color.parseColor("#333333"));
        // Converts 12 dp to pixels, truncating. At density 2.0 this gives 24px top and bottom, and
        // 24/3 = 8px on each side.
        int v = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(v / 3, v, v / 3, v);
        return tv;
    }

    /**
     * Every cell, values included, takes the header colour. Value cells keep it until
     * setValue1TextColor or setValue2TextColor changes it.
     */
    public RowCurrentWageView setHeadText(String key1, String value1, String key2, String value2) {
        String[] texts = {key1, value1, key2, value2};
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(texts[i]);
            cells[i].setTextColor(Color.parseColor("#666666"));
        }
        return this;
    }

    /** Background colour of the whole row, as a colour resource id. */
    public RowCurrentWageView setRowBackground(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** Names of the left and right pair. */
    public RowCurrentWageView setKeyText(String key1, String key2) {
        cells[0].setText(key1);
        cells[2].setText(key2);
        return this;
    }

    /** Name of the left pair only; the right pair stays empty. */
    public RowCurrentWageView setKey(String key) {
        cells[0].setText(key);
        return this;
    }

    public RowCurrentWageView setValue1TextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // callers pass forms like "#RRGGBB".
        cells[1].setTextColor(Color.parseColor(color));
        return this;
    }

    public RowCurrentWageView setValue2TextColor(String color) {
        cells[3].setTextColor(Color.parseColor(color));
        return this;
    }

    public RowCurrentWageView setValue1(String value) {
        cells[1].setText(value);
        return this;
    }

    public RowCurrentWageView setValue2(String value) {
        cells[3].setText(value);
        return this;
    }

    /**
     * Hides the four cells and returns the single cell spanning the row, its text placed by the
     * given Gravity flags (21 = RIGHT | CENTER_VERTICAL). The same cell is returned on every call.
     */
    public TextView getMergeView(int gravity) {
        for (TextView cell : cells) {
            // GONE rather than INVISIBLE, so the hidden cells take no width and the merged cell's
            // weight of 1 gets the whole row.
            cell.setVisibility(GONE);
        }
        if (mergeView == null) {
            mergeView = newCell();
            // Wider side padding than a normal cell's 4 dp, taken from 15 dp; the top and bottom
            // padding from newCell is kept.
            int h = (int) (15 * getResources().getDisplayMetrics().density);
            mergeView.setPadding(h, mergeView.getPaddingTop(), h, mergeView.getPaddingBottom());
            addView(mergeView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        mergeView.setGravity(gravity);
        return mergeView;
    }
}
