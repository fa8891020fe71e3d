/*
 * Connects HomeSchool2Activity to its layout. bind looks up the list of classes, the recycler, the
 * swipe-refresh layout and the empty-state text by id and stores them in the target's fields,
 * failing through findRequiredView if any is missing. It also makes the right-hand title trigger
 * time_v. unbind nulls the four view fields but leaves the click listener in place.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class HomeSchool2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.homeschool.HomeSchool2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.listView2 = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
    target.recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    target.refresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    View view = (View) finder.findRequiredView(source, R.id.common_right_title, "method 'time_v'");
    // A debouncing listener ignores a click that arrives while a previous click from the same
    // source is still being handled, so time_v does not open two dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.time_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.listView2 = null;
    target.recycler = null;
    target.refresh = null;
    target.empty = null;
  }
}
