/*
 * Binds the meeting settings screen's views to the activity. The two text views and the switch are
 * looked up as required views and cast into their fields, and unbind clears all three. Both text
 * views also get a debouncing click listener that forwards the click to the activity's onClick,
 * which tells them apart by view id. The switch gets no listener.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class HuiYiZheActivity$$ViewBinder<T extends HuiYiZheActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_huiyiname, "field 'tv_huiyiname' and method 'onClick'");
    target.tv_huiyiname = finder.castView(view, R.id.tv_huiyiname, "field 'tv_huiyiname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_liaotian, "field 'tv_liaotian' and method 'onClick'");
    target.tv_liaotian = finder.castView(view, R.id.tv_liaotian, "field 'tv_liaotian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.swh_hysd, "field 'swh_hysd'");
    target.swh_hysd = finder.castView(view, R.id.swh_hysd, "field 'swh_hysd'");
  }

  @Override
  public void unbind(T target) {
    target.tv_huiyiname = null;
    target.tv_liaotian = null;
    target.swh_hysd = null;
  }
}
