/*
 * Connects MyShouhuoActivity to its layout. bind looks up each view by resource id and casts it
 * into the matching TextView field of the activity. It also attaches click listeners that forward
 * to the activity's onClick2 and onClick, and unbind clears the same fields. Every lookup uses
 * findRequiredView, so bind must run after the activity's content view holds all these ids; a
 * missing id throws with the quoted field or method name in its message. The activity reads these
 * fields in its data callbacks, so they are usable only between bind and unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * The generic bound lets one binder serve MyShouhuoActivity or any subclass, and typing target as
 * T means the field writes below need no cast.
 */
public class MyShouhuoActivity$$ViewBinder<T extends MyShouhuoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; its value matters only between a lookup and
    // the cast or listener call that follows it.
    View view;
    // The quoted description is used only in the error message: findRequiredView reports it if the
    // id is absent, and castView reports it if the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.xueshengText, "field 'xueshengText'");
    target.xueshengText = finder.castView(view, R.id.xueshengText, "field 'xueshengText'");
    view = finder.findRequiredView(source, R.id.zybilText, "field 'zybilText'");
    target.zybilText = finder.castView(view, R.id.zybilText, "field 'zybilText'");
    view = finder.findRequiredView(source, R.id.teacher_tv, "field 'teacher_tv'");
    target.teacher_tv = finder.castView(view, R.id.teacher_tv, "field 'teacher_tv'");
    view = finder.findRequiredView(source, R.id.tv_gradle_shouhuo, "field 'tv_gradle_shouhuo'");
    target.tv_gradle_shouhuo = finder.castView(view, R.id.tv_gradle_shouhuo, "field 'tv_gradle_shouhuo'");
    view = finder.findRequiredView(source, R.id.tjNum, "field 'tjNum'");
    target.tjNum = finder.castView(view, R.id.tjNum, "field 'tjNum'");
    view = finder.findRequiredView(source, R.id.pigaiNum, "field 'pigaiNum'");
    target.pigaiNum = finder.castView(view, R.id.pigaiNum, "field 'pigaiNum'");
    view = finder.findRequiredView(source, R.id.biliText, "field 'biliText'");
    target.biliText = finder.castView(view, R.id.biliText, "field 'biliText'");
    view = finder.findRequiredView(source, R.id.imgText2, "field 'imgText2'");
    target.imgText2 = finder.castView(view, R.id.imgText2, "field 'imgText2'");
    view = finder.findRequiredView(source, R.id.yuyinText2, "field 'yuyinText2'");
    target.yuyinText2 = finder.castView(view, R.id.yuyinText2, "field 'yuyinText2'");
    view = finder.findRequiredView(source, R.id.shipinText2, "field 'shipinText2'");
    target.shipinText2 = finder.castView(view, R.id.shipinText2, "field 'shipinText2'");
    view = finder.findRequiredView(source, R.id.xxqdeNum, "field 'xxqdeNum'");
    target.xxqdeNum = finder.castView(view, R.id.xxqdeNum, "field 'xxqdeNum'");
    view = finder.findRequiredView(source, R.id.xxeText, "field 'xxeText'");
    target.xxeText = finder.castView(view, R.id.xxeText, "field 'xxeText'");
    view = finder.findRequiredView(source, R.id.bmxseText, "field 'bmxseText'");
    target.bmxseText = finder.castView(view, R.id.bmxseText, "field 'bmxseText'");
    view = finder.findRequiredView(source, R.id.spscText, "field 'spscText'");
    target.spscText = finder.castView(view, R.id.spscText, "field 'spscText'");
    view = finder.findRequiredView(source, R.id.wzscText, "field 'wzscText'");
    target.wzscText = finder.castView(view, R.id.wzscText, "field 'wzscText'");
    view = finder.findRequiredView(source, R.id.xxbdeText, "field 'xxbdeText'");
    target.xxbdeText = finder.castView(view, R.id.xxbdeText, "field 'xxbdeText'");
    view = finder.findRequiredView(source, R.id.lszhxseText, "field 'lszhxseText'");
    target.lszhxseText = finder.castView(view, R.id.lszhxseText, "field 'lszhxseText'");
    view = finder.findRequiredView(source, R.id.gsxseText, "field 'gsxseText'");
    target.gsxseText = finder.castView(view, R.id.gsxseText, "field 'gsxseText'");
    view = finder.findRequiredView(source, R.id.tpscText, "field 'tpscText'");
    target.tpscText = finder.castView(view, R.id.tpscText, "field 'tpscText'");
    view = finder.findRequiredView(source, R.id.sucaiText3, "field 'sucaiText3'");
    target.sucaiText3 = finder.castView(view, R.id.sucaiText3, "field 'sucaiText3'");
    view = finder.findRequiredView(source, R.id.tupianText3, "field 'tupianText3'");
    target.tupianText3 = finder.castView(view, R.id.tupianText3, "field 'tupianText3'");
    view = finder.findRequiredView(source, R.id.shipinText3, "field 'shipinText3'");
    target.shipinText3 = finder.castView(view, R.id.shipinText3, "field 'shipinText3'");
    view = finder.findRequiredView(source, R.id.yuyinText3, "field 'yuyinText3'");
    target.yuyinText3 = finder.castView(view, R.id.yuyinText3, "field 'yuyinText3'");
    view = finder.findRequiredView(source, R.id.qingdanText, "field 'qingdanText'");
    target.qingdanText = finder.castView(view, R.id.qingdanText, "field 'qingdanText'");
    view = finder.findRequiredView(source, R.id.banxueText, "field 'banxueText'");
    target.banxueText = finder.castView(view, R.id.banxueText, "field 'banxueText'");
    // time_tiem_tv is both a bound field and a click source, so its description names both, and
    // the same view gets the field assignment and the onClick2 listener.
    view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'time_tiem_tv' and method 'onClick2'");
    target.time_tiem_tv = finder.castView(view, R.id.time_tiem_tv, "field 'time_tiem_tv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick2(p0);
      }
    });
    // tv_gzmx_shouhuo and bymxText have no fields in the activity; they are looked up only to
    // attach listeners, and both go to onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_gzmx_shouhuo, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bymxText, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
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
    target.xueshengText = null;
    target.zybilText = null;
    target.teacher_tv = null;
    target.tv_gradle_shouhuo = null;
    target.tjNum = null;
    target.pigaiNum = null;
    target.biliText = null;
    target.imgText2 = null;
    target.yuyinText2 = null;
    target.shipinText2 = null;
    target.xxqdeNum = null;
    target.xxeText = null;
    target.bmxseText = null;
    target.spscText = null;
    target.wzscText = null;
    target.xxbdeText = null;
    target.lszhxseText = null;
    target.gsxseText = null;
    target.tpscText = null;
    target.sucaiText3 = null;
    target.tupianText3 = null;
    target.shipinText3 = null;
    target.yuyinText3 = null;
    target.qingdanText = null;
    target.banxueText = null;
    target.time_tiem_tv = null;
  }
}
