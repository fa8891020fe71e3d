/*
 * Connects a JXJHActivity's views to its fields and click handlers. bind looks up each required
 * view in source and casts three of them into the target's fields. It also attaches debounced
 * click listeners that forward taps on the two month arrows and the course label to the activity's
 * methods. unbind only sets the three view fields back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class JXJHActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.JXJHActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is missing from source, so
        // the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.riliLinear, "field 'riliLinear'");
        target.riliLinear = finder.castView(view, R.id.riliLinear, "field 'riliLinear'");
        view = finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'");
        target.spinner1 = finder.castView(view, R.id.spinner1, "field 'spinner1'");
        view = finder.findRequiredView(source, R.id.next_month, "method 'nextMOnth'");
        // The debouncing listener ignores a second click that arrives before clicks have been
        // enabled again after the first, so rapid taps on an arrow do not stack calendar scrolls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextMOnth();
            }
        });
        view = finder.findRequiredView(source, R.id.back_month, "method 'backMOnth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backMOnth();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zuoye_kecheng, "method 'kecheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kecheng();
            }
        });
    }

    /**
     * After this, mRecyclerView, riliLinear and spinner1 are null on the target, so no later code
     * may use them.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.riliLinear = null;
        target.spinner1 = null;
    }
}
