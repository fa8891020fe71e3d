/*
 * Connects Chongzhi2Activity to its layout for Butter Knife. bind finds the price and info text
 * views and stores them in the target's fields, then attaches debounced click listeners that call
 * chongzhi_v and onViewClicked. unbind clears only the two view fields and leaves the click
 * listeners on their views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class Chongzhi2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.Chongzhi2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without price or chongzhiinfo breaks at bind time rather than later.
    target.priceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'priceText'"), R.id.price, "field 'priceText'");
    target.chongzhiinfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chongzhiinfo, "field 'chongzhiinfo'"), R.id.chongzhiinfo, "field 'chongzhiinfo'");
    view = (View) finder.findRequiredView(source, R.id.quedingBtn, "method 'chongzhi_v'");
    // DebouncingOnClickListener ignores a click that follows too closely on an accepted one, so a
    // quick double tap does not call chongzhi_v twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chongzhi_v();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.jiaoyijilubtn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.priceText = null;
    target.chongzhiinfo = null;
  }
}
