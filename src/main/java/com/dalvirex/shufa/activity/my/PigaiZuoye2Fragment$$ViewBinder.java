/*
 * Fills PigaiZuoye2Fragment's listView from the layout and clears it on unbind; it fails fast if
 * the listView id is absent.
 */
package com.dalvirex.shufa.activity.my;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class PigaiZuoye2Fragment$$ViewBinder<T extends PigaiZuoye2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
