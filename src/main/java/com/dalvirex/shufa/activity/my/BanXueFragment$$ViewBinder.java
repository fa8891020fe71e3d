/*
 * Binds BanXueFragment's layout for ButterKnife. bind stores the required recycleView1 on the
 * target and makes a tap on iv_fabu call toTijiao through a debounced listener; unbind clears the
 * RecyclerView field.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class BanXueFragment$$ViewBinder<T extends BanXueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.iv_fabu, "method 'toTijiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toTijiao();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recycleView1 = null;
  }
}
