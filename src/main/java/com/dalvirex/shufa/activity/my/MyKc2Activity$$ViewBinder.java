/*
 * Binds the tuijianView list of a MyKc2Activity into its tjListview field: bind finds and casts
 * the required view by id, and unbind clears the field back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyKc2Activity$$ViewBinder<T extends MyKc2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
  }

  @Override public void unbind(T target) {
    target.tjListview = null;
  }
}
