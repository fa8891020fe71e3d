/*
 * Connects the order activity to its layout. bind looks up each required view in the given source,
 * casts it into the matching target field, and attaches click listeners that call the target's
 * handler methods. unbind clears those same fields afterwards, so bind must run before any field
 * is used and unbind after the last use.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * The type bound lets a subclass of the activity be the target, since only the fields and methods
 * it inherits are touched.
 */
public class TjOrder33Activity$$ViewBinder<T extends TjOrder33Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.yueCheck, "field 'yueCheck'");
    target.yueCheck = finder.castView(view, R.id.yueCheck, "field 'yueCheck'");
    view = finder.findRequiredView(source, R.id.zfbCheck, "field 'zfbCheck'");
    target.zfbCheck = finder.castView(view, R.id.zfbCheck, "field 'zfbCheck'");
    view = finder.findRequiredView(source, R.id.weixinCheck, "field 'weixinCheck'");
    target.weixinCheck = finder.castView(view, R.id.weixinCheck, "field 'weixinCheck'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // This view both fills a field and gets a listener, so its description names both. The
    // listener captures the final target and calls zhifu_v on it.
    view = finder.findRequiredView(source, R.id.quedingBtn, "field 'quedingBtn' and method 'zhifu_v'");
    target.quedingBtn = finder.castView(view, R.id.quedingBtn, "field 'quedingBtn'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been let
    // through on the main thread, so a fast double tap calls zhifu_v only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifu_v();
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.liuyanEdit, "field 'liuyanEdit'");
    target.liuyanEdit = finder.castView(view, R.id.liuyanEdit, "field 'liuyanEdit'");
    // Layout ids and field names differ here: price and unit, and their 2 and 3 variants, fill
    // subPrice, subUnit and the matching numbered fields.
    view = finder.findRequiredView(source, R.id.price, "field 'subPrice'");
    target.subPrice = finder.castView(view, R.id.price, "field 'subPrice'");
    view = finder.findRequiredView(source, R.id.unit, "field 'subUnit'");
    target.subUnit = finder.castView(view, R.id.unit, "field 'subUnit'");
    view = finder.findRequiredView(source, R.id.price2, "field 'subPrice2'");
    target.subPrice2 = finder.castView(view, R.id.price2, "field 'subPrice2'");
    view = finder.findRequiredView(source, R.id.unit2, "field 'subUnit2'");
    target.subUnit2 = finder.castView(view, R.id.unit2, "field 'subUnit2'");
    view = finder.findRequiredView(source, R.id.price3, "field 'subPrice3'");
    target.subPrice3 = finder.castView(view, R.id.price3, "field 'subPrice3'");
    view = finder.findRequiredView(source, R.id.unit3, "field 'subUnit3'");
    target.subUnit3 = finder.castView(view, R.id.unit3, "field 'subUnit3'");
    view = finder.findRequiredView(source, R.id.xuanzeText, "field 'xuanzeText'");
    target.xuanzeText = finder.castView(view, R.id.xuanzeText, "field 'xuanzeText'");
    view = finder.findRequiredView(source, R.id.numberLinear, "field 'numberLinear'");
    target.numberLinear = finder.castView(view, R.id.numberLinear, "field 'numberLinear'");
    view = finder.findRequiredView(source, R.id.numberText, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.numberText, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.xuefenLinear, "field 'xuefenLinear'");
    target.xuefenLinear = finder.castView(view, R.id.xuefenLinear, "field 'xuefenLinear'");
    view = finder.findRequiredView(source, R.id.yueNumText, "field 'yueNumText'");
    target.yueNumText = finder.castView(view, R.id.yueNumText, "field 'yueNumText'");
    view = finder.findRequiredView(source, R.id.fapiaoname, "field 'fapiaoname'");
    target.fapiaoname = finder.castView(view, R.id.fapiaoname, "field 'fapiaoname'");
    // The address row, the two stepper buttons and the invoice row are looked up only to attach
    // listeners, so they get no field and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.addressLinear, "method 'addV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addV();
      }
    });
    view = finder.findRequiredView(source, R.id.minBtn, "method 'min_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.min_v();
      }
    });
    view = finder.findRequiredView(source, R.id.maxbtn, "method 'max_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.max_v();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabiaoinfo, "method 'onFaBiaoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaBiaoClicked();
      }
    });
  }

  /**
   * Nulls every field set in bind, so the target keeps no view references. The listeners stay
   * attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.listView = null;
    target.yueCheck = null;
    target.zfbCheck = null;
    target.weixinCheck = null;
    target.name = null;
    target.phone = null;
    target.quedingBtn = null;
    target.address = null;
    target.liuyanEdit = null;
    target.subPrice = null;
    target.subUnit = null;
    target.subPrice2 = null;
    target.subUnit2 = null;
    target.subPrice3 = null;
    target.subUnit3 = null;
    target.xuanzeText = null;
    target.numberLinear = null;
    target.numberText = null;
    target.xuefenLinear = null;
    target.yueNumText = null;
    target.fapiaoname = null;
  }
}
