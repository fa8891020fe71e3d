/*
 * Wires ZhifuYhActivity's annotated view fields to its inflated layout for ButterKnife: bind looks
 * up each view id on the source, casts it to the field's declared type and stores it on the
 * target, and also attaches the confirm button's click handler. unbind is the counterpart that
 * clears every field, so after it the activity's view references are null and any code touching
 * them must check first. bind must run before any of the activity's views are used. The fields
 * handled in both methods have to stay in step with the activity's @Bind fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ZhifuYhActivity$$ViewBinder<T extends ZhifuYhActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView throws if the id is absent from the source, and
   * the quoted text names the field in that error. A layout missing any of these ids therefore
   * fails at bind time instead of leaving a null field. castView performs the cast to the field's
   * type, so R.id.yueCheck, for example, is stored as a CheckBox.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.price1, "field 'price1'");
    target.price1 = finder.castView(view, R.id.price1, "field 'price1'");
    view = finder.findRequiredView(source, R.id.youhuiText, "field 'youhuiText'");
    target.youhuiText = finder.castView(view, R.id.youhuiText, "field 'youhuiText'");
    view = finder.findRequiredView(source, R.id.youhuiText2, "field 'youhuiText2'");
    target.youhuiText2 = finder.castView(view, R.id.youhuiText2, "field 'youhuiText2'");
    view = finder.findRequiredView(source, R.id.youhuiLinear, "field 'youhuiLinear'");
    target.youhuiLinear = finder.castView(view, R.id.youhuiLinear, "field 'youhuiLinear'");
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
    // This one lookup serves both the quedingBtn field and the zhifu_v handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.quedingBtn, "field 'quedingBtn' and method 'zhifu_v'");
    target.quedingBtn = finder.castView(view, R.id.quedingBtn, "field 'quedingBtn'");
    // DebouncingOnClickListener ignores a tap that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap sends zhifu_v, and its request, only once.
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
    view = finder.findRequiredView(source, R.id.fangshiLinear, "field 'fangshiLinear'");
    target.fangshiLinear = finder.castView(view, R.id.fangshiLinear, "field 'fangshiLinear'");
    view = finder.findRequiredView(source, R.id.jiantouImg, "field 'jiantouImg'");
    target.jiantouImg = finder.castView(view, R.id.jiantouImg, "field 'jiantouImg'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * button view itself.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.title = null;
    target.content = null;
    target.price1 = null;
    target.youhuiText = null;
    target.youhuiText2 = null;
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
    target.fangshiLinear = null;
    target.jiantouImg = null;
  }
}
