/*
 * Wires the group-settings screen's views to its fields and its leave button to a handler. bind
 * looks up each view by id in the source and casts it into the matching field of the target.
 * unbind nulls those same fields so the screen's views can be released.
 */
package com.dalvirex.shufa.activity.banji;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class RongSetActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.banji.RongSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public  void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so every one of these views must exist in the
    // inflated layout; the string is only used in that error message.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    view = finder.findRequiredView(source, R.id.qunName, "field 'qunName'");
    target.qunName = finder.castView(view, R.id.qunName, "field 'qunName'");
    view = finder.findRequiredView(source, R.id.cityText, "field 'cityText'");
    target.cityText = finder.castView(view, R.id.cityText, "field 'cityText'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.contentText, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.contentText, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.mdrCheck, "field 'mdrCheck'");
    target.mdrCheck = finder.castView(view, R.id.mdrCheck, "field 'mdrCheck'");
    view = finder.findRequiredView(source, R.id.zdCheck, "field 'zdCheck'");
    target.zdCheck = finder.castView(view, R.id.zdCheck, "field 'zdCheck'");
    view = finder.findRequiredView(source, R.id.dengluBtn, "method 'denglu_v'");
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap calls denglu_v only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.denglu_v();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.gridView = null;
    target.touxiang = null;
    target.qunName = null;
    target.cityText = null;
    target.userName = null;
    target.contentText = null;
    target.mdrCheck = null;
    target.zdCheck = null;
  }
}
