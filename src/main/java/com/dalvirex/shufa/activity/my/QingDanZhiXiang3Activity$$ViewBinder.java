/*
 * Connects QingDanZhiXiang3Activity's views once its layout exists. The view with id
 * common_right_title is stored in the activity's checkbox field, and taps on tijiaoBtn call
 * toWancheng through a debouncing listener. unbind clears only checkbox, because the button is not
 * kept in any field.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanZhiXiang3Activity$$ViewBinder<T extends QingDanZhiXiang3Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_right_title, "field 'checkbox'");
        target.checkbox = finder.castView(view, R.id.common_right_title, "field 'checkbox'");
        view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'toWancheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWancheng();
            }
        });
    }

    @Override   public void unbind(T target) {
        target.checkbox = null;
    }
}
