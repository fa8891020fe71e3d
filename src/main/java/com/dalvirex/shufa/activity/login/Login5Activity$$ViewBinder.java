/*
 * Butter Knife binder for Login5Activity. bind assigns the submit button and both password fields
 * from the layout, and routes clicks on the submit and back buttons to target.onClick through
 * debouncing listeners. unbind clears the three fields.
 */
package com.dalvirex.shufa.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class Login5Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.login.Login5Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The submit button is both kept as a field and given a click route, using a single lookup.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.passEdit, "field 'passEdit'");
    target.passEdit = finder.castView(view, R.id.passEdit, "field 'passEdit'");
    view = finder.findRequiredView(source, R.id.passEdit2, "field 'passEdit2'");
    target.passEdit2 = finder.castView(view, R.id.passEdit2, "field 'passEdit2'");
    // The back button is wired only for clicks and is not stored on the target.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The listeners attached in bind are not removed here; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.submitBtn = null;
    target.passEdit = null;
    target.passEdit2 = null;
  }
}
