/*
 * Wires the views of BindPhone2Activity's layout into its fields. bind finds each required view by
 * id, casts it to the field's type and stores it, and sends taps on dengluBtn through a debouncing
 * listener to the activity's onClick. unbind clears the same four fields so the activity no longer
 * holds the views.
 */
package com.dalvirex.shufa.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class BindPhone2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.login.BindPhone2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.passEdit1, "field 'passEdit1'");
    target.passEdit1 = finder.castView(view, R.id.passEdit1, "field 'passEdit1'");
    view = finder.findRequiredView(source, R.id.passEdit2, "field 'passEdit2'");
    target.passEdit2 = finder.castView(view, R.id.passEdit2, "field 'passEdit2'");
    view = finder.findRequiredView(source, R.id.tuijianEdit, "field 'tuijianEdit'");
    target.tuijianEdit = finder.castView(view, R.id.tuijianEdit, "field 'tuijianEdit'");
    // The description names both the field and the click method, so an error about a missing
    // dengluBtn reports both uses of that id.
    view = finder.findRequiredView(source, R.id.dengluBtn, "field 'dengluBtn' and method 'onClick'");
    target.dengluBtn = finder.castView(view, R.id.dengluBtn, "field 'dengluBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.passEdit1 = null;
    target.passEdit2 = null;
    target.tuijianEdit = null;
    target.dengluBtn = null;
  }
}
