/*
 * Looks up the name and content text views when bind runs and stores them on the target; unbind
 * sets both back to null so the activity keeps no reference to them afterwards.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XieyiActivity$$ViewBinder<T extends XieyiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Either layout returned by setLayoutId must contain both ids, because a missing one makes
    // bind fail.
    view = finder.findRequiredView(source, R.id.nameText, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.nameText, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.contentText, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.contentText, "field 'contentText'");
  }

  @Override
  public void unbind(T target) {
    target.nameText = null;
    target.contentText = null;
  }
}
