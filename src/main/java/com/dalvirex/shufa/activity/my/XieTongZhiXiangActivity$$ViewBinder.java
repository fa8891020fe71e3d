/*
 * Connects the submit button to toWancheng through a debounced click listener when bind runs; no
 * fields are bound, so unbind does nothing.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XieTongZhiXiangActivity$$ViewBinder<T extends XieTongZhiXiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // bind fails if the layout has no tijiaoBtn.
    view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'toWancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWancheng();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
