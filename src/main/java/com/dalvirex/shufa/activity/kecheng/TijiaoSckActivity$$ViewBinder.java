/*
 * Connects the views of TijiaoSckActivity's layout to its fields and click handlers in bind, and
 * clears those fields again in unbind. Every id is looked up with findRequiredView, so a layout
 * lacking any of them fails at bind time instead of leaving a null field; the text passed with
 * each lookup names the field or method for that failure message. Click handlers are wrapped in
 * DebouncingOnClickListener, which ignores further taps that arrive right after one has been
 * handled.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class TijiaoSckActivity$$ViewBinder<T extends TijiaoSckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // frame_video is both a bound field and a click target, so a single lookup feeds the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.frame_video, "field 'frame_video' and method 'luzhi'");
    target.frame_video = finder.castView(view, R.id.frame_video, "field 'frame_video'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.luzhi();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_hasvideo, "field 'frame_hasvideo'");
    target.frame_hasvideo = finder.castView(view, R.id.frame_hasvideo, "field 'frame_hasvideo'");
    view = finder.findRequiredView(source, R.id.videoview, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoview, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.iv_videoimg, "field 'iv_videoimg'");
    target.iv_videoimg = finder.castView(view, R.id.iv_videoimg, "field 'iv_videoimg'");
    view = finder.findRequiredView(source, R.id.shipinLinear, "field 'shipinLinear'");
    target.shipinLinear = finder.castView(view, R.id.shipinLinear, "field 'shipinLinear'");
    view = finder.findRequiredView(source, R.id.imgLinear, "field 'imgLinear'");
    target.imgLinear = finder.castView(view, R.id.imgLinear, "field 'imgLinear'");
    view = finder.findRequiredView(source, R.id.yuantuCheck, "field 'yuantuCheck'");
    target.yuantuCheck = finder.castView(view, R.id.yuantuCheck, "field 'yuantuCheck'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.spinner3, "field 'spinner3'");
    target.spinner3 = finder.castView(view, R.id.spinner3, "field 'spinner3'");
    // tijiaoBtn and tv_replay get only a listener and no field, which is why unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'tijiao_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tijiao_v();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replay, "method 'shipinchonglu_v'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shipinchonglu_v();
      }
    });
  }

  /**
   * Nulls the eleven bound fields; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.frame_video = null;
    target.frame_hasvideo = null;
    target.videoView = null;
    target.iv_videoimg = null;
    target.shipinLinear = null;
    target.imgLinear = null;
    target.yuantuCheck = null;
    target.content = null;
    target.title = null;
    target.spinner3 = null;
  }
}
