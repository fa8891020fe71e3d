/*
 * Connects a PigaiZuoye2Activity to its inflated layout. bind looks up four required views by id
 * and casts each into the matching target field. It also attaches debounced click listeners: the
 * right-title view forwards to time_v and the quxiaoBtn view forwards to sousuo_v. unbind clears
 * the four view fields and does not remove the click listeners.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class PigaiZuoye2Activity$$ViewBinder<T extends PigaiZuoye2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports when this id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'timeText' and method 'time_v'");
    target.timeText = finder.castView(view, R.id.common_right_title, "field 'timeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.time_v();
      }
    });
    target.listView2 = finder.castView(finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
    target.search_edit = finder.castView(finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    // The search button is only given a listener and is not stored, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'sousuo_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sousuo_v();
      }
    });
  }

  @Override public void unbind(T target) {
    target.timeText = null;
    target.listView2 = null;
    target.search_edit = null;
    target.listView = null;
  }
}
