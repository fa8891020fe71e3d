/*
 * Connects OrderTabFragment to its layout through ButterKnife. bind looks up seven required views
 * in source by id and casts each into its field on target, and unbind sets the same fields back to
 * null. No click handlers are wired here.
 */
package com.dalvirex.shufa.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class OrderTabFragment$$ViewBinder<T extends OrderTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.zuojiaView, "field 'zuojiaView'");
    target.zuojiaView = finder.castView(view, R.id.zuojiaView, "field 'zuojiaView'");
    view = finder.findRequiredView(source, R.id.zuojiaViewliner, "field 'zuojiaViewliner'");
    target.zuojiaViewliner = finder.castView(view, R.id.zuojiaViewliner, "field 'zuojiaViewliner'");
    // The tuijianView id is stored in the tjListview field, so the field name and the layout id
    // differ.
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  /**
   * After unbind each of these fields is null, so the fragment must not touch them again.
   */
  @Override public void unbind(T target) {
    target.rl = null;
    target.scrollview = null;
    target.zuojiaView = null;
    target.zuojiaViewliner = null;
    target.tjListview = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
