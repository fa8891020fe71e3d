/*
 * Wires the two tappable rows of the account-list screen to its exit and adduser methods when bind
 * runs, using DebouncingOnClickListener so a quick repeat tap is dropped. No view is kept in a
 * field, so unbind has nothing to clear.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class UserActivity$$ViewBinder<T extends UserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so both ids
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.exitLinear, "method 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.addLinear, "method 'adduser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adduser();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
