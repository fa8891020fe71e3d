/*
 * Wires the activity's views at runtime. Each field is looked up by resource id, cast to its
 * declared type and stored on the target. Every clickable view gets a debouncing listener that
 * forwards to target.onClick, so all taps meet in one switch on the view id. bind must run before
 * the activity reads any of these fields. unbind only nulls the twelve field references, and the
 * listeners stay attached to the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * Generic over the activity type so the field writes compile against the package-private fields of
 * ZiliaoActivity or any subclass of it.
 */
public class ZiliaoActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ZiliaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused because views that are both fields and click targets need the same found
    // View for the cast and for setOnClickListener.
    View view;
    // findRequiredView throws, using the given description in its message, when the id is missing
    // from the layout. A missing view therefore fails here instead of becoming a null field.
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    // The debouncing listener ignores further clicks on any debounced view until its re-enable has
    // been posted to the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are found and cast in one nested call, without the shared local.
    target.userName = finder.castView(finder.findRequiredView(source, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'");
    target.nanSex = finder.castView(finder.findRequiredView(source, R.id.nanSex, "field 'nanSex'"), R.id.nanSex, "field 'nanSex'");
    target.nvSex = finder.castView(finder.findRequiredView(source, R.id.nvSex, "field 'nvSex'"), R.id.nvSex, "field 'nvSex'");
    view = finder.findRequiredView(source, R.id.addressText, "field 'addressText' and method 'onClick'");
    target.addressText = finder.castView(view, R.id.addressText, "field 'addressText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xuexiaoText, "field 'xuexiaoText' and method 'onClick'");
    target.xuexiaoText = finder.castView(view, R.id.xuexiaoText, "field 'xuexiaoText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText' and method 'onClick'");
    target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userid = finder.castView(finder.findRequiredView(source, R.id.userid, "field 'userid'"), R.id.userid, "field 'userid'");
    target.tv_sex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'"), R.id.tv_sex, "field 'tv_sex'");
    target.img_sex = finder.castView(finder.findRequiredView(source, R.id.img_sex, "field 'img_sex'"), R.id.img_sex, "field 'img_sex'");
    view = finder.findRequiredView(source, R.id.baocunBtn, "field 'baocunBtn' and method 'onClick'");
    target.baocunBtn = finder.castView(view, R.id.baocunBtn, "field 'baocunBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mysexliner, "field 'mysexliner' and method 'onClick'");
    target.mysexliner = finder.castView(view, R.id.mysexliner, "field 'mysexliner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnBack, titleTv and anquanLinear only get click wiring and have no field, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.anquanLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields is all unbind does. Code that touches these fields after unbind will see
    // null.
    target.touxiang = null;
    target.userName = null;
    target.nanSex = null;
    target.nvSex = null;
    target.addressText = null;
    target.xuexiaoText = null;
    target.banjiText = null;
    target.userid = null;
    target.tv_sex = null;
    target.img_sex = null;
    target.baocunBtn = null;
    target.mysexliner = null;
  }
}
