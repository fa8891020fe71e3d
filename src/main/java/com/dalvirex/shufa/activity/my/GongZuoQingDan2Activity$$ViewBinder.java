/*
 * Wires a GongZuoQingDan2Activity's view fields to its layout. bind looks up each required view by
 * resource id on the given source and casts it to the field's type. unbind sets the same five
 * fields back to null, so the target no longer holds the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class GongZuoQingDan2Activity$$ViewBinder<T extends GongZuoQingDan2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.listView, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.listView, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.touxiang, "field 'civ_touxiang'");
    target.civ_touxiang = finder.castView(view, R.id.touxiang, "field 'civ_touxiang'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {

    target.recycleView1 = null;
    target.scrollView = null;
    target.civ_touxiang = null;
    target.tvName = null;
    target.tv_time = null;
  }
}
