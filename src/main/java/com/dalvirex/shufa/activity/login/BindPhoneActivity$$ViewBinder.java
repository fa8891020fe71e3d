/*
 * Wires BindPhoneActivity's layout into its fields. bind finds each required view by id, casts it
 * to the field's type and stores it. It also attaches debouncing click listeners that forward
 * codeBtn, nextBtn, code2Btn and btnBack taps to onClick, and diquText taps to diqu_v. unbind
 * clears every field that bind set. findRequiredView fails with the given description when a view
 * is missing, so the layout must define all of these ids.
 */
package com.dalvirex.shufa.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class BindPhoneActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.login.BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phoneEdit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.codeEdit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.codeEdit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = finder.castView(view, R.id.codeBtn, "field 'codeBtn'");
    // ButterKnife's debouncing listener drops a repeat tap that arrives before its re-enable post
    // runs, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijianlinear, "field 'tuijianlinear'");
    target.tuijianlinear = finder.castView(view, R.id.tuijianlinear, "field 'tuijianlinear'");
    view = finder.findRequiredView(source, R.id.zhuceLinear, "field 'zhuceLinear'");
    target.zhuceLinear = finder.castView(view, R.id.zhuceLinear, "field 'zhuceLinear'");
    view = finder.findRequiredView(source, R.id.tuijianline, "field 'tuijianline'");
    // tuijianline is declared as a plain View, so it is stored without a cast.
    target.tuijianline = view;
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijianEdit, "field 'tuijianEdit'");
    target.tuijianEdit = finder.castView(view, R.id.tuijianEdit, "field 'tuijianEdit'");
    view = finder.findRequiredView(source, R.id.code2Btn, "field 'code2Btn' and method 'onClick'");
    target.code2Btn = finder.castView(view, R.id.code2Btn, "field 'code2Btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code2Edit, "field 'code2Edit'");
    target.code2Edit = finder.castView(view, R.id.code2Edit, "field 'code2Edit'");
    // diqu_v takes no parameter, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.diquText, "field 'diquText' and method 'diqu_v'");
    target.diquText = finder.castView(view, R.id.diquText, "field 'diquText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diqu_v();
      }
    });
    // btnBack has no field, only a click binding, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the listeners set in bind
    // remain on the views themselves.
    target.phoneEdit = null;
    target.codeEdit = null;
    target.codeBtn = null;
    target.tuijianlinear = null;
    target.zhuceLinear = null;
    target.tuijianline = null;
    target.nextBtn = null;
    target.tuijianEdit = null;
    target.code2Btn = null;
    target.code2Edit = null;
    target.diquText = null;
  }
}
