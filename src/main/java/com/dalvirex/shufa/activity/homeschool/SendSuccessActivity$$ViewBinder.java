/*
 * Sends clicks on SendSuccessActivity's btn_know view to its onViewClicked. No fields are bound,
 * so unbind has nothing to clear.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class SendSuccessActivity$$ViewBinder<T extends SendSuccessActivity> implements ButterKnife.ViewBinder<T> {
    public SendSuccessActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View)finder.findRequiredView(source, R.id.btn_know, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked, since the target method takes no View.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
