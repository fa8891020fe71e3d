/*
 * Binds XuexiJiluActivity's viewPaper2 and zuoyeTypeimg2 fields by id and wires two click
 * handlers: the zuoyeTypeimg2 view calls onClicklaoshi and the baogaoBtn view calls baogao_v.
 * unbind clears only the two fields.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XuexiJiluActivity$$ViewBinder<T extends XuexiJiluActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager2, "field 'viewPaper2'");
    target.viewPaper2 = (ViewPager) finder.castView(view, R.id.viewpager2, "field 'viewPaper2'");
    view = finder.findRequiredView(source, R.id.zuoye_typeimg2, "field 'zuoyeTypeimg2' and method 'onClicklaoshi'");
    target.zuoyeTypeimg2 = (ImageView) finder.castView(view, R.id.zuoye_typeimg2, "field 'zuoyeTypeimg2'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicklaoshi();
      }
    });
    // baogaoBtn has no field, so it is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.baogaoBtn, "method 'baogao_v'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.baogao_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPaper2 = null;
    target.zuoyeTypeimg2 = null;
  }
}
