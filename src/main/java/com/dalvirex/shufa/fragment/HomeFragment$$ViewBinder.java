/*
 * Binds the home fragment's views and click handlers from an inflated layout. It looks up each
 * view by id, casts it into the matching target field, and wraps selected views in a click
 * listener that forwards to the target's single onClick(View). The target must declare these
 * fields as non-private and must have that onClick method. unbind undoes only the field
 * assignments.
 */
package com.dalvirex.shufa.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener attaches to the view found just
    // before it.
    View view;
    // The description string names the field or method in the error raised when the id is absent
    // from the layout, so every view listed here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.btrcListView, "field 'btrcListView'");
    target.btrcListView = finder.castView(view, R.id.btrcListView, "field 'btrcListView'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // homeBtn4 is the only view that is both stored in a field and given a click listener, so its
    // lookup description names both.
    view = finder.findRequiredView(source, R.id.homeBtn4, "field 'homeBtn4' and method 'onClick'");
    target.homeBtn4 = finder.castView(view, R.id.homeBtn4, "field 'homeBtn4'");
    // The debouncing wrapper drops a click that arrives while another is still pending, so rapid
    // double taps do not open two screens; all ten click targets share the same forwarding shape.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
    // These ids are looked up only to attach the listener; their views are not kept on the target,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.homeBtn1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homeBtn2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homeBtn3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homeBtn5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mianfeiLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jingpinkeLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_dzxm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mingshike, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mianfeike, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls the seven field references so the fragment stops holding views after teardown.
   * The click listeners are left on the views, and their closures still capture the target.
   */
  @Override
  public void unbind(T target) {
    target.btrcListView = null;
    target.radioGroup = null;
    target.homeBtn4 = null;
    target.viewPager = null;
    target.rl = null;
    target.recyclerView2 = null;
    target.btnMore = null;
  }
}
