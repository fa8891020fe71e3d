/*
 * Connects KechengXqHuikanActivity's annotated fields and its back-button handler to views in the
 * inflated layout. bind finds each view by id in source, casts it to the field's type and stores
 * it on target, then sends btnBack's clicks to target.onClick; unbind sets the same fields back to
 * null. The fields stay unset until bind has run.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KechengXqHuikanActivity$$ViewBinder<T extends KechengXqHuikanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so a layout lacking any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.listView, "field 'zuojiaView'");
    target.zuojiaView = finder.castView(view, R.id.listView, "field 'zuojiaView'");
    view = finder.findRequiredView(source, R.id.listView2, "field 'zuojiaView2'");
    target.zuojiaView2 = finder.castView(view, R.id.listView2, "field 'zuojiaView2'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.topView, "field 'topView'");
    // topView is declared as a plain View, so it is stored without castView.
    target.topView = view;
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2'");
    target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
    view = finder.findRequiredView(source, R.id.mdrCheck, "field 'mdrCheck'");
    target.mdrCheck = finder.castView(view, R.id.mdrCheck, "field 'mdrCheck'");
    view = finder.findRequiredView(source, R.id.cityText, "field 'cityText'");
    target.cityText = finder.castView(view, R.id.cityText, "field 'cityText'");
    view = finder.findRequiredView(source, R.id.titlebar_mianfeike, "field 'titlebar_mianfeike'");
    target.titlebar_mianfeike = finder.castView(view, R.id.titlebar_mianfeike, "field 'titlebar_mianfeike'");
    // btnBack has no field; the view is looked up only to attach a click listener.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores clicks that arrive right after one it has handled,
        // then hands the clicked view to onClick, which switches on its id.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.zuojiaView = null;
    target.zuojiaView2 = null;
    target.titleText = null;
    target.topView = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.mdrCheck = null;
    target.cityText = null;
    target.titlebar_mianfeike = null;
  }
}
