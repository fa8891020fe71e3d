/*
 * Wires MusicActivity's click handlers: the close image calls guanbi_v, and the three section
 * headers linear1, linear2 and linear3 all call onViewClicked with the tapped view, which tells
 * them apart by id. Each listener is ButterKnife's DebouncingOnClickListener, which drops a second
 * click that arrives before the first has finished dispatching.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MusicActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.MusicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout and names the bound method in
    // its message, so a layout without these views fails at bind time.
    view = finder.findRequiredView(source, R.id.guanbiImg, "method 'guanbi_v'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.guanbi_v();
        }
      });
    view = finder.findRequiredView(source, R.id.linear1, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear2, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear3, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nothing is released here because bind only attached listeners and assigned no fields.
   */
  @Override
  public void unbind(T target) {
  }
}
