// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseNodeProvider: binds the rows of one view type of a BaseNodeAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseNodeProvider {

    private BaseNodeAdapter adapter;

    /** Called by BaseNodeAdapter.addNodeProvider. */
    public void setAdapter(BaseNodeAdapter adapter) {
        this.adapter = adapter;
    }

    public Context getContext() {
        return adapter == null ? null : adapter.getContext();
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, BaseNode item);

    /** A row was clicked and the adapter has no item click listener. */
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
