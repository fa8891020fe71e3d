/*
 * Binds Shoucang2Fragment's views for ButterKnife. bind finds the list and the empty-state layout
 * by id in the source, casts them into the target's fields, and routes clicks on the add button to
 * onViewClicked through a debouncing listener. unbind clears the two fields again.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class Shoucang2Fragment$$ViewBinder<T extends Shoucang2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source; the quoted text names the
    // member in that error message.
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
    view = finder.findRequiredView(source, R.id.rl_noshoucang, "field 'rl_noshoucang'");
    target.rl_noshoucang = finder.castView(view, R.id.rl_noshoucang, "field 'rl_noshoucang'");
    // The add button is kept in no field; only its click listener links it to the fragment.
    view = finder.findRequiredView(source, R.id.addbtn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the two bound fields are cleared; the button's listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.tjListview = null;
    target.rl_noshoucang = null;
  }
}
