/*
 * Binds ZyZbanActivity's template grid and the title bar's right image to their fields, and routes
 * taps on that image to leibie, which opens the filter dialog. unbind sets both fields back to
 * null.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyGridView;

public class ZyZbanActivity$$ViewBinder<T extends ZyZbanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    // The description names both the field and the method, so a missing common_right_img view
    // fails binding with a message that points at both.
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'zuoyeTypeimg2' and method 'leibie'");
    target.zuoyeTypeimg2 = finder.castView(view, R.id.common_right_img, "field 'zuoyeTypeimg2'");
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it is re-enabled
    // on the main thread, so a quick double tap calls leibie once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.leibie();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tjListview = null;
    target.zuoyeTypeimg2 = null;
  }
}
