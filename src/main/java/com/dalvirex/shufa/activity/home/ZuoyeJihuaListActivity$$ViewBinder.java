/*
 * Fills the activity's tjListview field with the list view whose id is tuijianView when bind runs,
 * and nulls that field in unbind so the activity stops holding the view.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class ZuoyeJihuaListActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.ZuoyeJihuaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tjListview = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'"), R.id.tuijianView, "field 'tjListview'");
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the list view keeps its adapter and listeners.
    target.tjListview = null;
  }
}
