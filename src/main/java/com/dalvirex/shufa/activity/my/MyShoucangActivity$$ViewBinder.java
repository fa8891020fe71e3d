/*
 * Binds the activity's LeftRightViewPager to the viewPaper field, throwing with the quoted field
 * name if the layout lacks it, and sets the field back to null on unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.LeftRightViewPager;

public class MyShoucangActivity$$ViewBinder<T extends MyShoucangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPaper'");
    target.viewPaper = (LeftRightViewPager) finder.castView(view, R.id.viewpager, "field 'viewPaper'");
  }

  @Override public void unbind(T target) {
    target.viewPaper = null;
  }
}
