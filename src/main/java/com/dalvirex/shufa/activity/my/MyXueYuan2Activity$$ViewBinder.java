/*
 * Connects the activity's tjListview field to the layout view with id tuijianView.
 * findRequiredView fails, naming the field, if that view is missing, and unbind clears the field
 * so the activity drops its reference to the view.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyXueYuan2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.MyXueYuan2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = (MyListView) finder.castView(view, R.id.tuijianView, "field 'tjListview'");
  }

  @Override
  public void unbind(T target) {
    target.tjListview = null;
  }
}
