/*
 * Binds the course-detail screen's views to the fields of its target activity and routes their
 * clicks to the activity's handlers. bind must run once the activity's layout is inflated: it
 * looks up each view by id, casts it into the matching field, and attaches click listeners that
 * call tabClick for the three tab buttons and onClick for scCheck, zhifuLinear and zixunLinear.
 * unbind later clears the same fields, so the two methods must stay in step whenever a bound field
 * is added or removed.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KechengXqYinpinActivity$$ViewBinder<T extends KechengXqYinpinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is not in the inflated hierarchy, using the
   * quoted description in its message, so every id listed here must exist in the activity's layout
   * or binding fails on the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    // castView performs an unchecked cast into the field's declared type, so the layout's view
    // class must be compatible with the field; for example rl must be a RelativeLayout.
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.common_right_img, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'tabClick'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so rapid double taps on a tab reach tabClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'tabClick'");
    target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn3, "field 'kcBtn3' and method 'tabClick'");
    target.kcBtn3 = finder.castView(view, R.id.kcBtn3, "field 'kcBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // scCheck is both stored in a field and wired to onClick; the activity tells the sources apart
    // by switching on the view id.
    view = finder.findRequiredView(source, R.id.scCheck, "field 'scCheck' and method 'onClick'");
    target.scCheck = finder.castView(view, R.id.scCheck, "field 'scCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jiaruBtn, "field 'jiaruBtn'");
    target.jiaruBtn = finder.castView(view, R.id.jiaruBtn, "field 'jiaruBtn'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.zhifuLinear, "field 'zhifuLinear' and method 'onClick'");
    target.zhifuLinear = finder.castView(view, R.id.zhifuLinear, "field 'zhifuLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottomLinear'");
    target.bottomLinear = finder.castView(view, R.id.bottom, "field 'bottomLinear'");
    view = finder.findRequiredView(source, R.id.laoshiText, "field 'laoshiText'");
    target.laoshiText = finder.castView(view, R.id.laoshiText, "field 'laoshiText'");
    view = finder.findRequiredView(source, R.id.baomingnum, "field 'baomingnum'");
    target.baomingnum = finder.castView(view, R.id.baomingnum, "field 'baomingnum'");
    view = finder.findRequiredView(source, R.id.price_area, "field 'price_area'");
    target.price_area = finder.castView(view, R.id.price_area, "field 'price_area'");
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.keshiText, "field 'keshiText'");
    target.keshiText = finder.castView(view, R.id.keshiText, "field 'keshiText'");
    // zixunLinear gets a click listener but no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.zixunLinear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; listeners already set on the views stay attached, and
   * the views are left untouched.
   */
  @Override public void unbind(T target) {
    target.rl = null;
    target.shareImg = null;
    target.kcBtn1 = null;
    target.kcBtn2 = null;
    target.kcBtn3 = null;
    target.img = null;
    target.scCheck = null;
    target.jiaruBtn = null;
    target.linear = null;
    target.zhifuLinear = null;
    target.bottomLinear = null;
    target.laoshiText = null;
    target.baomingnum = null;
    target.price_area = null;
    target.titleText = null;
    target.keshiText = null;
  }
}
