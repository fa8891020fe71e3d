/*
 * Wires ZuoyejhActivity's five text fields and five clickable views to the layout. bind finds each
 * required id in source and casts the text views into their fields. Each click view gets a
 * DebouncingOnClickListener that forwards the tapped view to target.onClick, which switches on its
 * id. unbind nulls only the five text fields; the click listeners stay on their views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ZuoyejhActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ZuoyejhActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from
    // source, so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.zuoyedateText, "field 'zuoyedateText'");
    target.zuoyedateText = finder.castView(view, R.id.zuoyedateText, "field 'zuoyedateText'");
    view = finder.findRequiredView(source, R.id.kechengText, "field 'kechengText'");
    target.kechengText = finder.castView(view, R.id.kechengText, "field 'kechengText'");
    view = finder.findRequiredView(source, R.id.userText, "field 'userText'");
    target.userText = finder.castView(view, R.id.userText, "field 'userText'");
    view = finder.findRequiredView(source, R.id.zyjihuaText, "field 'zyjihuaText'");
    target.zyjihuaText = finder.castView(view, R.id.zyjihuaText, "field 'zyjihuaText'");
    view = finder.findRequiredView(source, R.id.zyjihuaText2, "field 'zyjihuaText2'");
    target.zyjihuaText2 = finder.castView(view, R.id.zyjihuaText2, "field 'zyjihuaText2'");
    // Every click id uses the same listener pattern and calls the same onClick method, so a new
    // clickable id needs both an entry here and a case in that method's switch.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.submitbtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_kecheng_limitdate, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_kecheng2_zyjihua, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_kecheng_zyjihua, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.zuoyedateText = null;
    target.kechengText = null;
    target.userText = null;
    target.zyjihuaText = null;
    target.zyjihuaText2 = null;
  }
}
