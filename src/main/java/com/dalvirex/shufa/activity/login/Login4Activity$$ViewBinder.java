/*
 * Butter Knife binder for Login4Activity. bind looks up the code input and the resend button by
 * id, casts them into the target's fields, and sends clicks on the resend and back buttons to
 * target.onClick through debouncing listeners. unbind clears the two fields.
 */
package com.dalvirex.shufa.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class Login4Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.login.Login4Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.verificationCodeInput, "field 'verificationCodeInput'");
    target.verificationCodeInput = finder.castView(view, R.id.verificationCodeInput, "field 'verificationCodeInput'");
    // The resend button is both stored in a field and given a click listener, so this one lookup
    // serves both uses.
    view = finder.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = finder.castView(view, R.id.codeBtn, "field 'codeBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button only needs a click route to onClick, so no field is assigned for it.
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
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.verificationCodeInput = null;
    target.codeBtn = null;
  }
}
