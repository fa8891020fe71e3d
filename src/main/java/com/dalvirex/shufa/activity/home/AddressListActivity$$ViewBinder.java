/*
 * Connects AddressListActivity's views to its fields. bind looks up the pull-to-refresh scroll
 * view and the address RecyclerView by id and casts them into the target. It also sends clicks on
 * the right-hand title view to onViewClicked. unbind clears both fields so the activity no longer
 * holds those views.
 */
package com.dalvirex.shufa.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pullto, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.pullto, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.zuojiaView, "field 'tjListview'");
        target.tjListview = finder.castView(view, R.id.zuojiaView, "field 'tjListview'");
        view = finder.findRequiredView(source, R.id.common_right_title, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeated taps before forwarding a click to
        // onViewClicked.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(
                        );
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the click listener stays attached to the title view.
        target.scrollView = null;
        target.tjListview = null;
    }
}
