/*
 * Connects KechengFragment to its layout through ButterKnife. bind looks up each required view in
 * source by id, casts it into the matching field of target and wires the click handlers, and
 * unbind clears the fields again.
 */
package com.dalvirex.shufa.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KechengFragment$$ViewBinder<T extends KechengFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed id shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.viewpager2, "field 'viewPaper2'");
    target.viewPaper2 = finder.castView(view, R.id.viewpager2, "field 'viewPaper2'");
    view = finder.findRequiredView(source, R.id.qiandaoImg, "field 'qiandaoImg' and method 'onViewClick'");
    target.qiandaoImg = finder.castView(view, R.id.qiandaoImg, "field 'qiandaoImg'");
    // All three listeners forward to the one onViewClick, which picks its action by view id; the
    // debouncing base class ignores a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchlinear, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_saoyisao, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.viewPaper2 = null;
    target.qiandaoImg = null;
  }
}
