/*
 * Wires ZhiboYgActivity's list field, calendar row field and right-hand button to the views found
 * in the source. bind looks up each required id and casts it into the matching field. The button
 * gets a debouncing listener that calls onViewClicked. unbind clears both fields back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class ZhiboYgActivity$$ViewBinder<T extends ZhiboYgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field if the layout lacks
        // this id, so binding stops at the first missing view.
        view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
        target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
        view = finder.findRequiredView(source, R.id.riliLinear, "field 'riliLinear'");
        target.riliLinear = finder.castView(view, R.id.riliLinear, "field 'riliLinear'");
        view = finder.findRequiredView(source, R.id.rightbtn, "method 'onViewClicked'");
        // The debouncing wrapper drops a click that arrives too soon after a previous one, so a
        // double tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the click listener set above stays on the button view.
        target.tjListview = null;
        target.riliLinear = null;
    }
}
