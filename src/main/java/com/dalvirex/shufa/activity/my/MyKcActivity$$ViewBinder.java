/*
 * Binds the activity's recommended-list view by id when bound and sets the field back to null on
 * unbind; findRequiredView fails with the quoted field name if the layout lacks that id.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyKcActivity$$ViewBinder<T extends MyKcActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = (MyListView) finder.castView(view, R.id.tuijianView, "field 'tjListview'");
  }

  @Override public void unbind(T target) {
    target.tjListview = null;
  }
}
