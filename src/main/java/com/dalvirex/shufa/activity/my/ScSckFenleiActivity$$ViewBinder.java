/*
 * Binds the activity's listView field to the layout view with the same id when bind runs, and
 * unbind clears that field so the list view can be released.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class ScSckFenleiActivity$$ViewBinder<T extends ScSckFenleiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
