/*
 * Binds the student-card activity's fourteen view fields from the inflated layout and clears them
 * again. bind pairs each id with its field: findRequiredView looks the view up and castView casts
 * it to the field's declared type. unbind sets the same fourteen fields back to null. Whichever
 * layout the activity inflates must therefore contain every one of these ids.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XuezhengIdActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.XuezhengIdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in a fixed order, one lookup and one cast per id. A missing id makes
   * findRequiredView fail, and the message names the field. A view of the wrong class fails in
   * castView, and that message names the field too.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userName2, "field 'userName2'");
    target.userName2 = finder.castView(view, R.id.userName2, "field 'userName2'");
    view = finder.findRequiredView(source, R.id.numberText, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.numberText, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.lxNumText, "field 'lxNumText'");
    target.lxNumText = finder.castView(view, R.id.lxNumText, "field 'lxNumText'");
    view = finder.findRequiredView(source, R.id.xunzText, "field 'xunzText'");
    target.xunzText = finder.castView(view, R.id.xunzText, "field 'xunzText'");
    view = finder.findRequiredView(source, R.id.time_ruxue, "field 'time_ruxue'");
    target.time_ruxue = finder.castView(view, R.id.time_ruxue, "field 'time_ruxue'");
    view = finder.findRequiredView(source, R.id.num_wei, "field 'num_wei'");
    target.num_wei = finder.castView(view, R.id.num_wei, "field 'num_wei'");
    view = finder.findRequiredView(source, R.id.erweimaImg, "field 'erweimaImg'");
    target.erweimaImg = finder.castView(view, R.id.erweimaImg, "field 'erweimaImg'");
    view = finder.findRequiredView(source, R.id.erweimaImg2, "field 'erweimaImg2'");
    target.erweimaImg2 = finder.castView(view, R.id.erweimaImg2, "field 'erweimaImg2'");
    view = finder.findRequiredView(source, R.id.touxiang2, "field 'touxiang2'");
    target.touxiang2 = finder.castView(view, R.id.touxiang2, "field 'touxiang2'");
    // The three LinearLayouts are resized or snapshotted by the activity after binding, so they
    // need the same required lookup as the text and image views.
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view = finder.findRequiredView(source, R.id.linear_xin, "field 'linear_xin'");
    target.linear_xin = finder.castView(view, R.id.linear_xin, "field 'linear_xin'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so the activity holds no view references after
   * unbinding and none of these fields may be touched afterwards.
   */
  @Override public void unbind(T target) {
    target.touxiang = null;
    target.userName = null;
    target.userName2 = null;
    target.numberText = null;
    target.lxNumText = null;
    target.xunzText = null;
    target.time_ruxue = null;
    target.num_wei = null;
    target.erweimaImg = null;
    target.erweimaImg2 = null;
    target.touxiang2 = null;
    target.linear = null;
    target.linear2 = null;
    target.linear_xin = null;
  }
}
