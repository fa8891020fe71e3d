/*
 * Wires a view-holding class to its layout: five required views are looked up by id, cast and
 * stored in the target's fields, and three more views get click listeners that call the target's
 * handler methods. bind must run before the target touches those fields. unbind nulls only the
 * five field references and leaves the listeners on the views.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ZhifuCgActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.ZhifuCgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.listView3, "field 'listView3'");
    target.listView3 = finder.castView(view, R.id.listView3, "field 'listView3'");
    view = finder.findRequiredView(source, R.id.listView2, "field 'listView2'");
    target.listView2 = finder.castView(view, R.id.listView2, "field 'listView2'");
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
    target.listView1 = finder.castView(view, R.id.listView1, "field 'listView1'");
    // The view id tuijianView feeds the field tjListview, so the description uses the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText'");
    target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");
    view = finder.findRequiredView(source, R.id.common_right_title, "method 'banji_v'");
    // DebouncingOnClickListener suppresses rapid repeat clicks so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banji_v();
      }
    });
    view = finder.findRequiredView(source, R.id.sousuoImg, "method 'sousuo_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo_v();
      }
    });
    view = finder.findRequiredView(source, R.id.lingquBtn, "method 'lingqu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lingqu_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared; the three click listeners stay attached to their views.
    target.listView3 = null;
    target.listView2 = null;
    target.listView1 = null;
    target.tjListview = null;
    target.banjiText = null;
  }
}
