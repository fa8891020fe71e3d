/*
 * Binds SousuoKechengActivity by storing its search_edit view and attaching debounced click
 * listeners that call quxiao and shanchu_v; unbind clears the field again.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class SousuoKechengActivity$$ViewBinder<T extends SousuoKechengActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = finder.castView(view, R.id.search_edit, "field 'search_edit'");
    // Both buttons are looked up only for their listeners, so a missing id fails binding with the
    // quoted description.
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
    view = finder.findRequiredView(source, R.id.shanchuImg, "method 'shanchu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shanchu_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners attached in bind remain on their views.
    target.search_edit = null;
  }
}
