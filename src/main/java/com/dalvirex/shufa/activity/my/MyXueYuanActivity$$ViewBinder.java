/*
 * Connects the activity's tjListview and spinner1 fields to the layout views tuijianView and
 * spinner1. findRequiredView fails, naming the field, if a view is missing, and castView converts
 * each view to its field's type. unbind nulls both fields so the activity stops holding them.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyXueYuanActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.MyXueYuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = (MyListView) finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    view = (View) finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'");
    target.spinner1 = (Spinner) finder.castView(view, R.id.spinner1, "field 'spinner1'");
  }

  @Override
  public void unbind(T target) {
    target.tjListview = null;
    target.spinner1 = null;
  }
}
