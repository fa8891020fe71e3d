/*
 * Binds the four withdrawal views from source into the activity's fields and attaches a debounced
 * click listener to quedingBtn that calls the activity's no-argument onClick; the button itself is
 * not stored. unbind clears the four fields only and leaves the listener on the button.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class TixianActivity$$ViewBinder<T extends TixianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.zhanghuEdit, "field 'zhanghuEdit'");
    target.zhanghuEdit = finder.castView(view, R.id.zhanghuEdit, "field 'zhanghuEdit'");
    view = finder.findRequiredView(source, R.id.priceEdit, "field 'priceEdit'");
    target.priceEdit = finder.castView(view, R.id.priceEdit, "field 'priceEdit'");
    // findRequiredView still requires the button to exist, even though only its listener is kept.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.price = null;
    target.userName = null;
    target.zhanghuEdit = null;
    target.priceEdit = null;
  }
}
