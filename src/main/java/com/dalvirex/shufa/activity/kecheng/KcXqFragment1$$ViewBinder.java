/*
 * Binds the target's keshiNumber text field to the view with id keshi and its webView field to the
 * view with id webView, throwing if either is missing or of the wrong type; unbind clears both
 * references.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class KcXqFragment1$$ViewBinder<T extends KcXqFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshiNumber'");
    target.keshiNumber = (TextView) finder.castView(view, R.id.keshi, "field 'keshiNumber'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.keshiNumber = null;
    target.webView = null;
  }
}
