/*
 * Looks up five required views in the source by resource id, casts each one and stores it in the
 * matching field of the TeacherFenhongActivity target. unbind sets the same five fields back to
 * null, so the target stops holding references to the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class TeacherFenhongActivity$$ViewBinder<T extends TeacherFenhongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing from the inflated
    // layout, so a renamed id fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.civ_touxiang, "field 'civTouxiang'");
    target.civTouxiang = finder.castView(view, R.id.civ_touxiang, "field 'civTouxiang'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView1 = null;
    target.civTouxiang = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNum = null;
  }
}
