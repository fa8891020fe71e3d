/*
 * Connects ZhifuActivity's layout to its fields and click handlers. bind looks up each view by id
 * through the Finder, casts it into the matching field on the target, and attaches a
 * DebouncingOnClickListener to six views that forwards the click to an activity method. unbind
 * sets the same 25 fields back to null. bind must run before the activity touches any of these
 * fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * T is bounded by ZhifuActivity, so one binder instance works with that activity or a subclass. It
 * writes the package-visible fields directly, with no reflection.
 */
public class ZhifuActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.ZhifuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, because each view is needed only long enough
        // to cast it and perhaps attach a listener.
        View view;
        // findRequiredView fails with an exception when the id is absent from the inflated layout.
        // The quoted text names the member, so that failure says which binding broke.
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.zongji, "field 'zongji'");
        target.zongji = finder.castView(view, R.id.zongji, "field 'zongji'");
        view = finder.findRequiredView(source, R.id.price3, "field 'price3'");
        target.price3 = finder.castView(view, R.id.price3, "field 'price3'");
        view = finder.findRequiredView(source, R.id.guizeText, "field 'guizeText'");
        target.guizeText = finder.castView(view, R.id.guizeText, "field 'guizeText'");
        view = finder.findRequiredView(source, R.id.price1, "field 'price1'");
        target.price1 = finder.castView(view, R.id.price1, "field 'price1'");
        view = finder.findRequiredView(source, R.id.price4, "field 'price4'");
        target.price4 = finder.castView(view, R.id.price4, "field 'price4'");
        view = finder.findRequiredView(source, R.id.price2, "field 'price2'");
        target.price2 = finder.castView(view, R.id.price2, "field 'price2'");
        view = finder.findRequiredView(source, R.id.youhuiText, "field 'youhuiText'");
        target.youhuiText = finder.castView(view, R.id.youhuiText, "field 'youhuiText'");
        // This view feeds both a field and a click handler, so the description names both for the
        // missing-view error.
        view = finder.findRequiredView(source, R.id.youhuiLinear, "field 'youhuiLinear' and method 'youhui_v'");
        target.youhuiLinear = finder.castView(view, R.id.youhuiLinear, "field 'youhuiLinear'");
        // The debounced listener filters out a second rapid click, so one quick double tap does
        // not open the coupon dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The method is called on the captured final target, not on the view p0 that was
                // clicked.
                target.youhui_v();
            }
        });
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.yueCheck, "field 'yueCheck'");
        target.yueCheck = finder.castView(view, R.id.yueCheck, "field 'yueCheck'");
        view = finder.findRequiredView(source, R.id.zfbCheck, "field 'zfbCheck'");
        target.zfbCheck = finder.castView(view, R.id.zfbCheck, "field 'zfbCheck'");
        view = finder.findRequiredView(source, R.id.weixinCheck, "field 'weixinCheck'");
        target.weixinCheck = finder.castView(view, R.id.weixinCheck, "field 'weixinCheck'");
        view = finder.findRequiredView(source, R.id.yueLinear, "field 'yueLinear'");
        target.yueLinear = finder.castView(view, R.id.yueLinear, "field 'yueLinear'");
        view = finder.findRequiredView(source, R.id.priceLinear, "field 'priceLinear'");
        target.priceLinear = finder.castView(view, R.id.priceLinear, "field 'priceLinear'");
        // The confirm button is bound the same way as the coupon row: the field is stored, then
        // clicks are forwarded to zhifu_v.
        view = finder.findRequiredView(source, R.id.quedingBtn, "field 'quedingBtn' and method 'zhifu_v'");
        target.quedingBtn = finder.castView(view, R.id.quedingBtn, "field 'quedingBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhifu_v();
            }
        });
        view = finder.findRequiredView(source, R.id.dizhiLinear, "field 'dizhiLinear'");
        target.dizhiLinear = finder.castView(view, R.id.dizhiLinear, "field 'dizhiLinear'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.xuanzeText, "field 'xuanzeText'");
        target.xuanzeText = finder.castView(view, R.id.xuanzeText, "field 'xuanzeText'");
        view = finder.findRequiredView(source, R.id.fapiaoname, "field 'fapiaoname'");
        target.fapiaoname = finder.castView(view, R.id.fapiaoname, "field 'fapiaoname'");
        // The field name kechengjiaofu differs from its id kechengjiaofuText. The description
        // string uses the field name.
        view = finder.findRequiredView(source, R.id.kechengjiaofuText, "field 'kechengjiaofu' and method 'onJiaoFuClicked'");
        target.kechengjiaofu = finder.castView(view, R.id.kechengjiaofuText, "field 'kechengjiaofu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJiaoFuClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.kechengcontent, "field 'kechengcontent'");
        target.kechengcontent = finder.castView(view, R.id.kechengcontent, "field 'kechengcontent'");
        view = finder.findRequiredView(source, R.id.kechengtitle, "field 'kechengtitle'");
        target.kechengtitle = finder.castView(view, R.id.kechengtitle, "field 'kechengtitle'");
        // The next three ids are bound only for clicks. No field keeps the view, which is why none
        // of them appear in unbind.
        view = finder.findRequiredView(source, R.id.addressLinear, "method 'addV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addV();
            }
        });
        view = finder.findRequiredView(source, R.id.zhifuFangshi, "method 'onzhifufangshiClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onzhifufangshiClicked();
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
     * unbind only drops the 25 field references. Click listeners set in bind stay attached to
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.img = null;
        target.zongji = null;
        target.price3 = null;
        target.guizeText = null;
        target.price1 = null;
        target.price4 = null;
        target.price2 = null;
        target.youhuiText = null;
        target.youhuiLinear = null;
        target.price = null;
        target.yueCheck = null;
        target.zfbCheck = null;
        target.weixinCheck = null;
        target.yueLinear = null;
        target.priceLinear = null;
        target.quedingBtn = null;
        target.dizhiLinear = null;
        target.name = null;
        target.phone = null;
        target.address = null;
        target.xuanzeText = null;
        target.fapiaoname = null;
        target.kechengjiaofu = null;
        target.kechengcontent = null;
        target.kechengtitle = null;
    }
}
