/*
 * Connects the btnBack view of a Page2Activity to its fanhui_v method through a
 * DebouncingOnClickListener, which ignores taps that come too close together. unbind is empty
 * because no views are kept in fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class Page2Activity$$ViewBinder<T extends Page2Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the given description when btnBack is missing from the
        // layout.
        view = (View) finder.findRequiredView(source, R.id.btnBack, "method 'fanhui_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.fanhui_v();
            }
        });
    }

    @Override
    public void unbind(T target) {

    }
}
