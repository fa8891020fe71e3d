/*
 * Wires the three tab rows and the pager of LianXiBanXueActivity to their fields and sends every
 * tab click to onViewClicked. bind looks up each view, casts it to its field type and gives each
 * tab a click listener; unbind clears the fields.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class LianXiBanXueActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.LianXiBanXueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.rl_jinxing, "field 'rlXiaoxi' and method 'onViewClicked'");
    target.rlXiaoxi = finder.castView(view, R.id.rl_jinxing, "field 'rlXiaoxi'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yuanman, "field 'rlSixin' and method 'onViewClicked'");
    target.rlSixin = finder.castView(view, R.id.rl_yuanman, "field 'rlSixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xuefen, "field 'rlXuefen' and method 'onViewClicked'");
    target.rlXuefen = finder.castView(view, R.id.rl_xuefen, "field 'rlXuefen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views.
    target.rlXiaoxi = null;
    target.rlSixin = null;
    target.rlXuefen = null;
    target.viewpager = null;
  }
}
