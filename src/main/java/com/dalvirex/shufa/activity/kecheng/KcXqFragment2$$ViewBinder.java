/*
 * Wires the view fields of KcXqFragment2 from its layout: the views with ids listView, name and
 * search_edit are looked up and cast into listView, name and sousuoEdit, throwing if one is
 * missing. The button with id quxiaoBtn calls the target's sousuo_v through a debouncing listener,
 * which ignores clicks that follow too closely on an earlier one. unbind clears the three field
 * references.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.ClearEditText;

public class KcXqFragment2$$ViewBinder<T extends KcXqFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'sousuoEdit'");
    target.sousuoEdit = (ClearEditText) finder.castView(view, R.id.search_edit, "field 'sousuoEdit'");
    // The description string names the method, so the error for a missing button points at
    // sousuo_v.
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'sousuo_v'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sousuo_v();
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.name = null;
    target.sousuoEdit = null;
  }
}
