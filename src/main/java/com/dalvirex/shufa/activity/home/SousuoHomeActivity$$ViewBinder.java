/*
 * Wires the views of SousuoHomeActivity. bind looks up each id in the source view and stores three
 * of the views in the activity's fields. It also attaches debounced click listeners that call back
 * into the activity. unbind clears those three fields again.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class SousuoHomeActivity$$ViewBinder<T extends SousuoHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the bound
    // layout, so each id here must exist there.
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = finder.castView(view, R.id.search_edit, "field 'search_edit'");
    view = finder.findRequiredView(source, R.id.editlinear, "field 'editlinear'");
    target.editlinear = finder.castView(view, R.id.editlinear, "field 'editlinear'");
    view = finder.findRequiredView(source, R.id.editImg, "field 'editImg' and method 'onViewClicked'");
    target.editImg = finder.castView(view, R.id.editImg, "field 'editImg'");
    // Both editImg and endImg call onViewClicked with the clicked view, and the activity tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button and the scan icon share onViewClick, which switches on getId; these two
    // views are looked up only to attach listeners.
    view = finder.findRequiredView(source, R.id.sousuoBtn, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_saoyisao, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // quxiao and shanchu_v take no argument, so the clicked view is dropped.
    view = finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quxiao();
      }
    });
    view = finder.findRequiredView(source, R.id.shanchuImg, "method 'shanchu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shanchu_v();
      }
    });
    view = finder.findRequiredView(source, R.id.endImg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to their views.
    target.search_edit = null;
    target.editlinear = null;
    target.editImg = null;
  }
}
