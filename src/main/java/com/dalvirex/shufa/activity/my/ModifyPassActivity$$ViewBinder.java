/*
 * Binds the title and the three password fields of ModifyPassActivity and sends taps on the
 * confirm button to onClick. The button is not kept in a field, so unbind clears only the four
 * text views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ModifyPassActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ModifyPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.passEdit, "field 'passEdit'");
    target.passEdit = finder.castView(view, R.id.passEdit, "field 'passEdit'");
    view = finder.findRequiredView(source, R.id.passEdit1, "field 'passEdit1'");
    target.passEdit1 = finder.castView(view, R.id.passEdit1, "field 'passEdit1'");
    view = finder.findRequiredView(source, R.id.passEdit2, "field 'passEdit2'");
    target.passEdit2 = finder.castView(view, R.id.passEdit2, "field 'passEdit2'");
    // findRequiredView fails with this description if quedingBtn is missing. The listener passes
    // on the tapped view, whose id onClick switches on.
    view = finder.findRequiredView(source, R.id.quedingBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.passEdit = null;
    target.passEdit1 = null;
    target.passEdit2 = null;
  }
}
