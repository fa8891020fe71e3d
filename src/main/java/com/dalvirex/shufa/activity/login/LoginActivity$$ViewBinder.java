/*
 * Wires LoginActivity's views for ButterKnife. bind looks up six views by id and casts them into
 * the activity's fields. It also attaches debounced click listeners to five views, all of which
 * call target.onClick, which tells them apart by view id. unbind clears the same six fields but
 * leaves the click listeners on the views.
 */
package com.dalvirex.shufa.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description if the id is absent from source, so every id
   * here must exist in the inflated layout. castView then assigns the view as the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phoneEdit1, "field 'phoneEdit1'");
    target.phoneEdit1 = finder.castView(view, R.id.phoneEdit1, "field 'phoneEdit1'");
    view = finder.findRequiredView(source, R.id.passEdit, "field 'passEdit'");
    target.passEdit = finder.castView(view, R.id.passEdit, "field 'passEdit'");
    view = finder.findRequiredView(source, R.id.dengluLinear, "field 'dengluLinear'");
    target.dengluLinear = finder.castView(view, R.id.dengluLinear, "field 'dengluLinear'");
    view = finder.findRequiredView(source, R.id.login_content2, "field 'loginContent2'");
    target.loginContent2 = finder.castView(view, R.id.login_content2, "field 'loginContent2'");
    // This view is both a bound field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.dengluBtn, "field 'dengluBtn' and method 'onClick'");
    target.dengluBtn = finder.castView(view, R.id.dengluBtn, "field 'dengluBtn'");
    // DebouncingOnClickListener drops a click that arrives after any debounced click and before
    // the main thread's next pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_password_eyes, "field 'img_password_eyes'");
    target.img_password_eyes = finder.castView(view, R.id.img_password_eyes, "field 'img_password_eyes'");
    // These three ids have no field; only their listeners keep a reference to the target.
    view = finder.findRequiredView(source, R.id.forgetBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixinBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled; the listeners set in bind still reference target for as long as the
   * views live.
   */
  @Override public void unbind(T target) {
    target.phoneEdit1 = null;
    target.passEdit = null;
    target.dengluLinear = null;
    target.loginContent2 = null;
    target.dengluBtn = null;
    target.img_password_eyes = null;
  }
}
