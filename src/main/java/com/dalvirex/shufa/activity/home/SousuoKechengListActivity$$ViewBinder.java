/*
 * Connects SousuoKechengListActivity to its layout. bind looks up the search box and the course
 * list by id and stores them in the target's fields. It then attaches debounced click listeners
 * that call onClickSubmit and quxiao. Each lookup goes through findRequiredView, so every id must
 * exist in the inflated layout.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import com.dalvirex.shufa.R;

public class SousuoKechengListActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.SousuoKechengListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = finder.castView(view, R.id.search_edit, "field 'search_edit'");
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    // Only the listener is kept for the submit and cancel buttons, so the activity holds no field
    // for them.
    view = finder.findRequiredView(source, R.id.submitbtn, "method 'onClickSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.quxiao();
      }
    });
  }

  /**
   * Clears only the two view fields; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.search_edit = null;
    target.tjListview = null;
  }
}
