/*
 * Connects BZZuoyeActivity to its layout for ButterKnife. bind looks up each required view in
 * source, stores five TextViews on the target's fields and routes seven clickable views to the
 * target's single onClick; unbind clears the stored fields. The ids here must match the @Bind and
 * @OnClick annotations on the activity, because bind fails for any required id that is absent from
 * the layout.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class BZZuoyeActivity$$ViewBinder<T extends BZZuoyeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text only names
    // the member in that error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText'");
    target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");
    view = finder.findRequiredView(source, R.id.xuexiaoText, "field 'xuexiaoText'");
    target.xuexiaoText = finder.castView(view, R.id.xuexiaoText, "field 'xuexiaoText'");
    view = finder.findRequiredView(source, R.id.zyjihuaText, "field 'zyjihuaText'");
    target.zyjihuaText = finder.castView(view, R.id.zyjihuaText, "field 'zyjihuaText'");
    view = finder.findRequiredView(source, R.id.zyjihuaText2, "field 'zyjihuaText2'");
    target.zyjihuaText2 = finder.castView(view, R.id.zyjihuaText2, "field 'zyjihuaText2'");
    view = finder.findRequiredView(source, R.id.userText, "field 'userText'");
    target.userText = finder.castView(view, R.id.userText, "field 'userText'");
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    // Every listener forwards to the same onClick, which branches on v.getId().
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which helps keep a fast double tap, for example on submitbtn, from being delivered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submitbtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng_limitdate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng_zyjihua, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kecheng2_zyjihua, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listeners set in bind are not removed from
   * their views.
   */
  @Override public void unbind(T target) {
    target.banjiText = null;
    target.xuexiaoText = null;
    target.zyjihuaText = null;
    target.zyjihuaText2 = null;
    target.userText = null;
  }
}
