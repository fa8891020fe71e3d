/*
 * Binds the campus-detail screen. Nine views from the layout are cast into the activity's fields
 * by id. The rl_daohang and btn_yuyue views get click listeners that forward to target.onClick,
 * where the view id selects the action. unbind clears only the fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XiaoQuDeatilActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.XiaoQuDeatilActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with the quoted field description when an id is absent;
    // castView fails when the view's type doesn't match the field.
    view = finder.findRequiredView(source, R.id.iv_fengmian, "field 'iv_fengmian'");
    target.iv_fengmian = finder.castView(view, R.id.iv_fengmian, "field 'iv_fengmian'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_xueyuan, "field 'tv_xueyuan'");
    target.tv_xueyuan = finder.castView(view, R.id.tv_xueyuan, "field 'tv_xueyuan'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tv_teacher'");
    target.tv_teacher = finder.castView(view, R.id.tv_teacher, "field 'tv_teacher'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
    target.tv_juli = finder.castView(view, R.id.tv_juli, "field 'tv_juli'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a quick double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.rl_daohang, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Shares the same onClick as rl_daohang; the method tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.btn_yuyue, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The click listeners set in bind stay on their views; only the references are dropped here.
   */
  @Override public void unbind(T target) {
    target.iv_fengmian = null;
    target.tv_name = null;
    target.tv_xueyuan = null;
    target.tv_teacher = null;
    target.tv_address = null;
    target.tv_juli = null;
    target.recyclerView2 = null;
    target.tv_time = null;
    target.recycleView1 = null;
  }
}
