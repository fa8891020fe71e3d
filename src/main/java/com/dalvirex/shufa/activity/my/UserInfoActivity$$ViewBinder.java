/*
 * Looks up the nickname screen's views when bind runs: it stores the save button, name field and
 * phone field on the target and routes clicks on the save button, back button and title to the
 * single onClick, which tells them apart by view id. Each listener is debounced, so a rapid repeat
 * tap is dropped. unbind nulls only the three stored fields; the listeners stay on the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The save button is both a stored field and a click target, so one lookup serves both, and
    // castView converts it to the field's TextView type.
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'baocunBtn' and method 'onClick'");
    target.baocunBtn = finder.castView(view, R.id.common_right_title, "field 'baocunBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.phoneText, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phoneText, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.baocunBtn = null;
    target.userName = null;
    target.phoneText = null;
  }
}
