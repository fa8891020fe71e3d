/*
 * Attaches PigaiZuoye3Activity's view fields and click handlers to the inflated layout. bind looks
 * up each view by id as required, casts it to the field's type, and wraps the two click targets in
 * debounced listeners that call time_v and sousuo_v. unbind clears the four fields afterwards.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class PigaiZuoye3Activity$$ViewBinder<T extends PigaiZuoye3Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The right-title view is looked up once and reused both as the timeText field and as the
        // click target for time_v.
        view = (View) finder.findRequiredView(source, R.id.common_right_title, "field 'timeText' and method 'time_v'");
        target.timeText = (TextView) finder.castView(view, R.id.common_right_title, "field 'timeText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time_v();
            }
        });

        target.listView2 = (ListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
        target.search_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"),
                R.id.search_edit, "field 'search_edit'");
        target.listView = (android.widget.ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"),
                R.id.listView, "field 'listView'");
        // quxiaoBtn has no field; it is looked up only so the listener that calls sousuo_v can be
        // attached.
        view = (View) finder.findRequiredView(source, R.id.quxiaoBtn, "method 'sousuo_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sousuo_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on their views.
        target.timeText = null;
        target.listView2 = null;
        target.search_edit = null;
        target.listView = null;
    }
}
