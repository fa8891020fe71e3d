/*
 * Binds the fragment's views and click handlers to a fragment instance from a given source. bind
 * looks up each required view by id, casts it into the matching field of the target, and attaches
 * debounced click listeners that all forward to the target's onViewClicked2. unbind later nulls
 * those same fields, so bind has to run before the fields are used and unbind after the views are
 * gone.
 */
package com.dalvirex.shufa.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XuexiFragment$$ViewBinder<T extends com.dalvirex.shufa.fragment.XuexiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only goes into the error ButterKnife raises when the id is missing
    // from the source, so a layout without this id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.youxue, "field 'youxue'");
    target.youxue = finder.castView(view, R.id.youxue, "field 'youxue'");
    view = finder.findRequiredView(source, R.id.leijiTime, "field 'leijiTime'");
    target.leijiTime = finder.castView(view, R.id.leijiTime, "field 'leijiTime'");
    view = finder.findRequiredView(source, R.id.lianxuTime, "field 'lianxuTime'");
    target.lianxuTime = finder.castView(view, R.id.lianxuTime, "field 'lianxuTime'");
    view = finder.findRequiredView(source, R.id.xuefenTime, "field 'xuefenTime'");
    target.xuefenTime = finder.castView(view, R.id.xuefenTime, "field 'xuefenTime'");
    // findkecheng is both a field and a click target, so its description names both and its view
    // gets a field assignment and a listener.
    view = finder.findRequiredView(source, R.id.findkecheng, "field 'findkecheng' and method 'onViewClicked2'");
    target.findkecheng = finder.castView(view, R.id.findkecheng, "field 'findkecheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked2(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_kechengnull, "field 'rl_kechengnull'");
    target.rl_kechengnull = finder.castView(view, R.id.rl_kechengnull, "field 'rl_kechengnull'");
    view = finder.findRequiredView(source, R.id.lineChart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.lineChart, "field 'lineChart'");
    // These three views are looked up only to attach listeners and get no field, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.youxue_xueqing, "method 'onViewClicked2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked2(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.youxue_sousuo, "method 'onViewClicked2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked2(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.xuebiLinear, "method 'onViewClicked2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked2(clickedView);
        }
      });
  }

  /**
   * Only the eight bound fields are nulled; the listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.listView = null;
    target.youxue = null;
    target.leijiTime = null;
    target.lianxuTime = null;
    target.xuefenTime = null;
    target.findkecheng = null;
    target.rl_kechengnull = null;
    target.lineChart = null;
  }
}
