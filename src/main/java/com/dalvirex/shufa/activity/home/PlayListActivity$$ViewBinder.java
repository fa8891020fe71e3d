/*
 * Binds PlayListActivity's mianfeiView list by id and sends close-image clicks to guanbi_v through
 * a debouncing listener; unbind clears mianfeiView. Fields annotated with BindMusic are not bound
 * here.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class PlayListActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.PlayListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mianfeiView, "field 'mianfeiView'");
    target.mianfeiView = finder.castView(view, R.id.mianfeiView, "field 'mianfeiView'");
    // If guanbiImg is missing from the layout, findRequiredView throws during bind.
    view = finder.findRequiredView(source, R.id.guanbiImg, "method 'guanbi_v'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.guanbi_v();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mianfeiView = null;
  }
}
