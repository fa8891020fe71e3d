/*
 * Connects MainActivity's annotated fields and click handlers to the views of a layout. bind looks
 * up each required id through the finder, assigns the cast views to the target's fields and
 * installs debouncing click listeners that call back into the activity. unbind clears the fields
 * again.
 */
package com.dalvirex.shufa;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.dalvirex.shufa.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.main_radiobtn_my, "field 'myRadio'");
    target.myRadio = finder.castView(view, R.id.main_radiobtn_my, "field 'myRadio'");
    // One lookup serves both the flPlayBar field and the play_v click handler, so the description
    // string names both for the finder's error message.
    view = finder.findRequiredView(source, R.id.fl_play_bar, "field 'flPlayBar' and method 'play_v'");
    target.flPlayBar = finder.castView(view, R.id.fl_play_bar, "field 'flPlayBar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.play_v();
      }
    });
    // guanbiImg is not stored in any field, so its view is used only to attach the click listener
    // that calls guanbi_v.
    view = finder.findRequiredView(source, R.id.guanbiImg, "method 'guanbi_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.guanbi_v();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.myRadio = null;
    target.flPlayBar = null;
  }
}
