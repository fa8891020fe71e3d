/*
 * Attaches PigaiZuoyeActivity's view fields and click handlers to the inflated layout. Each view
 * is looked up by id as required and cast to its field type. The right title and quxiaoBtn get
 * debounced listeners that call time_v and sousuo_v, and unbind clears the four fields.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class PigaiZuoyeActivity$$ViewBinder<T extends PigaiZuoyeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.viewPaper2 = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager2, "field 'viewPaper2'"),
                R.id.viewpager2, "field 'viewPaper2'");
        // The right-title view is looked up once and serves both as the timeText field and as the
        // click target for time_v.
        view = (View) finder.findRequiredView(source, R.id.common_right_title, "field 'timeText' and method 'time_v'");
        target.timeText = (TextView) finder.castView(view, R.id.common_right_title, "field 'timeText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time_v();
            }
        });

        target.listView = (android.widget.ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"),
                R.id.listView, "field 'listView'");
        target.search_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"),
                R.id.search_edit, "field 'search_edit'");
        // quxiaoBtn is bound to no field; it is fetched only so the sousuo_v listener can be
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
        // Only the fields are cleared; the listeners set in bind remain on their views.
        target.viewPaper2 = null;
        target.timeText = null;
        target.listView = null;
        target.search_edit = null;
    }
}
