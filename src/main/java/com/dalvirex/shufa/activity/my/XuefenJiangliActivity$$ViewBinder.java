/*
 * Connects XuefenJiangliActivity's tjListview field to the GridView with id tuijianView on bind,
 * failing through ButterKnife when that view is missing, and clears the field on unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XuefenJiangliActivity$$ViewBinder<T extends XuefenJiangliActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = (GridView) finder.castView(view, R.id.tuijianView, "field 'tjListview'");
  }

  @Override
  public void unbind(T target) {
    target.tjListview = null;
  }
}
