/*
 * Staggered grid layout manager that refuses to scroll in either direction, so a RecyclerView
 * using it leaves drags to an enclosing scroll container.
 */
package com.dalvirex.shufa.myview;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for a RecyclerView placed inside a ScrollView: the RecyclerView (wrap_content,
 * auto-measured) holds every item and never scrolls itself, so the outer ScrollView does all the
 * scrolling.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * Returning false here also stops the RecyclerView from starting its own vertical drag.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
