/*
 * Binds the statistics screen's two views, the table container and the money label, onto the
 * activity's fields by id in bind. unbind sets both fields back to null so the activity stops
 * holding those views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class KaikeTongjiActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.KaikeTongjiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_kaiketongji, "field 'll_kaiketongji'");
    target.ll_kaiketongji = finder.castView(view, R.id.ll_kaiketongji, "field 'll_kaiketongji'");
    view = finder.findRequiredView(source, R.id.moneyText, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.moneyText, "field 'moneyText'");
  }

  @Override public void unbind(T target) {
    target.ll_kaiketongji = null;
    target.moneyText = null;
  }
}
