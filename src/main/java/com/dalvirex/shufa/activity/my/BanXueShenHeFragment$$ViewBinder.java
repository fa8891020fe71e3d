/*
 * Looks up the list view that BanXueShenHeFragment needs by its resource id, stores it in the
 * fragment's field on bind, and clears that field again on unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class BanXueShenHeFragment$$ViewBinder<T extends BanXueShenHeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the view is missing, instead of leaving the field null.
    target.recycleView1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'"), R.id.recycleView1, "field 'recycleView1'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView1 = null;
  }
}
