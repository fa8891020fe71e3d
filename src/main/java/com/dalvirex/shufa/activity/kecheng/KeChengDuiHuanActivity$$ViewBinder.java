/*
 * Connects KeChengDuiHuanActivity's layout to the activity. bind finds the required list view and
 * stores it in the target. It also finds the submit button and sends its debounced clicks to
 * onTijiao. unbind clears only the stored list reference.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KeChengDuiHuanActivity$$ViewBinder<T extends KeChengDuiHuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'onTijiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTijiao();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tjListview = null;
  }
}
