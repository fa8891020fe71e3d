/*
 * Binds MyBanXueActivity's one ViewPager: bind looks up R.id.viewpager, throwing if it is absent,
 * and casts it into the viewpager field; unbind nulls that field.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MyBanXueActivity$$ViewBinder<T extends MyBanXueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.viewpager = null;
  }
}
