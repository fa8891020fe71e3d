/*
 * Connects CJBanjiActivity to its layout: it stores four form views in the activity's fields and
 * sends clicks on five views to its single onClick, which tells them apart by view id. Each click
 * passes through a DebouncingOnClickListener, which filters out rapid repeat clicks. unbind clears
 * only the four fields, and the click listeners stay attached to their views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class CJBanjiActivity$$ViewBinder<T extends CJBanjiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when a view is missing from the layout, and castView fails when the
    // view is not of the field's type, so a layout mismatch shows up at bind time.
    target.maxnumText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.maxnumText, "field 'maxnumText'"), R.id.maxnumText, "field 'maxnumText'");
    target.bjshuxingText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bjshuxingText, "field 'bjshuxingText'"), R.id.bjshuxingText, "field 'bjshuxingText'");
    target.bjName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bjName, "field 'bjName'"), R.id.bjName, "field 'bjName'");
    target.userText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.userText, "field 'userText'"), R.id.userText, "field 'userText'");
    ((View) finder.findRequiredView(source, R.id.btnBack, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      // Every listener passes on the clicked view itself, so the switch on getId in the target's
      // onClick picks the action.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.submitbtn, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.ll_user_select, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.ll_kecheng_maxnum, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.ll_kecheng_bjshuxing, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these references are dropped, and any later use of the fields meets null.
    target.maxnumText = null;
    target.bjshuxingText = null;
    target.bjName = null;
    target.userText = null;
  }
}
