/*
 * Binds a TjOrder2Activity's layout views to its fields and connects three clicks to its methods,
 * then lets go of the fields on unbind. In bind, each view is looked up by id under source with
 * findRequiredView and cast to the field's type with castView. A required view that is missing
 * stops binding with an error that carries the quoted description. The click listeners are
 * DebouncingOnClickListener instances, so a quick second tap is dropped before it reaches target.
 * unbind nulls only the eleven view fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class TjOrder2Activity$$ViewBinder<T extends TjOrder2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.yueCheck, "field 'yueCheck'");
    target.yueCheck = finder.castView(view, R.id.yueCheck, "field 'yueCheck'");
    view = finder.findRequiredView(source, R.id.zfbCheck, "field 'zfbCheck'");
    target.zfbCheck = finder.castView(view, R.id.zfbCheck, "field 'zfbCheck'");
    view = finder.findRequiredView(source, R.id.weixinCheck, "field 'weixinCheck'");
    target.weixinCheck = finder.castView(view, R.id.weixinCheck, "field 'weixinCheck'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.liuyanEdit, "field 'liuyanEdit'");
    target.liuyanEdit = finder.castView(view, R.id.liuyanEdit, "field 'liuyanEdit'");
    // The layout id is price but the field is sub2Price; the description string names the field,
    // so an error message points at sub2Price.
    view = finder.findRequiredView(source, R.id.price, "field 'sub2Price'");
    target.sub2Price = finder.castView(view, R.id.price, "field 'sub2Price'");
    view = finder.findRequiredView(source, R.id.xuanzeText, "field 'xuanzeText'");
    target.xuanzeText = finder.castView(view, R.id.xuanzeText, "field 'xuanzeText'");
    view = finder.findRequiredView(source, R.id.fapiaoname, "field 'fapiaoname'");
    target.fapiaoname = finder.castView(view, R.id.fapiaoname, "field 'fapiaoname'");
    // The single view variable is reused for each click target; each anonymous listener holds the
    // final target and calls only its method, with no argument.
    view = finder.findRequiredView(source, R.id.addressLinear, "method 'addV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addV();
      }
    });
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'zhifu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.zhifu_v();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fabiaoinfo, "method 'onFaBiaoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onFaBiaoClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The three click listeners set in bind stay on their views; this only drops the activity's
    // references to the bound views.
    target.listView = null;
    target.yueCheck = null;
    target.zfbCheck = null;
    target.weixinCheck = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.liuyanEdit = null;
    target.sub2Price = null;
    target.xuanzeText = null;
    target.fapiaoname = null;
  }
}
