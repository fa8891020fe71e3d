/*
 * Connects the activity to its layout. bind fills four view fields by id and attaches a click
 * handler to the btn_canyu view that calls the target's toCanyu. unbind clears only the four
 * fields and leaves the button's listener in place.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XuefenJiangliDeatilActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.XuefenJiangliDeatilActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_fengmian, "field 'iv_fengmian'");
    target.iv_fengmian = finder.castView(view, R.id.iv_fengmian, "field 'iv_fengmian'");
    view = finder.findRequiredView(source, R.id.wz_title, "field 'wz_title'");
    target.wz_title = finder.castView(view, R.id.wz_title, "field 'wz_title'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
    target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
    // This view is looked up only to receive the listener; no field stores it, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_canyu, "method 'toCanyu'");
    // The debouncing listener filters out repeated clicks that arrive in quick succession, so one
    // rapid double tap does not start the join screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.toCanyu();
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_fengmian = null;
    target.wz_title = null;
    target.webView = null;
    target.rl_bottom = null;
  }
}
