/*
 * Binds the free-course screen's list, image and number views into its activity's fields by id,
 * throwing on any id missing from the layout; unbind clears the same three fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MianfeiActivity$$ViewBinder<T extends MianfeiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
  }

  /**
   * Only the field references are cleared; the views and the list's adapter are left as they are.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.img = null;
    target.number = null;
  }
}
