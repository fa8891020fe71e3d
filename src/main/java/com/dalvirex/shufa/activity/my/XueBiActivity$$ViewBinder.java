/*
 * Binds the views of XueBiActivity's layout into the activity's fields and wires its click
 * handlers. bind looks up each required view by id, casts it into its field, and gives the three
 * xuebi views debouncing click listeners that call back into the activity. xuebi_3 goes to
 * onClick, while xuebi_2 and xuebi_1 both go to onClick2. unbind later clears the same five
 * fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XueBiActivity$$ViewBinder<T extends XueBiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.zuojiaView, "field 'zuojiaView'");
    target.zuojiaView = finder.castView(view, R.id.zuojiaView, "field 'zuojiaView'");
    view = finder.findRequiredView(source, R.id.pullto, "field 'pullto'");
    target.pullto = finder.castView(view, R.id.pullto, "field 'pullto'");
    view = finder.findRequiredView(source, R.id.xuebi_3, "field 'xuebi_3' and method 'onClick'");
    target.xuebi_3 = finder.castView(view, R.id.xuebi_3, "field 'xuebi_3'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.xuebi_2, "field 'xuebi_2' and method 'onClick2'");
    target.xuebi_2 = finder.castView(view, R.id.xuebi_2, "field 'xuebi_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = finder.findRequiredView(source, R.id.xuebi_1, "field 'xuebi_1' and method 'onClick2'");
    target.xuebi_1 = finder.castView(view, R.id.xuebi_1, "field 'xuebi_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the views, so the activity no longer holds
    // its old layout.
    target.zuojiaView = null;
    target.pullto = null;
    target.xuebi_3 = null;
    target.xuebi_2 = null;
    target.xuebi_1 = null;
  }
}
