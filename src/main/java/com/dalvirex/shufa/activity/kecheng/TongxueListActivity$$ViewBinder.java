/*
 * Copies the view with id listView from the bound source into the activity's listView field on
 * bind, and sets that field back to null on unbind.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class TongxueListActivity$$ViewBinder<T extends TongxueListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no listView, so
    // a missing id shows up at bind time.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
