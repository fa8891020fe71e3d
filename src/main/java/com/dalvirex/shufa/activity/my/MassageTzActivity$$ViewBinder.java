/*
 * Binds the message list, its pull-to-refresh container, the clear icon and the back text view of
 * MassageTzActivity, and sends taps on the clear icon to onClick. The back view gets no listener
 * here because the activity sets its own.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MassageTzActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.MassageTzActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pullto, "field 'pullto'");
    target.pullto = finder.castView(view, R.id.pullto, "field 'pullto'");
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'common_right_img' and method 'onClick'");
    target.common_right_img = finder.castView(view, R.id.common_right_img, "field 'common_right_img'");
    // This listener calls the no-argument onClick, so the tapped view is not passed on. Debouncing
    // ignores taps that come before the last one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn'");
    target.backbtn = finder.castView(view, R.id.backbtn, "field 'backbtn'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.pullto = null;
    target.common_right_img = null;
    target.backbtn = null;
  }
}
