/*
 * Wires the views of ZhifuResultActivity's layout into that activity's fields and routes clicks
 * from eight of them to its onViewClicked. bind looks each view up by resource id from source,
 * casts it to the field's declared type and stores it on target, while unbind clears the same
 * sixteen fields. The two methods must stay in step: each field set in bind is nulled in unbind,
 * so a view added to one belongs in the other too.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;

public class ZhifuResultActivity$$ViewBinder<T extends ZhifuResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed sequence that reuses one local view variable. findRequiredView throws,
   * quoting the description string, when an id is absent from source, so a layout missing any of
   * these ids stops binding at that view and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'commonRightTitle'");
    target.commonRightTitle = finder.castView(view, R.id.common_right_title, "field 'commonRightTitle'");
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'commonRightImg'");
    target.commonRightImg = finder.castView(view, R.id.common_right_img, "field 'commonRightImg'");
    // The three timer-style text views and the hint text below are only bound; no listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.zhifuresult_hText, "field 'zhifuresultHText'");
    target.zhifuresultHText = finder.castView(view, R.id.zhifuresult_hText, "field 'zhifuresultHText'");
    view = finder.findRequiredView(source, R.id.zhifuresult_mText, "field 'zhifuresultMText'");
    target.zhifuresultMText = finder.castView(view, R.id.zhifuresult_mText, "field 'zhifuresultMText'");
    view = finder.findRequiredView(source, R.id.zhifuresult_sText, "field 'zhifuresultSText'");
    target.zhifuresultSText = finder.castView(view, R.id.zhifuresult_sText, "field 'zhifuresultSText'");
    view = finder.findRequiredView(source, R.id.tishiText, "field 'tishiText'");
    target.tishiText = finder.castView(view, R.id.tishiText, "field 'tishiText'");
    // From here on each view also gets a click listener, and the description names both the field
    // and the method so a lookup failure says what depends on the view.
    view = finder.findRequiredView(source, R.id.zhifuresult_tuanzhangImg, "field 'zhifuresultTuanzhangImg' and method 'onViewClicked'");
    target.zhifuresultTuanzhangImg = finder.castView(view, R.id.zhifuresult_tuanzhangImg, "field 'zhifuresultTuanzhangImg'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still pending, so a fast double tap calls onViewClicked once; the target
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifuresult_tuanzhangImg3, "field 'zhifuresultTuanzhangImg3' and method 'onViewClicked'");
    target.zhifuresultTuanzhangImg3 = finder.castView(view, R.id.zhifuresult_tuanzhangImg3, "field 'zhifuresultTuanzhangImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifuresult_tuanzhangImg2, "field 'zhifuresultTuanzhangImg2' and method 'onViewClicked'");
    target.zhifuresultTuanzhangImg2 = finder.castView(view, R.id.zhifuresult_tuanzhangImg2, "field 'zhifuresultTuanzhangImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three share buttons and the two navigation buttons below go to the same handler, whose
    // switch picks the action.
    view = finder.findRequiredView(source, R.id.qqBtn, "field 'qqBtn' and method 'onViewClicked'");
    target.qqBtn = finder.castView(view, R.id.qqBtn, "field 'qqBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.weixinBtn, "field 'weixinBtn' and method 'onViewClicked'");
    target.weixinBtn = finder.castView(view, R.id.weixinBtn, "field 'weixinBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bendiBtn, "field 'bendiBtn' and method 'onViewClicked'");
    target.bendiBtn = finder.castView(view, R.id.bendiBtn, "field 'bendiBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.kanbtn, "field 'kanbtn' and method 'onViewClicked'");
    target.kanbtn = finder.castView(view, R.id.kanbtn, "field 'kanbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.maibtn, "field 'maibtn' and method 'onViewClicked'");
    target.maibtn = finder.castView(view, R.id.maibtn, "field 'maibtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls every field bind set so the activity stops holding the views; the listeners attached in
   * bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.titleTv = null;
    target.commonRightTitle = null;
    target.commonRightImg = null;
    target.zhifuresultHText = null;
    target.zhifuresultMText = null;
    target.zhifuresultSText = null;
    target.tishiText = null;
    target.zhifuresultTuanzhangImg = null;
    target.zhifuresultTuanzhangImg3 = null;
    target.zhifuresultTuanzhangImg2 = null;
    target.qqBtn = null;
    target.weixinBtn = null;
    target.bendiBtn = null;
    target.kanbtn = null;
    target.maibtn = null;
  }
}
