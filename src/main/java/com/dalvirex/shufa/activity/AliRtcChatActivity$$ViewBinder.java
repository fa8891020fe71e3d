/*
 * Fills the activity's annotated view fields for ButterKnife. bind looks up each required view by
 * id in the given source, casts it to the field's type and stores it on the target. unbind sets
 * the same eight fields back to null. AliRtcChatActivity calls ButterKnife.bind(this) right after
 * setContentView, so these fields are filled before initView attaches listeners to yuyinliner,
 * shipinliner and moreImgliner and before initleftslide uses leftSlideView. Each description
 * string is what a failed lookup or cast reports, so a layout that lacks one of these ids fails at
 * bind time.
 */
package com.dalvirex.shufa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.liftslide.LeftSlideView;

public class AliRtcChatActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.AliRtcChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_yuyin, "field 'imgYuyin'");
    target.imgYuyin = finder.castView(view, R.id.img_yuyin, "field 'imgYuyin'");
    view = finder.findRequiredView(source, R.id.yuyinliner, "field 'yuyinliner'");
    target.yuyinliner = finder.castView(view, R.id.yuyinliner, "field 'yuyinliner'");
    view = finder.findRequiredView(source, R.id.img_shipin, "field 'imgShipin'");
    target.imgShipin = finder.castView(view, R.id.img_shipin, "field 'imgShipin'");
    view = finder.findRequiredView(source, R.id.shipinliner, "field 'shipinliner'");
    target.shipinliner = finder.castView(view, R.id.shipinliner, "field 'shipinliner'");
    view = finder.findRequiredView(source, R.id.moreImgliner, "field 'moreImgliner'");
    target.moreImgliner = finder.castView(view, R.id.moreImgliner, "field 'moreImgliner'");
    view = finder.findRequiredView(source, R.id.rl_leftslide, "field 'rl_leftslide'");
    target.rl_leftslide = finder.castView(view, R.id.rl_leftslide, "field 'rl_leftslide'");
    view = finder.findRequiredView(source, R.id.chart_content_userlist_item_surface_container2, "field 'mSurfaceContainer2'");
    target.mSurfaceContainer2 = finder.castView(view, R.id.chart_content_userlist_item_surface_container2, "field 'mSurfaceContainer2'");
    view = finder.findRequiredView(source, R.id.leftslideview, "field 'leftSlideView'");
    target.leftSlideView = finder.castView(view, R.id.leftslideview, "field 'leftSlideView'");
  }

  /**
   * After this runs every bound field is null, so no code that reads these fields may run after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.imgYuyin = null;
    target.yuyinliner = null;
    target.imgShipin = null;
    target.shipinliner = null;
    target.moreImgliner = null;
    target.rl_leftslide = null;
    target.mSurfaceContainer2 = null;
    target.leftSlideView = null;
  }
}
