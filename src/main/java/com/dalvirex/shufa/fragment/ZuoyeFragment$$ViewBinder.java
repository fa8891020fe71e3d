/*
 * Connects ZuoyeFragment to its inflated layout: bind looks up views by resource id, casts them
 * into the fragment's fields and attaches click handlers that call the fragment's methods, and
 * unbind clears those fields again. bind must run once the layout exists, because every lookup is
 * required and a missing id fails with a message built from the descriptive string passed
 * alongside it. That string names the field or method that needed the view, so the error points at
 * the binding that broke.
 */
package com.dalvirex.shufa.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ZuoyeFragment$$ViewBinder<T extends ZuoyeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each block reassigns it before wiring the next
    // view.
    View view;
    // One lookup serves both the field and the click handler, so the same view instance is stored
    // and wired.
    view = finder.findRequiredView(source, R.id.zuoyelaoshiline, "field 'zuoyelaoshiline' and method 'onClicklaoshi'");
    target.zuoyelaoshiline = finder.castView(view, R.id.zuoyelaoshiline, "field 'zuoyelaoshiline'");
    // DebouncingOnClickListener suppresses a click that arrives before the previous debounced
    // click has been released, so a fast double tap reaches onClicklaoshi only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicklaoshi();
      }
    });
    // touxiang and laoshiText both route to tijiao_v2, so tapping the avatar or the teacher's name
    // opens the same dialog.
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'tijiao_v2'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tijiao_v2();
      }
    });
    view = finder.findRequiredView(source, R.id.laoshiText, "field 'laoshiText' and method 'tijiao_v2'");
    target.laoshiText = finder.castView(view, R.id.laoshiText, "field 'laoshiText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tijiao_v2();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_laba, "field 'll_laba' and method 'onClicklabo'");
    target.ll_laba = finder.castView(view, R.id.ll_laba, "field 'll_laba'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicklabo();
      }
    });
    // These views are only stored, with no listener; castView converts the found View to each
    // field's declared type.
    target.listlinear = finder.castView(finder.findRequiredView(source, R.id.listlinear, "field 'listlinear'"), R.id.listlinear, "field 'listlinear'");
    target.dialog_content = finder.castView(finder.findRequiredView(source, R.id.dialog_content, "field 'dialog_content'"), R.id.dialog_content, "field 'dialog_content'");
    target.listView3 = finder.castView(finder.findRequiredView(source, R.id.listView3, "field 'listView3'"), R.id.listView3, "field 'listView3'");
    target.nullrl = finder.castView(finder.findRequiredView(source, R.id.nullrl, "field 'nullrl'"), R.id.nullrl, "field 'nullrl'");
    target.stuWarningTv = finder.castView(finder.findRequiredView(source, R.id.stu_warning_tv, "field 'stuWarningTv'"), R.id.stu_warning_tv, "field 'stuWarningTv'");
    target.studentWarningLl = finder.castView(finder.findRequiredView(source, R.id.student_warning_ll, "field 'studentWarningLl'"), R.id.student_warning_ll, "field 'studentWarningLl'");
    target.zuoyeTypeimg = finder.castView(finder.findRequiredView(source, R.id.zuoye_typeimg, "field 'zuoyeTypeimg'"), R.id.zuoye_typeimg, "field 'zuoyeTypeimg'");
    target.zuoyeTypeimg2 = finder.castView(finder.findRequiredView(source, R.id.zuoye_typeimg2, "field 'zuoyeTypeimg2'"), R.id.zuoye_typeimg2, "field 'zuoyeTypeimg2'");
    target.my_jinbu_state = finder.castView(finder.findRequiredView(source, R.id.my_jinbu_state, "field 'my_jinbu_state'"), R.id.my_jinbu_state, "field 'my_jinbu_state'");
    target.my_jinbu_state2 = finder.castView(finder.findRequiredView(source, R.id.my_jinbu_state2, "field 'my_jinbu_state2'"), R.id.my_jinbu_state2, "field 'my_jinbu_state2'");
    target.my_jinbu_state3 = finder.castView(finder.findRequiredView(source, R.id.my_jinbu_state3, "field 'my_jinbu_state3'"), R.id.my_jinbu_state3, "field 'my_jinbu_state3'");
    // From here on, views are fetched only to attach a handler, and the fragment keeps no field
    // for them.
    view = finder.findRequiredView(source, R.id.fankuiLinear, "method 'fankui_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fankui_v();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tijiao, "method 'tijiao_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tijiao_v();
      }
    });
    view = finder.findRequiredView(source, R.id.myZuoye3Linear, "method 'zuoye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zuoye();
      }
    });
    view = finder.findRequiredView(source, R.id.myZuoye6Linear, "method 'daka'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.daka();
      }
    });
    view = finder.findRequiredView(source, R.id.jinbuLinear, "method 'jinbu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jinbu_v();
      }
    });
    view = finder.findRequiredView(source, R.id.moreLinear, "method 'more_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more_v();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhanlan, "method 'zhanlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhanlan();
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned; it does not remove the click listeners set in
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.zuoyelaoshiline = null;
    target.touxiang = null;
    target.laoshiText = null;
    target.ll_laba = null;
    target.listlinear = null;
    target.dialog_content = null;
    target.listView3 = null;
    target.nullrl = null;
    target.stuWarningTv = null;
    target.studentWarningLl = null;
    target.zuoyeTypeimg = null;
    target.zuoyeTypeimg2 = null;
    target.my_jinbu_state = null;
    target.my_jinbu_state2 = null;
    target.my_jinbu_state3 = null;
  }
}
