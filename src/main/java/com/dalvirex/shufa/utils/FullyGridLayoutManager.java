/*
 * A GridLayoutManager whose only change is refusing vertical scrolling, so a RecyclerView using it
 * leaves vertical drags to an enclosing scroll container.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 全部展开的网格: 高度随内容(RecyclerView设wrap_content时按全部条目测量), 自身不竖向滚动,
 * 适合放在ScrollView里的选图网格
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
