/*
 * Looks up the required RecyclerView with id recycleView1 in the source and assigns it to the
 * activity's field on bind; unbind sets that field back to null so the activity no longer holds
 * the view.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class HomeZhanbanActivity$$ViewBinder<T extends HomeZhanbanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView1 = null;
  }
}
