/*
 * ButterKnife binder for VideoFankuiActivity: bind looks up the grid and the three tab views in
 * source, stores them in the target's fields, and routes clicks on the tabs to target.onClick;
 * unbind clears those fields again.
 */
package com.dalvirex.shufa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class VideoFankuiActivity$$ViewBinder<T extends VideoFankuiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so the
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'onClick'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    // The debouncing listener drops a click that arrives while a previous click on a bound view is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'onClick'");
    target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn3, "field 'kcBtn3' and method 'onClick'");
    target.kcBtn3 = finder.castView(view, R.id.kcBtn3, "field 'kcBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.kcBtn3 = null;
  }
}
