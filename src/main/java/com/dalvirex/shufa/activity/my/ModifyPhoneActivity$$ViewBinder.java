/*
 * Wires ModifyPhoneActivity to its layout: bind looks up each view id in source, stores the cast
 * view in the matching field of the target, and sends clicks on five buttons to the single
 * target.onClick, which switches on the view id. unbind clears exactly the fields bind set, so the
 * activity stops holding them, while the click listeners stay on the views. Every lookup is
 * required, so bind only succeeds once the layout holding all these ids is in place.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local: each lookup overwrites it, so a listener has to be attached before the
    // next findRequiredView call.
    View view;
    // findRequiredView throws when the id is not found, so a layout missing any of these ids fails
    // here instead of leaving a null field; the quoted text only names the member in that error.
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    // castView casts to the field's declared type, so a layout widget of a different type fails at
    // bind time, not at first use.
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phoneEdit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.codeEdit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.codeEdit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    view = finder.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = finder.castView(view, R.id.codeBtn, "field 'codeBtn'");
    // The debouncing wrapper drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap fires one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phoneEdit2, "field 'phoneEdit2'");
    target.phoneEdit2 = finder.castView(view, R.id.phoneEdit2, "field 'phoneEdit2'");
    view = finder.findRequiredView(source, R.id.codeEdit2, "field 'codeEdit2'");
    target.codeEdit2 = finder.castView(view, R.id.codeEdit2, "field 'codeEdit2'");
    view = finder.findRequiredView(source, R.id.codeBtn2, "field 'codeBtn2' and method 'onClick'");
    target.codeBtn2 = finder.castView(view, R.id.codeBtn2, "field 'codeBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code2Btn, "field 'code2Btn' and method 'onClick'");
    target.code2Btn = finder.castView(view, R.id.code2Btn, "field 'code2Btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code2Edit, "field 'code2Edit'");
    target.code2Edit = finder.castView(view, R.id.code2Edit, "field 'code2Edit'");
    // quedingBtn gets only a listener and no field, which is why unbind has nothing to clear for
    // it or for quedingBtn2.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quedingBtn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same eleven fields bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.linear2 = null;
    target.linear1 = null;
    target.codeBtn = null;
    target.phoneEdit2 = null;
    target.codeEdit2 = null;
    target.codeBtn2 = null;
    target.code2Btn = null;
    target.code2Edit = null;
  }
}
