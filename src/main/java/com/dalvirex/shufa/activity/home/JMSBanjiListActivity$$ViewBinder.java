/*
 * Connects JMSBanjiListActivity's views. The view with id tuijianView becomes tjListview, and
 * common_right_title is stored and its clicks call cjbanji through a debouncing listener. unbind
 * clears both fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class JMSBanjiListActivity$$ViewBinder<T extends JMSBanjiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name differs from the view id here; the description string names the field, so a
    // failed lookup reports tjListview.
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'common_right_title' and method 'cjbanji'");
    target.common_right_title = finder.castView(view, R.id.common_right_title, "field 'common_right_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cjbanji();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tjListview = null;
    target.common_right_title = null;
  }
}
