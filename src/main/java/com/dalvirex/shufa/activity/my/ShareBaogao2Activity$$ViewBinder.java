/*
 * Binds the web view and the title-bar share image to the activity's fields. Clicks on that image
 * go to share_v2 through a debouncing listener, which ignores rapid repeat taps; unbind nulls both
 * fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ShareBaogao2Activity$$ViewBinder<T extends ShareBaogao2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // One lookup of common_right_img serves two roles, the shareBtn field and the click target for
    // share_v2.
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'shareBtn' and method 'share_v2'");
    target.shareBtn = finder.castView(view, R.id.common_right_img, "field 'shareBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_v2();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.shareBtn = null;
  }
}
