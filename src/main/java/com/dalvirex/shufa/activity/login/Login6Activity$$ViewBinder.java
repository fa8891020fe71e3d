/*
 * Wires the views of the Login6Activity layout into the activity: bind finds each required view by
 * id, casts it into the matching field, and attaches debounced click listeners that forward to
 * onClick or diqu_v. unbind clears those fields again.
 */
package com.dalvirex.shufa.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class Login6Activity$$ViewBinder<T extends Login6Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description in its message when the id is absent, so a
    // layout missing any of these views stops binding instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current one
    // has been processed, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passEdit, "field 'passEdit'");
    target.passEdit = finder.castView(view, R.id.passEdit, "field 'passEdit'");
    view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phoneEdit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.yzmEdit, "field 'yzmEdit'");
    target.yzmEdit = finder.castView(view, R.id.yzmEdit, "field 'yzmEdit'");
    view = finder.findRequiredView(source, R.id.cd_btn, "field 'cd_btn' and method 'onClick'");
    target.cd_btn = finder.castView(view, R.id.cd_btn, "field 'cd_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diquText, "field 'diquText' and method 'diqu_v'");
    target.diquText = finder.castView(view, R.id.diquText, "field 'diquText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diqu_v();
      }
    });
    // btnBack has no field in the activity, so only its click handler is attached and unbind has
    // nothing to clear for it.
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
    target.submitBtn = null;
    target.passEdit = null;
    target.phoneEdit = null;
    target.yzmEdit = null;
    target.cd_btn = null;
    target.diquText = null;
  }
}
