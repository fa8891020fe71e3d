/*
 * Puts views from MyZuoyeActivity's layout into its fields and connects the two month buttons to
 * its month navigation methods. bind must run before the activity touches these fields. unbind
 * clears the fields again.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyZuoyeActivity$$ViewBinder<T extends MyZuoyeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.listView3 = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView3, "field 'listView3'"), R.id.listView3, "field 'listView3'");
    target.riliLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.riliLinear, "field 'riliLinear'"), R.id.riliLinear, "field 'riliLinear'");
    // The view with id common_right_img is stored in the field named zuoyeTypeimg2, so the field
    // name and the layout id differ.
    target.zuoyeTypeimg2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.common_right_img, "field 'zuoyeTypeimg2'"), R.id.common_right_img, "field 'zuoyeTypeimg2'");
    view = (View) finder.findRequiredView(source, R.id.next_month, "method 'nextMOnth'");
    // target is final so the anonymous listener can capture it; the debouncing listener drops
    // rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextMOnth();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back_month, "method 'backMOnth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backMOnth();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to their views.
    target.listView3 = null;
    target.riliLinear = null;
    target.zuoyeTypeimg2 = null;
  }
}
