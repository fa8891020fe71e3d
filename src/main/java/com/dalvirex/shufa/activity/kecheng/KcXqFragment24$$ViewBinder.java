/*
 * Puts the fragment's list, title and search box views into its fields and sends taps on quxiaoBtn
 * to sousuo_v. bind must run on the inflated layout before the fragment reads those fields.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KcXqFragment24$$ViewBinder<T extends KcXqFragment24> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'sousuoEdit'");
    target.sousuoEdit = finder.castView(view, R.id.search_edit, "field 'sousuoEdit'");
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'sousuo_v'");
    // The debouncing listener merges rapid repeated taps into a single sousuo_v call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are cleared; the click listener stays on quxiaoBtn.
    target.listView = null;
    target.name = null;
    target.sousuoEdit = null;
  }
}
