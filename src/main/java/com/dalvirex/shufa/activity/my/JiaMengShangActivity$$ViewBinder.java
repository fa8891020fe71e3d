/*
 * Attaches debounced click listeners to the four menu rows of a JiaMengShangActivity. Each
 * listener passes the tapped view to onViewClicked, which tells the rows apart by id.
 * findRequiredView fails with the described method name if any row is missing from source. Nothing
 * is stored in the target's fields, so unbind has nothing to clear.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class JiaMengShangActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.JiaMengShangActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All four rows share one handler, so a new row also needs a matching case in
        // onViewClicked, or its taps do nothing.
        view = finder.findRequiredView(source, R.id.myKaikeLinear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.myCjbjLinear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.myKktjLinear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.myBxxyLinear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
