/*
 * Binds the six views of the medal-detail activity to its fields. bind requires each id through
 * findRequiredView and casts it with castView, and unbind nulls the same six fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XunzXqActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.XunzXqActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The inflated layout must hold all six ids; a missing id or wrong view class fails at the
   * matching field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.ll_xunzhang, "field 'll_xunzhang'");
    target.ll_xunzhang = finder.castView(view, R.id.ll_xunzhang, "field 'll_xunzhang'");
  }

  /**
   * Clears exactly what bind set, so the fields must not be used after unbinding.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.content = null;
    target.time = null;
    target.img = null;
    target.img2 = null;
    target.ll_xunzhang = null;
  }
}
