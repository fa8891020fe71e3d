/*
 * Connects MyVipActivity to its layout. bind finds six required views by id and casts each into
 * the matching activity field: a grid, text views, images and a circular avatar. It also wires
 * five buttons to the activity's onClick through debouncing listeners, and unbind clears the six
 * fields. A missing id, or a view of the wrong type, throws during bind, and the message names the
 * field or method.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;

public class MyVipActivity$$ViewBinder<T extends MyVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    view = finder.findRequiredView(source, R.id.dengjiImg, "field 'dengjiImg'");
    target.dengjiImg = finder.castView(view, R.id.dengjiImg, "field 'dengjiImg'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tequanText, "field 'tequanText'");
    target.tequanText = finder.castView(view, R.id.tequanText, "field 'tequanText'");
    // The recharge button and the four tier buttons have no fields and share one handler, which
    // tells them apart by view id. Each gets its own listener instance, and rapid repeat taps
    // arrive as one call.
    view = finder.findRequiredView(source, R.id.chongzhiBtn, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vipBtn1, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vipBtn2, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vipBtn3, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vipBtn4, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gridView = null;
    target.userName = null;
    target.touxiang = null;
    target.dengjiImg = null;
    target.img = null;
    target.tequanText = null;
  }
}
