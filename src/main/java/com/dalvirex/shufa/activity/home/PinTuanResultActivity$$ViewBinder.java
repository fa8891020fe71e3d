/*
 * Binds PinTuanResultActivity's image, text and submit button fields by id and sends submit clicks
 * to onViewClicked through a debouncing listener. unbind sets the three fields back to null so the
 * activity no longer holds the views.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class PinTuanResultActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.PinTuanResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, and castView throws when the found view does
    // not fit the field's type, so layout mismatches fail here instead of later.
    view = finder.findRequiredView(source, R.id.pintuan_result_img, "field 'pintuanResultImg'");
    target.pintuanResultImg = finder.castView(view, R.id.pintuan_result_img, "field 'pintuanResultImg'");
    view = finder.findRequiredView(source, R.id.pintuan_result_txt, "field 'pintuanResultTxt'");
    target.pintuanResultTxt = finder.castView(view, R.id.pintuan_result_txt, "field 'pintuanResultTxt'");
    view = finder.findRequiredView(source, R.id.submitbtn, "field 'submitbtn' and method 'onViewClicked'");
    target.submitbtn = finder.castView(view, R.id.submitbtn, "field 'submitbtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.pintuanResultImg = null;
    target.pintuanResultTxt = null;
    target.submitbtn = null;
  }
}
