/*
 * Supplies a RecyclerView decoration that draws one divider drawable after each item. It chooses
 * the orientation from whether the layout manager scrolls horizontally. getItemOffsets reserves
 * the divider's intrinsic size on the right or bottom of each item, and onDraw paints the divider
 * into that space just past each child's margin.
 */
package com.dalvirex.shufa.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of the list divider used by the call screens' user strip.
 */
public class BaseRecyclerViewAdapter {

    /**
     * Draws the given drawable after every item: a vertical bar right of each item for a horizontal
     * list, a horizontal line below each item otherwise. Offsets leave room for it.
     */
    public static class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public DividerGridItemDecoration(Drawable divider) {
            mDivider = divider;
        }

        private boolean isHorizontal(RecyclerView parent) {
            // A list with no layout manager yet is treated as vertical.
            return parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally();
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (isHorizontal(parent)) {
                // A drawable with no intrinsic size reports -1, which is clamped to 0 so no space
                // is reserved.
                outRect.set(0, 0, Math.max(mDivider.getIntrinsicWidth(), 0), 0);
            } else {
                outRect.set(0, 0, 0, Math.max(mDivider.getIntrinsicHeight(), 0));
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            boolean horizontal = isHorizontal(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (horizontal) {
                    // The bar starts after the child's right margin, so it lands in the reserved
                    // offset; for example, right 200, margin 4 and width 2 draw from 204 to 206.
                    int left = child.getRight() + params.rightMargin;
                    mDivider.setBounds(left, child.getTop(), left + Math.max(mDivider.getIntrinsicWidth(), 0), child.getBottom());
                } else {
                    int top = child.getBottom() + params.bottomMargin;
                    mDivider.setBounds(child.getLeft(), top, child.getRight(), top + Math.max(mDivider.getIntrinsicHeight(), 0));
                }
                mDivider.draw(c);
            }
        }
    }
}
