/*
 * Binds only the course list view into tjListview and nulls it on unbind; this screen binds no
 * search box or click handler.
 */
package com.dalvirex.shufa.activity.my;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MyKc5Activity$$ViewBinder<T extends MyKc5Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tjListview = finder.castView(finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'"), R.id.tuijianView, "field 'tjListview'");
  }

  @Override public void unbind(T target) {
    target.tjListview = null;
  }
}
