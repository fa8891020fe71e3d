/*
 * Wires five views of a KcXqFragment4 to its fields by resource ID, then clears them. bind finds
 * each view in source and casts it to the field's type; unbind nulls the same fields after the
 * views are gone.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class KcXqFragment4$$ViewBinder<T extends KcXqFragment4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name if the ID is absent, so every view must
    // exist in the layout.
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.number = finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.linear = finder.castView((View) finder.findRequiredView(source, R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the destroyed views be released.
    target.listView = null;
    target.number = null;
    target.time = null;
    target.price = null;
    target.linear = null;
  }
}
