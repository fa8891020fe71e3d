/*
 * Connects SuCaiKuActivity to its layout. bind finds each required view by id in the source, casts
 * it into one of the activity's four view fields, and attaches debounced click listeners that call
 * time_v and sousuo_v. unbind later clears those four fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class SuCaiKuActivity$$ViewBinder<T extends SuCaiKuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves two roles: the common_right_title view fills timeText and also gets
        // the listener that calls time_v.
        view = finder.findRequiredView(source, R.id.common_right_title, "field 'timeText' and method 'time_v'");
        target.timeText = finder.castView(view, R.id.common_right_title, "field 'timeText'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time_v();
            }
        });
        target.listView2 = finder.castView(finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
        target.search_edit = finder.castView(finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        // quxiaoBtn is looked up only for its click, so no field holds it and unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'sousuo_v'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sousuo_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the listeners set in bind stay attached to the
        // views.
        target.timeText = null;
        target.listView2 = null;
        target.search_edit = null;
        target.listView = null;
    }
}
