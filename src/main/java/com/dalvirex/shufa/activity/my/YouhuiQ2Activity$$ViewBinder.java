/*
 * Wires the activity's views for ButterKnife. bind looks up the required pager and stores it in
 * viewPaper, then puts a debouncing click listener on the confirm button that calls queding_v.
 * unbind clears only viewPaper, since the button listener is held by the view, not by a field.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class YouhuiQ2Activity$$ViewBinder<T extends YouhuiQ2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPaper'");
    target.viewPaper = finder.castView(view, R.id.viewpager, "field 'viewPaper'");
    // findRequiredView throws when the id is absent, so every layout this activity picks must
    // contain quedingBtn as well as viewpager.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'queding_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.queding_v();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewPaper = null;
  }
}
