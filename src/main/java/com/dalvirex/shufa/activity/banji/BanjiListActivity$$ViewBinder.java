/*
 * Assigns BanjiListActivity's dtListView from the view with id dtListView when bind runs, where
 * findRequiredView fails if that view is absent, and sets the field back to null on unbind.
 */
package com.dalvirex.shufa.activity.banji;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class BanjiListActivity$$ViewBinder<T extends BanjiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.dtListView, "field 'dtListView'");
    target.dtListView = (MyListView) finder.castView(view, R.id.dtListView, "field 'dtListView'");
  }

  @Override
  public void unbind(T target) {
    target.dtListView = null;
  }
}
