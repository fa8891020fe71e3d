/*
 * Binds the broadcast screen: it stores the message EditText and the date TextView in the target's
 * fields. Tapping the date view calls date_et() and tapping the confirm button calls gb_et(). Both
 * listeners are DebouncingOnClickListener, which drops a second click that arrives before the
 * first one has been handled. unbind clears only the two fields; the click listeners stay attached
 * to the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class TeacherGbActivity$$ViewBinder<T extends TeacherGbActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gb_et, "field 'gb_et'");
    target.gb_et = finder.castView(view, R.id.gb_et, "field 'gb_et'");
    view = finder.findRequiredView(source, R.id.date_et, "field 'date_et' and method 'date_et'");
    target.date_et = finder.castView(view, R.id.date_et, "field 'date_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date_et();
      }
    });
    // The confirm button has no field, only a click binding, so its missing id fails here as well.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'gb_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gb_et();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gb_et = null;
    target.date_et = null;
  }
}
