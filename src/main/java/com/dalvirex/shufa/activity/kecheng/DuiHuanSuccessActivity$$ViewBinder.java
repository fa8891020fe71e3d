/*
 * Links the submit button in DuiHuanSuccessActivity's layout to its toTijiao method through a
 * debounced click listener. No field is bound, so unbind has nothing to clear.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class DuiHuanSuccessActivity$$ViewBinder<T extends DuiHuanSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if tijiaoBtn is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.tijiaoBtn, "method 'toTijiao'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTijiao();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
