/*
 * Attaches the course-opening screen's three text fields by id. It also routes clicks on five
 * views (back, submit, the duration row, the course row and the user row) to the activity's single
 * onClick, which switches on the view id.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KechengActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.KechengActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the inflated layout lacks the id, so
    // every id bound here must exist in activity_kecheng.
    view = finder.findRequiredView(source, R.id.timelimitText, "field 'timelimitText'");
    target.timelimitText = finder.castView(view, R.id.timelimitText, "field 'timelimitText'");
    view = finder.findRequiredView(source, R.id.kechengText, "field 'kechengText'");
    target.kechengText = finder.castView(view, R.id.kechengText, "field 'kechengText'");
    view = finder.findRequiredView(source, R.id.userText, "field 'userText'");
    target.userText = finder.castView(view, R.id.userText, "field 'userText'");
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    // Each listener is a DebouncingOnClickListener, so rapid repeated taps are filtered before
    // they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submitbtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng_limitdate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.timelimitText = null;
    target.kechengText = null;
    target.userText = null;
  }
}
