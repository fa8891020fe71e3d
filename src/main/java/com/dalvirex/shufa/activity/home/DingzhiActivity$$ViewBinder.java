/*
 * Connects DingzhiActivity's layout views to its fields and click handlers. bind looks up img,
 * dingzhiBtn and common_right_title in the source and casts them onto the target. It routes clicks
 * on the button and on the right title to dingzhi_v and onclicklist through debouncing listeners.
 * unbind clears the same three fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class DingzhiActivity$$ViewBinder<T extends DingzhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.dingzhiBtn, "field 'dingzhiBtn' and method 'dingzhi_v'");
    target.dingzhiBtn = finder.castView(view, R.id.dingzhiBtn, "field 'dingzhiBtn'");
    // The listener is attached to view right after dingzhiBtn is cast, before view is reassigned
    // to the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dingzhi_v();
      }
    });
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'common_right_title' and method 'onclicklist'");
    target.common_right_title = finder.castView(view, R.id.common_right_title, "field 'common_right_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclicklist();
      }
    });
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.dingzhiBtn = null;
    target.common_right_title = null;
  }
}
