/*
 * Binds the rl_bottom layout of a MyJiangZhuangActivity: bind finds the required view by its id
 * and casts it into the field, and unbind sets the field back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MyJiangZhuangActivity$$ViewBinder<T extends MyJiangZhuangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
    target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
  }

  @Override public void unbind(T target) {
    target.rl_bottom = null;
  }
}
