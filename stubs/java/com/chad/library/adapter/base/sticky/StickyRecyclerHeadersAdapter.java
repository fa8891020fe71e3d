// Stands in for the sticky-headers adapter interface (timehop-style) shipped in the project's BaseRecyclerViewAdapterHelper copy.
package com.chad.library.adapter.base.sticky;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /** Rows with the same id share one header, drawn above the first of them. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
