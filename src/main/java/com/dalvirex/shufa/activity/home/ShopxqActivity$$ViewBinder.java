/*
 * Connects each view field of a ShopxqActivity to its view in the layout and wires the click
 * handlers. bind looks up every id through the Finder, casts it into the matching field and, for
 * seven of the views, attaches a listener that forwards to an activity method. unbind sets each of
 * those fields back to null. The fields are only usable between bind and unbind, and each bound id
 * must exist in the layout given as source.
 */
package com.dalvirex.shufa.activity.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

/**
 * T is ShopxqActivity or a subclass, so the handler methods and package-private view fields are
 * reachable from this class in the same package.
 */
public class ShopxqActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.ShopxqActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after a cast it still holds the raw view, and that is
    // where the click listener goes.
    View view;
    // findRequiredView fails and reports the given description when the id is absent, so a missing
    // view stops binding at that point instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.topLinear, "field 'topLinear'");
    target.topLinear = finder.castView(view, R.id.topLinear, "field 'topLinear'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // The id is lowercase viewpager while the field is viewPager; the description names the field,
    // so an error reads in field terms.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.xiaoliang, "field 'xiaoliang'");
    target.xiaoliang = finder.castView(view, R.id.xiaoliang, "field 'xiaoliang'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    // The description names both the field and the method, because this view also gets a click
    // handler below.
    view = finder.findRequiredView(source, R.id.scCheck, "field 'scCheck' and method 'shoucang_v'");
    target.scCheck = finder.castView(view, R.id.scCheck, "field 'scCheck'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on the favourite
    // control sends one toggle request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoucang_v();
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'tabClick'");
    target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
    // kcBtn1 and kcBtn3 both forward to tabClick with the tapped view; the activity tells the two
    // tabs apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kcBtn3, "field 'kcBtn3' and method 'tabClick'");
    target.kcBtn3 = finder.castView(view, R.id.kcBtn3, "field 'kcBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pjNumber, "field 'pjNumber'");
    target.pjNumber = finder.castView(view, R.id.pjNumber, "field 'pjNumber'");
    // The id xuefenLinear is bound to the field spelled xufenLinear; renaming either one means
    // changing both this lookup and the field.
    view = finder.findRequiredView(source, R.id.xuefenLinear, "field 'xufenLinear'");
    target.xufenLinear = finder.castView(view, R.id.xuefenLinear, "field 'xufenLinear'");
    // The buy button is kept as a field as well as given a listener, because the activity later
    // changes its text, background and enabled state.
    view = finder.findRequiredView(source, R.id.goumaiBtn, "field 'goumaiBtn' and method 'goumai_v'");
    target.goumaiBtn = finder.castView(view, R.id.goumaiBtn, "field 'goumaiBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goumai_v();
      }
    });
    view = finder.findRequiredView(source, R.id.kefubtn, "field 'kefubtn' and method 'setKefubtn'");
    target.kefubtn = finder.castView(view, R.id.kefubtn, "field 'kefubtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setKefubtn();
      }
    });
    view = finder.findRequiredView(source, R.id.xuanzelinear, "field 'xuanzelinear' and method 'setXuanzelinear'");
    target.xuanzelinear = finder.castView(view, R.id.xuanzelinear, "field 'xuanzelinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setXuanzelinear();
      }
    });
    view = finder.findRequiredView(source, R.id.gwcLinear, "field 'gwcLinear' and method 'gwc_v'");
    target.gwcLinear = finder.castView(view, R.id.gwcLinear, "field 'gwcLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gwc_v();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.topLinear = null;
    target.rl = null;
    target.titleTv = null;
    target.webView = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.title = null;
    target.number = null;
    target.xiaoliang = null;
    target.content = null;
    target.price = null;
    target.unit = null;
    target.scCheck = null;
    target.kcBtn1 = null;
    target.kcBtn3 = null;
    target.linear = null;
    target.listView = null;
    target.pjNumber = null;
    target.xufenLinear = null;
    target.goumaiBtn = null;
    target.kefubtn = null;
    target.xuanzelinear = null;
    target.gwcLinear = null;
  }
}
