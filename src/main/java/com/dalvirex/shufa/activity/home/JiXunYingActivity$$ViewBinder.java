/*
 * Connects JiXunYingActivity's views. pullto becomes scrollView, zuojiaView becomes tjListview,
 * and clicks on common_right_title call onViewClicked through a debouncing listener. That title
 * view is looked up only for its listener, so unbind clears just the two fields.
 */
package com.dalvirex.shufa.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;

public class JiXunYingActivity$$ViewBinder<T extends JiXunYingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullto, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.pullto, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.zuojiaView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.zuojiaView, "field 'tjListview'");
    // No field receives this view, so it is not cast.
    view = finder.findRequiredView(source, R.id.common_right_title, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.scrollView = null;
    target.tjListview = null;
  }
}
