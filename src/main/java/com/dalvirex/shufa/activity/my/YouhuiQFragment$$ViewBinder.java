/*
 * Wires the coupon list fragment's views for ButterKnife. bind finds the list and the empty-state
 * layout in the source view and casts them into listView and failedliner, throwing when either id
 * is missing. unbind sets both fields back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class YouhuiQFragment$$ViewBinder<T extends YouhuiQFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.failedliner, "field 'failedliner'");
    target.failedliner = finder.castView(view, R.id.failedliner, "field 'failedliner'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.failedliner = null;
  }
}
