/*
 * Binds the search-result screen's three views to its fields and routes the cancel button's click
 * to quxiao. It uses ButterKnife's Finder, so a missing or wrongly typed view fails with the
 * quoted field or method name in the message. unbind clears only the three field references and
 * leaves the click listener on the view.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class SousuoListActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.SousuoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.search_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
    // The tjListview field is bound to the tuijianView id, so the field name and the view id
    // differ here.
    target.tjListview = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'"), R.id.tuijianView, "field 'tjListview'");
    target.search_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.search_img, "field 'search_img'"), R.id.search_img, "field 'search_img'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
    // DebouncingOnClickListener drops rapid repeat taps, so quxiao runs once per accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.search_edit = null;
    target.tjListview = null;
    target.search_img = null;
  }
}
