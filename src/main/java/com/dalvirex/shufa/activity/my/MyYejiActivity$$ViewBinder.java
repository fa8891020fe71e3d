/*
 * Binds the twelve TextViews of MyYejiActivity's layout into its fields and hooks the date text to
 * time_v. unbind clears all twelve fields again.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyYejiActivity$$ViewBinder<T extends MyYejiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error quoting its description if the id is missing, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.xueshengText, "field 'xueshengText'");
    target.xueshengText = (TextView) finder.castView(view, R.id.xueshengText, "field 'xueshengText'");
    view = finder.findRequiredView(source, R.id.imgText, "field 'imgText'");
    target.imgText = (TextView) finder.castView(view, R.id.imgText, "field 'imgText'");
    view = finder.findRequiredView(source, R.id.yuyinText, "field 'yuyinText'");
    target.yuyinText = (TextView) finder.castView(view, R.id.yuyinText, "field 'yuyinText'");
    view = finder.findRequiredView(source, R.id.shipinText, "field 'shipinText'");
    target.shipinText = (TextView) finder.castView(view, R.id.shipinText, "field 'shipinText'");
    // The description for timeText names both the field and the method, because this one view
    // feeds both bindings.
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText' and method 'time_v'");
    target.timeText = (TextView) finder.castView(view, R.id.timeText, "field 'timeText'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a quick double tap calls time_v once and opens one date dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time_v();
      }
    });
    view = finder.findRequiredView(source, R.id.tjNum, "field 'tjNum'");
    target.tjNum = (TextView) finder.castView(view, R.id.tjNum, "field 'tjNum'");
    view = finder.findRequiredView(source, R.id.pigaiNum, "field 'pigaiNum'");
    target.pigaiNum = (TextView) finder.castView(view, R.id.pigaiNum, "field 'pigaiNum'");
    view = finder.findRequiredView(source, R.id.biliText, "field 'biliText'");
    target.biliText = (TextView) finder.castView(view, R.id.biliText, "field 'biliText'");
    view = finder.findRequiredView(source, R.id.imgText2, "field 'imgText2'");
    target.imgText2 = (TextView) finder.castView(view, R.id.imgText2, "field 'imgText2'");
    view = finder.findRequiredView(source, R.id.yuyinText2, "field 'yuyinText2'");
    target.yuyinText2 = (TextView) finder.castView(view, R.id.yuyinText2, "field 'yuyinText2'");
    view = finder.findRequiredView(source, R.id.shipinText2, "field 'shipinText2'");
    target.shipinText2 = (TextView) finder.castView(view, R.id.shipinText2, "field 'shipinText2'");
    view = finder.findRequiredView(source, R.id.sckText, "field 'sckText'");
    target.sckText = (TextView) finder.castView(view, R.id.sckText, "field 'sckText'");
  }

  @Override
  public void unbind(T target) {
    target.xueshengText = null;
    target.imgText = null;
    target.yuyinText = null;
    target.shipinText = null;
    target.timeText = null;
    target.tjNum = null;
    target.pigaiNum = null;
    target.biliText = null;
    target.imgText2 = null;
    target.yuyinText2 = null;
    target.shipinText2 = null;
    target.sckText = null;
  }
}
