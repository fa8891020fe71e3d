/*
 * Binds the detail screen's views by id into the matching QingDanDetailActivity fields. Each
 * lookup uses ButterKnife's Finder, is required and is cast to the field's type. tv_wancheng and
 * tv_fankui also get debouncing click listeners. Both listeners forward to target.onViewClicked,
 * which tells the two views apart by id. unbind nulls every bound field and leaves the listeners
 * on the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanDetailActivity$$ViewBinder<T extends QingDanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.timeText, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.timeText, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content1, "field 'content1'");
    target.content1 = finder.castView(view, R.id.content1, "field 'content1'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'iv_type'");
    target.iv_type = finder.castView(view, R.id.iv_type, "field 'iv_type'");
    view = finder.findRequiredView(source, R.id.shipinImg, "field 'shipinImg'");
    target.shipinImg = finder.castView(view, R.id.shipinImg, "field 'shipinImg'");
    view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
    target.relative = finder.castView(view, R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.shipinView, "field 'shipinView'");
    target.shipinView = finder.castView(view, R.id.shipinView, "field 'shipinView'");
    // The description names both the field and the click method, so one lookup serves both: the
    // view is stored in tv_wancheng and also receives the listener below.
    view = finder.findRequiredView(source, R.id.tv_wancheng, "field 'tv_wancheng' and method 'onViewClicked'");
    target.tv_wancheng = finder.castView(view, R.id.tv_wancheng, "field 'tv_wancheng'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // send two finish requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_miaoshu, "field 'tvMiaoshu'");
    target.tvMiaoshu = finder.castView(view, R.id.tv_miaoshu, "field 'tvMiaoshu'");
    view = finder.findRequiredView(source, R.id.iv_miaoshu, "field 'ivMiaoshu'");
    target.ivMiaoshu = finder.castView(view, R.id.iv_miaoshu, "field 'ivMiaoshu'");
    view = finder.findRequiredView(source, R.id.ll_miaoshu, "field 'll_miaoshu'");
    target.ll_miaoshu = finder.castView(view, R.id.ll_miaoshu, "field 'll_miaoshu'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu'");
    target.tv_beizhu = finder.castView(view, R.id.tv_beizhu, "field 'tv_beizhu'");
    view = finder.findRequiredView(source, R.id.ll_caozuo, "field 'll_caozuo'");
    target.ll_caozuo = finder.castView(view, R.id.ll_caozuo, "field 'll_caozuo'");
    // tv_fankui only receives a click listener and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_fankui, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.timeText = null;
    target.title = null;
    target.content1 = null;
    target.iv_type = null;
    target.shipinImg = null;
    target.relative = null;
    target.shipinView = null;
    target.tv_wancheng = null;
    target.tvMiaoshu = null;
    target.ivMiaoshu = null;
    target.ll_miaoshu = null;
    target.tv_beizhu = null;
    target.ll_caozuo = null;
  }
}
