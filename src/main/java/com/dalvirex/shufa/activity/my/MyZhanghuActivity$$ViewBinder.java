/*
 * Binds MyZhanghuActivity's views with ButterKnife: bind looks up four required views in the
 * source, casts each into the matching activity field, and wires the addbtn view to call
 * onViewClicked; unbind clears those four fields again.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyZhanghuActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.MyZhanghuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.listView2, "field 'listView2'");
    target.listView2 = finder.castView(view, R.id.listView2, "field 'listView2'");
    view = finder.findRequiredView(source, R.id.ll_pay_null, "field 'll_pay_null'");
    target.ll_pay_null = finder.castView(view, R.id.ll_pay_null, "field 'll_pay_null'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // The add button gets no field. Only its debounced click listener refers to the target, so
    // taps that land together reach onViewClicked once.
    view = finder.findRequiredView(source, R.id.addbtn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the view fields are nulled here; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.listView2 = null;
    target.ll_pay_null = null;
    target.radioGroup = null;
  }
}
