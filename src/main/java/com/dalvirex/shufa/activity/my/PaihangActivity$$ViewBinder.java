/*
 * Stores PaihangActivity's two required list views in its fields by id, and unbind clears both
 * fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class PaihangActivity$$ViewBinder<T extends PaihangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.listView2 = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
    target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order they were bound.
    target.listView2 = null;
    target.listView = null;
  }
}
