package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KcXqFragment5$$ViewBinder<T extends KcXqFragment5> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.listView2 = finder.castView((View) finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
    target.listView3 = finder.castView((View) finder.findRequiredView(source, R.id.listView3, "field 'listView3'"), R.id.listView3, "field 'listView3'");
    target.jiantou = finder.castView((View) finder.findRequiredView(source, R.id.jiantou, "field 'jiantou'"), R.id.jiantou, "field 'jiantou'");
    target.jiantou2 = finder.castView((View) finder.findRequiredView(source, R.id.jiantou2, "field 'jiantou2'"), R.id.jiantou2, "field 'jiantou2'");
    target.jiantou3 = finder.castView((View) finder.findRequiredView(source, R.id.jiantou3, "field 'jiantou3'"), R.id.jiantou3, "field 'jiantou3'");
    // One local view is reused for each header, so the view that was found serves both the field
    // assignment and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap toggles a section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three headers call the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = finder.castView(view, R.id.linear3, "field 'linear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views and keep a reference to
    // target for as long as those views exist.
    target.listView = null;
    target.listView2 = null;
    target.listView3 = null;
    target.jiantou = null;
    target.jiantou2 = null;
    target.jiantou3 = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
  }
}
