/*
 * Binds the report pager and the title-bar share image of XueQingBaoDaoActivity. Debounced clicks
 * on the image are forwarded to right_share, and unbind clears both fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class XueQingBaoDaoActivity$$ViewBinder<T extends XueQingBaoDaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager2, "field 'viewPaper2'");
    target.viewPaper2 = finder.castView(view, R.id.viewpager2, "field 'viewPaper2'");
    // The shared title-bar id common_right_img is bound to shareImg, and clicks on it go to
    // right_share.
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'shareImg' and method 'right_share'");
    target.shareImg = finder.castView(view, R.id.common_right_img, "field 'shareImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_share();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPaper2 = null;
    target.shareImg = null;
  }
}
