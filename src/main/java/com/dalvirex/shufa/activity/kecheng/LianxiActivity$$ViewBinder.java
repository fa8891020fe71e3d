/*
 * Binds LianxiActivity's views to its fields. bind looks up each required view by id in the source
 * and casts it into the matching target field. For the right title text it also installs a
 * debounced click listener that calls fabu_v. unbind nulls the same six fields, so the activity no
 * longer keeps references to those views.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class LianxiActivity$$ViewBinder<T extends LianxiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // One lookup serves both the fabuText field and the publish click handler, so the listener
    // sits on the same view that is stored in the field.
    view = finder.findRequiredView(source, R.id.common_right_title, "field 'fabuText' and method 'fabu_v'");
    target.fabuText = finder.castView(view, R.id.common_right_title, "field 'fabuText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabu_v();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.pingjiaNumber, "field 'pingjiaNumber'");
    target.pingjiaNumber = finder.castView(view, R.id.pingjiaNumber, "field 'pingjiaNumber'");
    view = finder.findRequiredView(source, R.id.tongbuCheck, "field 'tongbuCheck'");
    target.tongbuCheck = finder.castView(view, R.id.tongbuCheck, "field 'tongbuCheck'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.recyclerView = null;
    target.fabuText = null;
    target.title = null;
    target.content = null;
    target.pingjiaNumber = null;
    target.tongbuCheck = null;
  }
}
