/*
 * Binds ShoucangShareFragment's views for ButterKnife: it finds the grid RecyclerView and the
 * empty-state layout by id and casts them into the target's fields; unbind nulls both. No click
 * handlers are wired here.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class ShoucangShareFragment$$ViewBinder<T extends ShoucangShareFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is missing; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.rl_noshoucang, "field 'rl_noshoucang'");
    target.rl_noshoucang = finder.castView(view, R.id.rl_noshoucang, "field 'rl_noshoucang'");
  }

  @Override public void unbind(T target) {
    target.recyclerView2 = null;
    target.rl_noshoucang = null;
  }
}
