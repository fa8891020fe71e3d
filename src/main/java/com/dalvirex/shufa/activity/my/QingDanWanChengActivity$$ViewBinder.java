/*
 * Hooks QingDanWanChengActivity's button for ButterKnife: bind attaches a debouncing click
 * listener that calls zhidao_v, and unbind has nothing to clear because no view is kept in a
 * field.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanWanChengActivity$$ViewBinder<T extends QingDanWanChengActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tijiaoBtn, "method 'zhidao_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.zhidao_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
