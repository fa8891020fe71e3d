/*
 * Connects ChongzhiActivity to its layout for Butter Knife. bind finds the tier radio group, the
 * three payment check boxes and the subtotal text view, and assigns each to the matching target
 * field. It also routes debounced clicks on the confirm button to zhifu_v. unbind nulls the five
 * view fields and leaves the click listener in place.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ChongzhiActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ChongzhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id fails with the quoted field description, and castView
    // checks the found view against the declared widget type.
    target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    target.yueCheck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.yueCheck, "field 'yueCheck'"), R.id.yueCheck, "field 'yueCheck'");
    target.zfbCheck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.zfbCheck, "field 'zfbCheck'"), R.id.zfbCheck, "field 'zfbCheck'");
    target.weixinCheck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.weixinCheck, "field 'weixinCheck'"), R.id.weixinCheck, "field 'weixinCheck'");
    target.subPriceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subPrice, "field 'subPriceText'"), R.id.subPrice, "field 'subPriceText'");
    view = (View) finder.findRequiredView(source, R.id.quedingBtn, "method 'zhifu_v'");
    // DebouncingOnClickListener ignores a click that follows too closely on an accepted one, so a
    // rapid double tap does not call zhifu_v twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zhifu_v();
      }
    });
  }

  @Override public void unbind(T target) {
    target.radioGroup = null;
    target.yueCheck = null;
    target.zfbCheck = null;
    target.weixinCheck = null;
    target.subPriceText = null;
  }
}
