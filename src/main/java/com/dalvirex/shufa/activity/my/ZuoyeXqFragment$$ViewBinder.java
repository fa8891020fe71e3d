/*
 * Attaches ZuoyeXqFragment's list, bar chart and pull-to-refresh scroll view to their layout
 * views, and detaches them again. bind looks up each required id in source and casts the view into
 * the matching target field. unbind nulls the same three fields, so the fragment must not touch
 * them after unbinding.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;

public class ZuoyeXqFragment$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ZuoyeXqFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.barchat, "field 'barchat'");
    target.barchat = finder.castView(view, R.id.barchat, "field 'barchat'");
    // The pullto id fills the scrollView field, so the description string names the field, not the
    // id.
    view = finder.findRequiredView(source, R.id.pullto, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.pullto, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.barchat = null;
    target.scrollView = null;
  }
}
