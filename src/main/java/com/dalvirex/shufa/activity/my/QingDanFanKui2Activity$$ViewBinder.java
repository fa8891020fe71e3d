/*
 * Connects a click on tijiaoBtn, through ButterKnife's debouncing listener, to
 * QingDanFanKui2Activity.zhidao_v; no fields are bound, so unbind clears nothing.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanFanKui2Activity$$ViewBinder<T extends QingDanFanKui2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so binding fails if the layout has no tijiaoBtn.
    view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'zhidao_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zhidao_v();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
