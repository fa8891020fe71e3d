/*
 * Wires an EditHuiYiZheActivity to its inflated views. bind looks up the save title button and the
 * userName text view and stores them in the activity's fields. It sends clicks on the save button,
 * the back button and the title text to the activity's single onClick handler. unbind clears only
 * the two stored fields, and the click listeners stay on the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class EditHuiYiZheActivity$$ViewBinder<T extends EditHuiYiZheActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'baocunBtn' and method 'onClick'");
    target.baocunBtn = finder.castView(view, R.id.common_right_title, "field 'baocunBtn'");
    // Each listener is a debouncing wrapper, so a quick burst of taps does not reach onClick
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in the error.
    target.userName = finder.castView(finder.<View>findRequiredView(source, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.baocunBtn = null;
    target.userName = null;
  }
}
