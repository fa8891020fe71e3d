/*
 * Connects a SubmitOrderActivity to its inflated layout. bind looks up each required view by id,
 * casts it to the type of the matching target field and stores it there. It then attaches
 * debounced click listeners that forward to three target methods. unbind clears the same thirteen
 * view fields, while the click listeners set in bind stay on the views. bind must run after the
 * layout is in place, because every lookup is required.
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

public class SubmitOrderActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.SubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines overwrites it before use.
    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, so a
    // layout missing any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // castView casts to the declared type of the field, here MyListView; a view of another type
    // fails with the same description.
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
    view = finder.findRequiredView(source, R.id.price3, "field 'price3'");
    target.price3 = finder.castView(view, R.id.price3, "field 'price3'");
    view = finder.findRequiredView(source, R.id.price2, "field 'price2'");
    target.price2 = finder.castView(view, R.id.price2, "field 'price2'");
    view = finder.findRequiredView(source, R.id.liuyanEdit, "field 'liuyanEdit'");
    target.liuyanEdit = finder.castView(view, R.id.liuyanEdit, "field 'liuyanEdit'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.xuanzeText, "field 'xuanzeText'");
    target.xuanzeText = finder.castView(view, R.id.xuanzeText, "field 'xuanzeText'");
    view = finder.findRequiredView(source, R.id.guizeText, "field 'guizeText'");
    target.guizeText = finder.castView(view, R.id.guizeText, "field 'guizeText'");
    // The description names the handler method rather than a field, so a missing view reports
    // which click binding failed.
    view = finder.findRequiredView(source, R.id.addressLinear, "method 'addV'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addV();
        }
      });
    // The address row and its text each get their own handler, and both handlers open the same
    // address list screen.
    view = finder.findRequiredView(source, R.id.addressText, "method 'addV2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addV2();
        }
      });
    // This quedingBtn is in the activity layout; the payment dialog has its own view with the same
    // id, which the activity wires separately.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'zhifu_v'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.zhifu_v();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them, and any access after unbind sees null.
    target.listView = null;
    target.yueCheck = null;
    target.zfbCheck = null;
    target.weixinCheck = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.price3 = null;
    target.price2 = null;
    target.liuyanEdit = null;
    target.price = null;
    target.xuanzeText = null;
    target.guizeText = null;
  }
}
