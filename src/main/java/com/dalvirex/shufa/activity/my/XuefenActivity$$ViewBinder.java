/*
 * Binds the six views of XuefenActivity's layout. Each of the three category buttons kcBtn1 to
 * kcBtn3 gets a debouncing listener that passes the clicked view to the shared onClick, which
 * tells the buttons apart by id. The record list, the credit text and the back icon are only
 * bound, with no listener. unbind nulls all six fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XuefenActivity$$ViewBinder<T extends XuefenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id listView is stored in the field dtListView.
    view = finder.findRequiredView(source, R.id.listView, "field 'dtListView'");
    target.dtListView = finder.castView(view, R.id.listView, "field 'dtListView'");
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'onClick'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'onClick'");
    target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn3, "field 'kcBtn3' and method 'onClick'");
    target.kcBtn3 = finder.castView(view, R.id.kcBtn3, "field 'kcBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xuefenText, "field 'xuefenText'");
    target.xuefenText = finder.castView(view, R.id.xuefenText, "field 'xuefenText'");
    // btnBack gets no listener here; it is only bound into the field.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
  }

  @Override
  public void unbind(T target) {
    target.dtListView = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.kcBtn3 = null;
    target.xuefenText = null;
    target.btnBack = null;
  }
}
