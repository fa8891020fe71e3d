// Stands in for BaseRecyclerViewAdapterHelper 3.x LoadMoreModule: adapters implementing it get getLoadMoreModule().
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
