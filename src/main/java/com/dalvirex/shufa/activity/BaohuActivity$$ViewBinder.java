/*
 * Connects BaohuActivity's layout to its code. bind stores the list view on the activity and
 * attaches debounced click listeners to three views, which call the refuse, checkbox-toggle and
 * agree handlers. unbind clears only the stored list reference.
 */
package com.dalvirex.shufa.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class BaohuActivity$$ViewBinder<T extends BaohuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Required field 'listView' with ID listView for binding
    target.listView = finder.castView((android.view.View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so the layout must
    // contain every id used here.
    view = (android.view.View) finder.findRequiredView(source, R.id.jujueBtn, "method 'jujue_v'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.jujue_v();
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.ll_quanxian, "method 'iv_quanxian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.iv_quanxian();
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.dengluBtn, "method 'actionImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.actionImage();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The three click targets have no field on the activity, so only listView needs clearing;
    // their listeners stay on the views themselves.
    target.listView = null;
  }
}
