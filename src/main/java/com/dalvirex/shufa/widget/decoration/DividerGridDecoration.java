/*
 * In getItemOffsets, reserves a gap under every item and to the right of every item that is not
 * last in its row. In onDraw, paints the divider into exactly those gaps. Both methods use the
 * same lastInRow and thickness rules, so the drawn lines match the reserved space.
 */
package com.dalvirex.shufa.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable below every item and to the right of every item that is not last in
 * its grid row (a plain list counts as one column). The drawable's intrinsic height/width is the
 * line thickness (1px when it has none).
 */
public class DividerGridDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerGridDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int thicknessV() {
        return divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1;
    }

    private int thicknessH() {
        return divider.getIntrinsicWidth() > 0 ? divider.getIntrinsicWidth() : 1;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private static boolean lastInRow(RecyclerView parent, View child) {
        int spans = spanCount(parent);
        int position = parent.getChildAdapterPosition(child);
        // Assumes every item takes one span. With 3 spans, positions 2, 5 and 8 are last in row,
        // since (position + 1) % 3 == 0. A child with no adapter position (-1) gives 0 % 3 == 0
        // and also counts as last.
        return spans == 1 || (position + 1) % spans == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, lastInRow(parent, view) ? 0 : thicknessH(), thicknessV());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getBottom() + lp.bottomMargin;
            int extra = lastInRow(parent, child) ? 0 : thicknessH();
            // The bottom line is extended by the vertical gap's width, so the corner where the two
            // gaps meet is painted too.
            divider.setBounds(left, top, right + extra, top + thicknessV());
            divider.draw(c);
            if (extra > 0) {
                // Runs the child's full height including its margins, filling the right-hand gap
                // reserved in getItemOffsets.
                divider.setBounds(right, child.getTop() - lp.topMargin, right + extra, child.getBottom() + lp.bottomMargin);
                divider.draw(c);
            }
        }
    }
}
