/*
 * Fills MyFanganActivity's chart container and both chart views from the layout by id, and nulls
 * them in unbind. Every lookup is required, so the layout must contain ll_chart,
 * rangebarchart01view and rangebarchart01view2. castView converts each view to the type of its
 * target field.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MyFanganActivity$$ViewBinder<T extends MyFanganActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'll_chart'");
    target.ll_chart = finder.castView(view, R.id.ll_chart, "field 'll_chart'");
    view = finder.findRequiredView(source, R.id.rangebarchart01view, "field 'mBarChart'");
    target.mBarChart = finder.castView(view, R.id.rangebarchart01view, "field 'mBarChart'");
    view = finder.findRequiredView(source, R.id.rangebarchart01view2, "field 'mBarChart2'");
    target.mBarChart2 = finder.castView(view, R.id.rangebarchart01view2, "field 'mBarChart2'");
  }

  @Override
  public void unbind(T target) {
    target.ll_chart = null;
    target.mBarChart = null;
    target.mBarChart2 = null;
  }
}
