/*
 * Binds the activity's list, radio group and pager fields to their views by id, and sends taps on
 * the print image to dayin_v. Each lookup is required, so a missing view id makes bind fail
 * instead of leaving a null field. Unbind clears the three fields.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class CkztActivity$$ViewBinder<T extends CkztActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.<ListView>castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.<RadioGroup>castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.dayinImg, "method 'dayin_v'");
    // A burst of taps arriving before the listener re-enables itself counts once, so dayin_v is
    // not called repeatedly by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dayin_v();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
