/*
 * Copies the view with id pdfwebview into the activity's webviewx5 field when the layout is bound,
 * and clears that field on unbind; binding fails if the view is missing.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class WebPdfActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.WebPdfActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pdfwebview, "field 'webviewx5'");
    target.webviewx5 = finder.castView(view, R.id.pdfwebview, "field 'webviewx5'");
  }

  @Override public void unbind(T target) {
    target.webviewx5 = null;
  }
}
