/*
 * Binds the comment list and the linear layout of the activity by id, throwing with the quoted
 * field name when either view is absent, and clears both references on unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyPinglunActivity$$ViewBinder<T extends MyPinglunActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (MyListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = (LinearLayout) finder.castView(view, R.id.linear, "field 'linear'");
  }

  /**
   * Called at unbind so the activity keeps no references to the released views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.linear = null;
  }
}
