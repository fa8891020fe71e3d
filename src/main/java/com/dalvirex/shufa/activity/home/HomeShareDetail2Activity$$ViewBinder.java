/*
 * Binds the detail activity's views to its fields once its layout is ready. bind looks up each
 * required view by id and casts it into the matching target field. On four of the views it also
 * installs a debouncing click listener that forwards to target.onClick. unbind clears the same
 * eight fields so the activity keeps no view references. The hometabthird_pinglutext view gets a
 * listener but no field, so unbind has nothing to clear for it.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class HomeShareDetail2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.HomeShareDetail2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from source, so
    // every view looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.author_time, "field 'authorTime'");
    target.authorTime = finder.castView(view, R.id.author_time, "field 'authorTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'wzTitle'");
    target.wzTitle = finder.castView(view, R.id.tv_title, "field 'wzTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.hometabthird_avater2, "field 'hometabthirdAvater2'");
    target.hometabthirdAvater2 = finder.castView(view, R.id.hometabthird_avater2, "field 'hometabthirdAvater2'");
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.hometabthird_pinglutext2, "field 'hometabthirdPinglutext2' and method 'onClick'");
    target.hometabthirdPinglutext2 = finder.castView(view, R.id.hometabthird_pinglutext2, "field 'hometabthirdPinglutext2'");
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so one double
    // tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hometabthird_dianzantext, "field 'hometabthirdDianzantext' and method 'onClick'");
    target.hometabthirdDianzantext = finder.castView(view, R.id.hometabthird_dianzantext, "field 'hometabthirdDianzantext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hometabthird_fenxiangtext, "field 'hometabthirdFenxiangtext' and method 'onClick'");
    target.hometabthirdFenxiangtext = finder.castView(view, R.id.hometabthird_fenxiangtext, "field 'hometabthirdFenxiangtext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.common_right_img, "field 'shareImg'");
    // This view only feeds the shared onClick and is never stored, so its id is checked just for
    // presence.
    view = finder.findRequiredView(source, R.id.hometabthird_pinglutext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.authorTime = null;
    target.wzTitle = null;
    target.tvContent = null;
    target.hometabthirdAvater2 = null;
    target.hometabthirdPinglutext2 = null;
    target.hometabthirdDianzantext = null;
    target.hometabthirdFenxiangtext = null;
    target.shareImg = null;
  }
}
