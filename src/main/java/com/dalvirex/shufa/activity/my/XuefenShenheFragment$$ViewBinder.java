/*
 * Binds XuefenShenheFragment's recycleView1 and ivFabu fields to the views with ids recycleView1
 * and iv_fabu, each lookup failing through ButterKnife if its view is missing; unbind nulls both
 * fields so the fragment keeps no stale views.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XuefenShenheFragment$$ViewBinder<T extends XuefenShenheFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView1, "field 'recycleView1'");
    target.recycleView1 = (RecyclerView) finder.castView(view, R.id.recycleView1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu'");
    target.ivFabu = (ImageView) finder.castView(view, R.id.iv_fabu, "field 'ivFabu'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView1 = null;
    target.ivFabu = null;
  }
}
