// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseLoadMoreModule. No footer row: when the adapter binds
// its last row while load-more is enabled and idle, the listener is called (posted to the RecyclerView).
package com.chad.library.adapter.base.module;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {

    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean loading;
    private boolean end;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = true;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void loadMoreComplete() {
        loading = false;
        end = false;
    }

    /** No more pages: load-more stays off until the data is replaced (setNewInstance/setList). */
    public void loadMoreEnd(boolean gone) {
        // The gone flag is ignored, since this stub has no load-more footer. In the library, gone
        // hides that footer instead of showing the end view.
        loading = false;
        end = true;
    }

    /** Called when the adapter's data is replaced. */
    public void reset() {
        loading = false;
        end = false;
    }

    /** Called by the adapter when it binds row position of count rows. */
    public void onBind(RecyclerView recyclerView, int position, int count) {
        if (position != count - 1 || !enableLoadMore || loading || end || listener == null) return;
        loading = true;
        final OnLoadMoreListener l = listener;
        Runnable call = new Runnable() {
            @Override
            public void run() {
                l.onLoadMore();
            }
        };
        if (recyclerView != null) recyclerView.post(call);
        else call.run();
    }
}
