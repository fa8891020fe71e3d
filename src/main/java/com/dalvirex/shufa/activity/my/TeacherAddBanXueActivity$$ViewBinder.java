/*
 * Wires TeacherAddBanXueActivity's views to its fields and its click handler. bind looks up each
 * required view in source by id, casts it to the field's type and stores it on target; unbind
 * clears those fields again. Three views, ll_del, tv_zhixiang and tijiaoBtn, get a debouncing
 * click listener that forwards to target.onViewClicked, which tells them apart by view id. bind
 * must run before the activity reads any of these fields, and after unbind they are null.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

public class TeacherAddBanXueActivity$$ViewBinder<T extends TeacherAddBanXueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description text if the id is missing from the layout,
    // so a layout lacking any of these ids stops bind at that lookup.
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    // castView returns the view typed as the field's class and reports the same description if the
    // view has a different type.
    target.etTitle = finder.<EditText>castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_context, "field 'etContext'");
    target.etContext = finder.<EditText>castView(view, R.id.et_context, "field 'etContext'");
    view = finder.findRequiredView(source, R.id.fiv, "field 'fiv'");
    target.fiv = finder.<RoundAngleImageView2>castView(view, R.id.fiv, "field 'fiv'");
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
    target.ivDel = finder.<ImageView>castView(view, R.id.iv_del, "field 'ivDel'");
    // One lookup serves both the llDel field and its click listener, and the description names
    // both uses so a missing view reports each of them.
    view = finder.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = finder.<LinearLayout>castView(view, R.id.ll_del, "field 'llDel'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap normally
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhixiang, "field 'tvZhixiang' and method 'onViewClicked'");
    target.tvZhixiang = finder.<TextView>castView(view, R.id.tv_zhixiang, "field 'tvZhixiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bofang, "field 'iv_bofang'");
    target.iv_bofang = finder.<ImageView>castView(view, R.id.iv_bofang, "field 'iv_bofang'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.<RelativeLayout>castView(view, R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.yuantuCheck, "field 'yuantuCheck'");
    target.yuantuCheck = finder.<CheckBox>castView(view, R.id.yuantuCheck, "field 'yuantuCheck'");
    // The submit button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned so the activity stops holding its views; the click
    // listeners set in bind stay on the views.
    target.etTitle = null;
    target.etContext = null;
    target.fiv = null;
    target.ivDel = null;
    target.llDel = null;
    target.tvZhixiang = null;
    target.iv_bofang = null;
    target.recyclerView = null;
    target.relative = null;
    target.yuantuCheck = null;
  }
}
