/*
 * Binds a FankuiActivity to its layout. bind stores the content EditText in the activity's field
 * and makes taps on quedingBtn call fankui_v through a debouncing listener. unbind clears only the
 * content field.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class FankuiActivity$$ViewBinder<T extends FankuiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.content = finder.castView(finder.<View>findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    // The button is kept in no field; only its listener holds the target.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'fankui_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fankui_v();
      }
    });
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
