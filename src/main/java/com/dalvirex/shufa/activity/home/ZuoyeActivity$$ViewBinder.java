/*
 * Binds ZuoyeActivity's view fields to its layout for ButterKnife and attaches its click handlers.
 * common_right_img calls onViewClicked and qingjiaBtn calls qingjia_v. kcBtn1 and kcBtn2 both call
 * the shared onClick with the tapped view, which tells them apart by id. unbind nulls the same
 * fields, and its list must match bind's.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ZuoyeActivity$$ViewBinder<T extends ZuoyeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so a layout lacking any of them makes findRequiredView throw during bind
   * rather than leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'common_right_img' and method 'onViewClicked'");
    target.common_right_img = finder.castView(view, R.id.common_right_img, "field 'common_right_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.numberText, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.numberText, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.qingjiaBtn, "field 'qingjiaBtn' and method 'qingjia_v'");
    target.qingjiaBtn = finder.castView(view, R.id.qingjiaBtn, "field 'qingjiaBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingjia_v();
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'onClick'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    // The tapped view p0 is passed through so onClick can switch on its id; kcBtn2 below gets an
    // identical listener.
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
    view = finder.findRequiredView(source, R.id.pullto, "field 'pullto'");
    target.pullto = finder.castView(view, R.id.pullto, "field 'pullto'");
  }

  /**
   * Listeners stay on the views and only the activity's references are dropped, which is why
   * ZuoyeActivity null-checks pullto in its callbacks.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.common_right_img = null;
    target.numberText = null;
    target.linear = null;
    target.qingjiaBtn = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.pullto = null;
  }
}
