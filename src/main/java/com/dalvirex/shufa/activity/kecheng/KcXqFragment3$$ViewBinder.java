/*
 * Connects the six view fields of KcXqFragment3 to views in its inflated layout through
 * ButterKnife, and clears them again. bind must run once the layout exists, and unbind drops the
 * references when the fragment's views go away.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class KcXqFragment3$$ViewBinder<T extends KcXqFragment3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView throws an exception naming the field when the id is absent, and
    // castView casts to the field's declared type, so a layout that drops or retypes a view fails
    // here at bind time.
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.number = finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
    target.pingfenText3 = finder.castView((View) finder.findRequiredView(source, R.id.pingfenText3, "field 'pingfenText3'"), R.id.pingfenText3, "field 'pingfenText3'");
    target.pinglunBtn = finder.castView((View) finder.findRequiredView(source, R.id.pinglunBtn, "field 'pinglunBtn'"), R.id.pinglunBtn, "field 'pinglunBtn'");
    target.hot_gridView = finder.castView((View) finder.findRequiredView(source, R.id.hot_gridView, "field 'hot_gridView'"), R.id.hot_gridView, "field 'hot_gridView'");
    // The ratingBar field takes the view with id ratingBar1, not an id matching its own name.
    target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar'"), R.id.ratingBar1, "field 'ratingBar'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.number = null;
    target.pingfenText3 = null;
    target.pinglunBtn = null;
    target.hot_gridView = null;
    target.ratingBar = null;
  }
}
