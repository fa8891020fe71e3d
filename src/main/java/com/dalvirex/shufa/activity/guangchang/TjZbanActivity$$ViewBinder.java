/*
 * Looks up the grid and image views of a TjZbanActivity by id, stores them in its fields, and
 * sends clicks on the submit button to tijiao_v; unbind clears the two view fields again.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class TjZbanActivity$$ViewBinder<T extends TjZbanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so the layout must contain
    // all three ids.
    view = finder.findRequiredView(source, R.id.taocanGrid, "field 'taocanGrid'");
    target.taocanGrid = finder.castView(view, R.id.taocanGrid, "field 'taocanGrid'");
    view = finder.findRequiredView(source, R.id.img, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.img, "field 'imgView'");
    view = finder.findRequiredView(source, R.id.dengluBtn, "method 'tijiao_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tijiao_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.taocanGrid = null;
    target.imgView = null;
  }
}
