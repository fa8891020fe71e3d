/*
 * Connects the activity's layout views to its fields and routes clicks on seven views to the
 * activity's one onClick method. bind looks up each id with findRequiredView and types it with
 * castView. The string passed with each id names the field or method in the error ButterKnife
 * raises when the view is absent. unbind clears the twelve view fields again.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * Typed on T extends the activity, so a subclass of KechengXq22Activity reuses these same
 * bindings.
 */
public class KechengXq22Activity$$ViewBinder<T extends KechengXq22Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup here is required, so a layout that drops one of these ids fails while bind runs
    // rather than leaving a null field for later code.
    target.zuojiaView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'zuojiaView'"), R.id.listView, "field 'zuojiaView'");
    target.zuojiaView2 = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView2, "field 'zuojiaView2'"), R.id.listView2, "field 'zuojiaView2'");
    target.bofangliang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bofangliang, "field 'bofangliang'"), R.id.bofangliang, "field 'bofangliang'");
    target.content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // topView is stored as a plain View, so no castView type check is needed for it.
    target.topView = (View) finder.findRequiredView(source, R.id.topView, "field 'topView'");
    View view;
    // A view that is both a field and a click target is looked up once into the shared local view,
    // stored, and then given its listener.
    view = (View) finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'onClick'");
    target.kcBtn1 = (RelativeLayout) finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    // The debouncing listener suppresses rapid repeat clicks. Every listener in bind forwards to
    // the same target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'onClick'");
    target.kcBtn2 = (RelativeLayout) finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mdrCheck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.mdrCheck, "field 'mdrCheck'"), R.id.mdrCheck, "field 'mdrCheck'");
    target.spkecheng_xq22_bar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.spkecheng_xq22_bar, "field 'spkecheng_xq22_bar'"), R.id.spkecheng_xq22_bar, "field 'spkecheng_xq22_bar'");
    view = (View) finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.homeBtn4, "field 'homeBtn4' and method 'onClick'");
    target.homeBtn4 = (TextView) finder.castView(view, R.id.homeBtn4, "field 'homeBtn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // homeBtn1, homeBtn2 and homeBtn3 have no field on the activity; only their click listener is
    // set, so unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.homeBtn1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.homeBtn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.homeBtn3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the twelve field references are nulled here; the click listeners set in bind are not
   * removed.
   */
  @Override
  public void unbind(T target) {
    target.zuojiaView = null;
    target.zuojiaView2 = null;
    target.bofangliang = null;
    target.content = null;
    target.title = null;
    target.topView = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.mdrCheck = null;
    target.spkecheng_xq22_bar = null;
    target.btnBack = null;
    target.homeBtn4 = null;
  }
}
