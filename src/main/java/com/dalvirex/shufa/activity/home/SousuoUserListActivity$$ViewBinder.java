/*
 * Binds the search activity's views for ButterKnife: bind looks up four required views by id in
 * the source, casts each into the matching target field, and gives the cancel button a debounced
 * click listener that calls quxiao. unbind clears those four fields again, so bind must run before
 * the activity reads them.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class SousuoUserListActivity$$ViewBinder<T extends SousuoUserListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = finder.castView(view, R.id.search_edit, "field 'search_edit'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'img_search'");
    target.img_search = finder.castView(view, R.id.img_search, "field 'img_search'");
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    // The view looked up for quxiaoBtn is both stored in the field and used for the click
    // listener.
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "field 'quxiaoBtn' and method 'quxiao'");
    target.quxiaoBtn = finder.castView(view, R.id.quxiaoBtn, "field 'quxiaoBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quxiao();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listener set in bind stays on the
    // view.
    target.search_edit = null;
    target.img_search = null;
    target.tjListview = null;
    target.quxiaoBtn = null;
  }
}
