/*
 * Binds GuangGaoActivity's countdown text, close area, image and video views to its fields and
 * hooks their clicks. The close area calls the no-argument onViewClicked, while the image and the
 * video both call onViewClicked(View) with the tapped view. unbind nulls all four fields.
 */
package com.dalvirex.shufa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class GuangGaoActivity$$ViewBinder<T extends GuangGaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Required field 'timeText' with ID timeText for binding
    target.timeText = (TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.timeText, "field 'timeText'"), R.id.timeText, "field 'timeText'");
    View view;
    // One lookup serves both the field and the listener: the view is found once, then cast to its
    // declared type for the field.
    view = (android.view.View) finder.findRequiredView(source, R.id.closeliner, "field 'closeliner' and method 'onViewClicked'");
    target.closeliner = (LinearLayout) finder.castView(view, R.id.closeliner, "field 'closeliner'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.bg_view, "field 'bg_view' and method 'onViewClicked'");
    target.bg_view = (ImageView) finder.castView(view, R.id.bg_view, "field 'bg_view'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = (android.view.View) finder.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onViewClicked'");
    target.videoView = (VideoView) finder.castView(view, R.id.videoView, "field 'videoView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the listeners remain
    // attached to the views.
    target.timeText = null;
    target.closeliner = null;
    target.bg_view = null;
    target.videoView = null;
  }
}
