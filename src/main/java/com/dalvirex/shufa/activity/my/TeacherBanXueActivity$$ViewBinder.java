/*
 * Wires TeacherBanXueActivity's two tab headers and its ViewPager. bind looks up each required
 * view by id, stores it on target and gives both headers a debouncing listener that forwards to
 * onViewClicked, and unbind nulls the three fields again. The field rlXiaoxi is bound to
 * R.id.rl_jinxing and rlSixin to R.id.rl_yuanman.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class TeacherBanXueActivity$$ViewBinder<T extends TeacherBanXueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops bind with this description; one lookup feeds both the field and its click
    // listener.
    view = finder.findRequiredView(source, R.id.rl_jinxing, "field 'rlXiaoxi' and method 'onViewClicked'");
    target.rlXiaoxi = finder.<RelativeLayout>castView(view, R.id.rl_jinxing, "field 'rlXiaoxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yuanman, "field 'rlSixin' and method 'onViewClicked'");
    target.rlSixin = finder.<RelativeLayout>castView(view, R.id.rl_yuanman, "field 'rlSixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.<ViewPager>castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.rlXiaoxi = null;
    target.rlSixin = null;
    target.viewpager = null;
  }
}
