/*
 * Wires the review-posting screen's views to its fields after the layout is inflated, and routes
 * taps on the top-right title view to the submit handler. In bind, each view is looked up by id
 * and cast to its field's type; both steps fail fast with the quoted field or method name when the
 * view is missing or of the wrong type. In unbind, the five fields are cleared again, but the
 * click listener stays on its view.
 */
package com.dalvirex.shufa.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.shufa.R;

public class KcPjActivity$$ViewBinder<T extends KcPjActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar1, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.imgLinear, "field 'imgLinear'");
    target.imgLinear = finder.castView(view, R.id.imgLinear, "field 'imgLinear'");
    // This view is only needed to attach the listener, so it is not stored in any field of the
    // target.
    view = finder.findRequiredView(source, R.id.common_right_title, "method 'pingjia_v'");
    // Butter Knife's debouncing listener drops a second click that arrives right after the first,
    // so a double tap sends one submit request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pingjia_v();
      }
    });
  }

  /**
   * Only the five field references are nulled here, so the activity's views can be released once
   * it is unbound.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.num = null;
    target.ratingBar = null;
    target.recyclerView = null;
    target.imgLinear = null;
  }
}
