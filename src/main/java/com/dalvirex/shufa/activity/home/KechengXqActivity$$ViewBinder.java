/*
 * Wires a KechengXqActivity to its layout: bind looks up each required view by id, stores it in
 * the matching activity field, and attaches debounced click listeners that forward to the
 * activity's onClick or tabClick, while unbind clears the stored fields. The activity's own code
 * reads these fields, so bind must run before any of them is touched, and once unbind has run
 * every field it clears reads null.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KechengXqActivity$$ViewBinder<T extends KechengXqActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    // The same looked-up view is used both as the shareImg field and as the click source, so the
    // listener and the field always refer to one view.
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'shareImg' and method 'onClick'");
    target.shareImg = finder.castView(view, R.id.common_right_img, "field 'shareImg'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // All five tab views send their clicks to tabClick, which switches the shown fragment by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'tabClick'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'tabClick'");
    target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn3, "field 'kcBtn3' and method 'tabClick'");
    target.kcBtn3 = finder.castView(view, R.id.kcBtn3, "field 'kcBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn4, "field 'kcBtn4' and method 'tabClick'");
    target.kcBtn4 = finder.castView(view, R.id.kcBtn4, "field 'kcBtn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn5, "field 'kcBtn5' and method 'tabClick'");
    target.kcBtn5 = finder.castView(view, R.id.kcBtn5, "field 'kcBtn5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.scCheck, "field 'scCheck' and method 'onClick'");
    target.scCheck = finder.castView(view, R.id.scCheck, "field 'scCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaruBtn, "field 'jiaruBtn'");
    target.jiaruBtn = finder.castView(view, R.id.jiaruBtn, "field 'jiaruBtn'");
    view = finder.findRequiredView(source, R.id.zhifuLinear, "field 'zhifuLinear' and method 'onClick'");
    target.zhifuLinear = finder.castView(view, R.id.zhifuLinear, "field 'zhifuLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottomLinear'");
    target.bottomLinear = finder.castView(view, R.id.bottom, "field 'bottomLinear'");
    view = finder.findRequiredView(source, R.id.kanjiaPrice, "field 'kanjiaPrice'");
    target.kanjiaPrice = finder.castView(view, R.id.kanjiaPrice, "field 'kanjiaPrice'");
    view = finder.findRequiredView(source, R.id.laoshiText, "field 'laoshiText'");
    target.laoshiText = finder.castView(view, R.id.laoshiText, "field 'laoshiText'");
    view = finder.findRequiredView(source, R.id.baomingnum, "field 'baomingnum'");
    target.baomingnum = finder.castView(view, R.id.baomingnum, "field 'baomingnum'");
    view = finder.findRequiredView(source, R.id.price_area, "field 'price_area'");
    target.price_area = finder.castView(view, R.id.price_area, "field 'price_area'");
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.keshiText, "field 'keshiText'");
    target.keshiText = finder.castView(view, R.id.keshiText, "field 'keshiText'");
    view = finder.findRequiredView(source, R.id.kanjiaLinear, "field 'kanjiaBtn' and method 'onClick'");
    target.kanjiaBtn = finder.castView(view, R.id.kanjiaLinear, "field 'kanjiaBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // zixunLinear is only given a listener and has no field, so nothing for it is cleared in
    // unbind.
    view = finder.findRequiredView(source, R.id.zixunLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rl = null;
    target.shareImg = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.kcBtn3 = null;
    target.kcBtn4 = null;
    target.kcBtn5 = null;
    target.img = null;
    target.scCheck = null;
    target.jiaruBtn = null;
    target.zhifuLinear = null;
    target.bottomLinear = null;
    target.kanjiaPrice = null;
    target.laoshiText = null;
    target.baomingnum = null;
    target.price_area = null;
    target.titleText = null;
    target.keshiText = null;
    target.kanjiaBtn = null;
  }
}
