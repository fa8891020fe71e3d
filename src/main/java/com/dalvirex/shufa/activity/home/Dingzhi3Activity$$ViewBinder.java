/*
 * Binds Dingzhi3Activity's views with ButterKnife. bind finds each required view in source and
 * casts it into the target's checkbox, text and layout fields. It also attaches debounced click
 * listeners that call youhui_v for the coupon row and zhifu_v for the confirm button. unbind nulls
 * the six fields it assigned.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class Dingzhi3Activity$$ViewBinder<T extends Dingzhi3Activity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yueCheck, "field 'yueCheck'");
        target.yueCheck = finder.castView(view, R.id.yueCheck, "field 'yueCheck'");
        view = finder.findRequiredView(source, R.id.zfbCheck, "field 'zfbCheck'");
        target.zfbCheck = finder.castView(view, R.id.zfbCheck, "field 'zfbCheck'");
        view = finder.findRequiredView(source, R.id.weixinCheck, "field 'weixinCheck'");
        target.weixinCheck = finder.castView(view, R.id.weixinCheck, "field 'weixinCheck'");
        // The price id is stored in the field priceText, and the quoted label names that field in
        // the error thrown when the view is absent.
        view = finder.findRequiredView(source, R.id.price, "field 'priceText'");
        target.priceText = finder.castView(view, R.id.price, "field 'priceText'");
        view = finder.findRequiredView(source, R.id.youhuiText, "field 'youhuiText'");
        target.youhuiText = finder.castView(view, R.id.youhuiText, "field 'youhuiText'");
        // The coupon row is both a field and a click target, so one lookup feeds both the cast and
        // the listener.
        view = finder.findRequiredView(source, R.id.youhuiLinear, "field 'youhuiLinear' and method 'youhui_v'");
        target.youhuiLinear = finder.castView(view, R.id.youhuiLinear, "field 'youhuiLinear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.youhui_v();
            }
        });
        // The confirm button is looked up only for its click and is not kept in a field.
        view = finder.findRequiredView(source, R.id.quedingBtn, "method 'zhifu_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.zhifu_v();
            }
        });
    }

    @Override public void unbind(T target) {
        target.yueCheck = null;
        target.zfbCheck = null;
        target.weixinCheck = null;
        target.priceText = null;
        target.youhuiText = null;
        target.youhuiLinear = null;
    }
}
