/*
 * Looks up the six views of the monthly-detail screen in the given source, casts each to its
 * field's type and stores it on the target activity, and unbind later clears those same fields.
 * The month text view also gets a click listener that forwards to the activity's onClick, so date
 * picking works only after bind has run.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class TimeMXActivity$$ViewBinder<T extends TimeMXActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing, and the
    // description names both the field and the method for that error.
    view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'time_tiem_tv' and method 'onClick'");
    target.time_tiem_tv = finder.castView(view, R.id.time_tiem_tv, "field 'time_tiem_tv'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_hjje, "field 'tv_time_hjje'");
    target.tv_time_hjje = finder.castView(view, R.id.tv_time_hjje, "field 'tv_time_hjje'");
    view = finder.findRequiredView(source, R.id.ll_1_timemx, "field 'll_1_timemx'");
    target.ll_1_timemx = finder.castView(view, R.id.ll_1_timemx, "field 'll_1_timemx'");
    view = finder.findRequiredView(source, R.id.ll_2_timemx, "field 'll_2_timemx'");
    target.ll_2_timemx = finder.castView(view, R.id.ll_2_timemx, "field 'll_2_timemx'");
    // The field ll_jiali_timemx takes the view with id ll_jiangli_timemx, matching its @Bind
    // annotation in the activity.
    view = finder.findRequiredView(source, R.id.ll_jiangli_timemx, "field 'll_jiali_timemx'");
    target.ll_jiali_timemx = finder.castView(view, R.id.ll_jiangli_timemx, "field 'll_jiali_timemx'");
    view = finder.findRequiredView(source, R.id.ll_jieti_timemx, "field 'll_jieti_timemx'");
    target.ll_jieti_timemx = finder.castView(view, R.id.ll_jieti_timemx, "field 'll_jieti_timemx'");
  }

  /**
   * Nulls each field set in bind; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.time_tiem_tv = null;
    target.tv_time_hjje = null;
    target.ll_1_timemx = null;
    target.ll_2_timemx = null;
    target.ll_jiali_timemx = null;
    target.ll_jieti_timemx = null;
  }
}
