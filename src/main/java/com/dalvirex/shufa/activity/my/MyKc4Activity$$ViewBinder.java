/*
 * Wires the same three views as the course search binder: the list into tjListview, the text box
 * into search_edit, and the cancel button to quxiao through a debouncing click listener. unbind
 * clears just the two fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyKc4Activity$$ViewBinder<T extends MyKc4Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tjListview = finder.castView(finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'"), R.id.tuijianView, "field 'tjListview'");
    target.search_edit = finder.castView(finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
    // The cancel button needs no field because only its click handler is used.
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tjListview = null;
    target.search_edit = null;
  }
}
