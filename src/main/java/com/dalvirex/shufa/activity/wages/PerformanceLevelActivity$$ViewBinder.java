/*
 * Fills PerformanceLevelActivity's four annotated view fields from the layout source and wires a
 * debounced click on the date text to onClick2. unbind clears the same four fields so the activity
 * stops holding the views. findRequiredView fails when an id is missing from the layout, so each
 * id here must exist there.
 */
package com.dalvirex.shufa.activity.wages;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class PerformanceLevelActivity$$ViewBinder<T extends PerformanceLevelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    // One lookup serves both the dateTv field and the click listener below, so the field and the
    // clickable view are always the same object.
    view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'dateTv' and method 'onClick2'");
    target.dateTv = finder.castView(view, R.id.time_tiem_tv, "field 'dateTv'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens only one date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.level_recycler, "field 'levelRecycler'");
    target.levelRecycler = finder.castView(view, R.id.level_recycler, "field 'levelRecycler'");
    view = finder.findRequiredView(source, R.id.level_tv, "field 'level_tv'");
    target.level_tv = finder.castView(view, R.id.level_tv, "field 'level_tv'");
  }

  @Override
  public void unbind(T target) {
    target.refresh = null;
    target.dateTv = null;
    target.levelRecycler = null;
    target.level_tv = null;
  }
}
