/*
 * Connects MyBanXueFragment to its inflated views: bind finds the list and the publish icon by id,
 * stores them in the fragment's fields and routes clicks on the icon to toTijiao, and unbind nulls
 * both fields. Each lookup is required, so the layout must contain both ids.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyBanXueFragment$$ViewBinder<T extends MyBanXueFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu' and method 'toTijiao'");
    target.ivFabu = finder.castView(view, R.id.iv_fabu, "field 'ivFabu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTijiao();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recycleView1 = null;
    target.ivFabu = null;
  }
}
