/*
 * Finds the required recycleView1 view in the source, casts it and assigns it to the
 * TeacherXuefenShenheActivity target's field. unbind sets that field back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class TeacherXuefenShenheActivity$$ViewBinder<T extends TeacherXuefenShenheActivity> implements ButterKnife.ViewBinder<T> {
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
