/*
 * Fills WagesManagerActivity's three annotated view fields from the layout source and sends
 * debounced clicks on the date text to onClick2. unbind nulls the same three fields. Each lookup
 * is required, so a missing id fails at bind time rather than later.
 */
package com.dalvirex.shufa.activity.wages;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class WagesManagerActivity$$ViewBinder<T extends WagesManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wages_recycler, "field 'wagesRecycler'");
    target.wagesRecycler = finder.castView(view, R.id.wages_recycler, "field 'wagesRecycler'");
    // One view is both the dateTv field and the click source for onClick2.
    view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'dateTv' and method 'onClick2'");
    target.dateTv = finder.castView(view, R.id.time_tiem_tv, "field 'dateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wages_refresh, "field 'wagesRefresh'");
    target.wagesRefresh = finder.castView(view, R.id.wages_refresh, "field 'wagesRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.wagesRecycler = null;
    target.dateTv = null;
    target.wagesRefresh = null;
  }
}
