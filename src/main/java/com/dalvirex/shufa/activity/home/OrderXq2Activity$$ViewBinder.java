/*
 * Generated ButterKnife binder that connects the order detail screen to its layout. `bind` looks
 * up each required view in `source`, casts it to the field's declared type and stores it on the
 * target. For four views it also installs debounced click listeners that call back into the
 * activity's handlers. `unbind` sets every stored view field back to null, so the activity holds
 * no view references after teardown. The two methods must be called as a pair, with `bind` first
 * and `unbind` last.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * Binder generic over the activity type, so subclasses of `OrderXq2Activity` can reuse it. It
 * writes directly to the package-visible fields of the target, which is why the target's fields
 * must not be private.
 */
public class OrderXq2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.OrderXq2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every annotated field on `target` in declaration order, with views looked up from
   * `source` (the activity or a root view). If any id is missing from the inflated layout, the
   * call fails before later fields are assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails when the id is absent rather than returning null. The quoted
    // description only names the field in that error message and has no effect on the lookup.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    // `castView` converts the found view to the field's declared type, such as `ImageView`, and
    // reports a type mismatch using the same id and description.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'commonRightTitle'");
    target.commonRightTitle = finder.castView(view, R.id.common_right_title, "field 'commonRightTitle'");
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'commonRightImg'");
    target.commonRightImg = finder.castView(view, R.id.common_right_img, "field 'commonRightImg'");
    view = finder.findRequiredView(source, R.id.orderxq_timetxt, "field 'orderxqTimetxt'");
    target.orderxqTimetxt = finder.castView(view, R.id.orderxq_timetxt, "field 'orderxqTimetxt'");
    view = finder.findRequiredView(source, R.id.orderxq_infotxt, "field 'orderxqInfotxt'");
    target.orderxqInfotxt = finder.castView(view, R.id.orderxq_infotxt, "field 'orderxqInfotxt'");
    view = finder.findRequiredView(source, R.id.orderxq_waittxt, "field 'orderxqWaittxt'");
    target.orderxqWaittxt = finder.castView(view, R.id.orderxq_waittxt, "field 'orderxqWaittxt'");
    view = finder.findRequiredView(source, R.id.kechengjiaofuText, "field 'kechengjiaofuText'");
    target.kechengjiaofuText = finder.castView(view, R.id.kechengjiaofuText, "field 'kechengjiaofuText'");
    view = finder.findRequiredView(source, R.id.orderxq_waitimg, "field 'orderxqWaitimg'");
    target.orderxqWaitimg = finder.castView(view, R.id.orderxq_waitimg, "field 'orderxqWaitimg'");
    view = finder.findRequiredView(source, R.id.rl_headinfo, "field 'rlHeadinfo'");
    target.rlHeadinfo = finder.castView(view, R.id.rl_headinfo, "field 'rlHeadinfo'");
    view = finder.findRequiredView(source, R.id.wuliuimg, "field 'wuliuimg'");
    target.wuliuimg = finder.castView(view, R.id.wuliuimg, "field 'wuliuimg'");
    view = finder.findRequiredView(source, R.id.wuliuinfotxt, "field 'wuliuinfotxt'");
    target.wuliuinfotxt = finder.castView(view, R.id.wuliuinfotxt, "field 'wuliuinfotxt'");
    view = finder.findRequiredView(source, R.id.wuliutimetxt, "field 'wuliutimetxt'");
    target.wuliutimetxt = finder.castView(view, R.id.wuliutimetxt, "field 'wuliutimetxt'");
    view = finder.findRequiredView(source, R.id.wuliujinru, "field 'wuliujinru'");
    target.wuliujinru = finder.castView(view, R.id.wuliujinru, "field 'wuliujinru'");
    // This description names both the field and the handler method, because this view gets a
    // stored reference and a click listener from the same lookup.
    view = finder.findRequiredView(source, R.id.rl_wuliu, "field 'rlWuliu' and method 'onViewClicked'");
    target.rlWuliu = finder.castView(view, R.id.rl_wuliu, "field 'rlWuliu'");
    // `DebouncingOnClickListener` drops a repeat click that arrives before the previous one has
    // been dispatched, so one rapid double tap opens the logistics dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument `onViewClicked` overload, which only shows the logistics dialog
        // and needs no view.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.addressimg, "field 'addressimg'");
    target.addressimg = finder.castView(view, R.id.addressimg, "field 'addressimg'");
    view = finder.findRequiredView(source, R.id.addressinfotxt, "field 'addressinfotxt'");
    target.addressinfotxt = finder.castView(view, R.id.addressinfotxt, "field 'addressinfotxt'");
    view = finder.findRequiredView(source, R.id.addresstimetxt, "field 'addresstimetxt'");
    target.addresstimetxt = finder.castView(view, R.id.addresstimetxt, "field 'addresstimetxt'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    // The cancel-style button is stored as `leftBtn`. It shares `onViewClicked(View)` with
    // `rightBtn`, and that handler tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.quxiao_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = finder.castView(view, R.id.quxiao_btn, "field 'leftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.queding_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = finder.castView(view, R.id.queding_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu'");
    target.llWuliu = finder.castView(view, R.id.ll_wuliu, "field 'llWuliu'");
    view = finder.findRequiredView(source, R.id.kechengimg, "field 'kechengimg'");
    target.kechengimg = finder.castView(view, R.id.kechengimg, "field 'kechengimg'");
    view = finder.findRequiredView(source, R.id.kechengText, "field 'kechengText'");
    target.kechengText = finder.castView(view, R.id.kechengText, "field 'kechengText'");
    view = finder.findRequiredView(source, R.id.kechengteacher, "field 'kechengteacher'");
    target.kechengteacher = finder.castView(view, R.id.kechengteacher, "field 'kechengteacher'");
    view = finder.findRequiredView(source, R.id.rl_fabiaoinfo, "field 'rlFabiaoinfo'");
    target.rlFabiaoinfo = finder.castView(view, R.id.rl_fabiaoinfo, "field 'rlFabiaoinfo'");
    // The order number view gets its own handler, which copies the displayed number to the
    // clipboard.
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber' and method 'onOrderNumberClicked'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderNumberClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cjsj, "field 'cjsj'");
    target.cjsj = finder.castView(view, R.id.cjsj, "field 'cjsj'");
    view = finder.findRequiredView(source, R.id.fhsj, "field 'fhsj'");
    target.fhsj = finder.castView(view, R.id.fhsj, "field 'fhsj'");
    view = finder.findRequiredView(source, R.id.fksj, "field 'fksj'");
    target.fksj = finder.castView(view, R.id.fksj, "field 'fksj'");
    view = finder.findRequiredView(source, R.id.shangpinprice, "field 'shangpinprice'");
    target.shangpinprice = finder.castView(view, R.id.shangpinprice, "field 'shangpinprice'");
    view = finder.findRequiredView(source, R.id.fkprice, "field 'fkprice'");
    target.fkprice = finder.castView(view, R.id.fkprice, "field 'fkprice'");
    view = finder.findRequiredView(source, R.id.fkprice2, "field 'fkprice2'");
    target.fkprice2 = finder.castView(view, R.id.fkprice2, "field 'fkprice2'");
    view = finder.findRequiredView(source, R.id.youhuiquanprice, "field 'youhuiquanprice'");
    target.youhuiquanprice = finder.castView(view, R.id.youhuiquanprice, "field 'youhuiquanprice'");
    view = finder.findRequiredView(source, R.id.kuaidiprice, "field 'kuaidiprice'");
    target.kuaidiprice = finder.castView(view, R.id.kuaidiprice, "field 'kuaidiprice'");
    view = finder.findRequiredView(source, R.id.orderinfolinear, "field 'orderinfolinear'");
    target.orderinfolinear = finder.castView(view, R.id.orderinfolinear, "field 'orderinfolinear'");
    view = finder.findRequiredView(source, R.id.kechengLinear, "field 'kechengLinear'");
    target.kechengLinear = finder.castView(view, R.id.kechengLinear, "field 'kechengLinear'");
    // The last required lookup. `listView` is the goods list that the activity fills through its
    // adapter.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Clears each view field set in `bind`. It does not detach the click listeners, which stay on
   * the views until those views are discarded.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.titleTv = null;
    target.commonRightTitle = null;
    target.commonRightImg = null;
    target.orderxqTimetxt = null;
    target.orderxqInfotxt = null;
    target.orderxqWaittxt = null;
    target.kechengjiaofuText = null;
    target.orderxqWaitimg = null;
    target.rlHeadinfo = null;
    target.wuliuimg = null;
    target.wuliuinfotxt = null;
    target.wuliutimetxt = null;
    target.wuliujinru = null;
    target.rlWuliu = null;
    target.addressimg = null;
    target.addressinfotxt = null;
    target.addresstimetxt = null;
    target.rlAddress = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.llWuliu = null;
    target.kechengimg = null;
    target.kechengText = null;
    target.kechengteacher = null;
    target.rlFabiaoinfo = null;
    target.orderNumber = null;
    target.cjsj = null;
    target.fhsj = null;
    target.fksj = null;
    target.shangpinprice = null;
    target.fkprice = null;
    target.fkprice2 = null;
    target.youhuiquanprice = null;
    target.kuaidiprice = null;
    target.orderinfolinear = null;
    target.kechengLinear = null;
    target.listView = null;
  }
}
