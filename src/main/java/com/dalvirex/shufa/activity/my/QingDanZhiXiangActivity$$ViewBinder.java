/*
 * Connects QingDanZhiXiangActivity's submit button: taps on tijiaoBtn call toWancheng through a
 * debouncing listener. No view is stored in a field, so unbind has nothing to clear.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanZhiXiangActivity$$ViewBinder<T extends QingDanZhiXiangActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'toWancheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWancheng();
            }
        });
    }

    @Override   public void unbind(T target) {
    }
}
