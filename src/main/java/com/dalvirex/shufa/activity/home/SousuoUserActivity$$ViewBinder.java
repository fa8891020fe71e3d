/*
 * Binds the user-search screen's text field and routes two buttons, cancel and clear-history, to
 * quxiao and shanchu_v through ButterKnife's Finder. Each click goes through
 * DebouncingOnClickListener, so rapid repeats are dropped. unbind clears only search_edit.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class SousuoUserActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.SousuoUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.search_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
    // The same local view variable is reused for the second button, since only its listener
    // matters after this point.
    view = (View) finder.findRequiredView(source, R.id.shanchuImg, "method 'shanchu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shanchu_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.search_edit = null;
  }
}
