/*
 * Turns a HorizontalScrollView into a swipe-to-reveal row. A horizontal container holds the
 * screen-wide content and, after it, a menu mDelLength wide, so the row scrolls at most the menu
 * width. On release, the override replaces the fling with a snap to fully open or closed and tells
 * the listener when the open state flips.
 */
package com.dalvirex.shufa.myview.liftslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Row of a content view and a menu view to its right. Swiping left reveals the menu; on release
 * it snaps fully open when dragged past half the menu width, otherwise closed, and reports each
 * change of state.
 */
public class LeftSlideView extends HorizontalScrollView {

    public interface OnDelViewStatusChangeLister {
        void onStatusChange(boolean isShow);
    }

    private final LinearLayout container;
    private View menuView;
    /**
     * Menu width in pixels and also the open scroll offset; it defaults to a quarter of the screen
     * width, which is 270px on a 1080px screen.
     */
    private int mDelLength;
    /**
     * Last reported state, so the listener fires only on a change.
     */
    private boolean isShow;
    private OnDelViewStatusChangeLister statusChangeLister;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDelLength = getResources().getDisplayMetrics().widthPixels / 4;
    }

    /**
     * The content fills the screen width.
     */
    public void addContentView(View view) {
        // Index 0 keeps the content left of the menu, whichever of the two is added first.
        container.addView(view, 0, new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The menu is mDelLength wide.
     */
    public void addMenuView(View view) {
        menuView = view;
        container.addView(view, new LinearLayout.LayoutParams(mDelLength, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Width in pixels of the menu, which is also how far the row slides.
     */
    public void setmDelLength(int length) {
        mDelLength = length;
        // Before addMenuView there is nothing to resize; the menu takes the new length when it is
        // added.
        if (menuView != null) {
            ViewGroup.LayoutParams lp = menuView.getLayoutParams();
            lp.width = length;
            menuView.setLayoutParams(lp);
        }
    }

    public void setStatusChangeLister(OnDelViewStatusChangeLister lister) {
        this.statusChangeLister = lister;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Ends the drag as a cancel, so no fling runs, then snaps.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            // Half the menu width, rounded down, decides the snap: a 270px menu opens from a
            // scroll of 135px on.
            boolean show = getScrollX() >= mDelLength / 2;
            smoothScrollTo(show ? mDelLength : 0, 0);
            if (show != isShow) {
                isShow = show;
                if (statusChangeLister != null) {
                    statusChangeLister.onStatusChange(show);
                }
            }
            // The snap stands in for the stock release handling, and the event is consumed.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
