// Stands in for PullToRefreshScrollView of the project's Android-PullToRefresh fork (holds a MyScrollView).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshScrollView extends PullToRefreshBase<MyScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MyScrollView createRefreshableView(Context context, AttributeSet attrs) {
        MyScrollView view = new MyScrollView(context, attrs);
        // The library gives its scroll view a resource id, while this stub clears the id to NO_ID.
        view.setId(NO_ID);
        return view;
    }
}
