/*
 * Binds the views of MyXunzActivity's layout into its fields and clears them again. bind looks up
 * each required view by resource id and casts it to the field's type. unbind sets the same seven
 * fields back to null, so the activity must not touch them after unbinding.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;

public class MyXunzActivity$$ViewBinder<T extends MyXunzActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so every id bound here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = (GridView) finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.gridView2, "field 'gridView2'");
    target.gridView2 = (GridView) finder.castView(view, R.id.gridView2, "field 'gridView2'");
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'");
    target.touxiang = (CircleImageView) finder.castView(view, R.id.touxiang, "field 'touxiang'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = (TextView) finder.castView(view, R.id.number, "field 'number'");
    // The xuefen id feeds the field named xuefenText, so the quoted description follows the field
    // name, not the id.
    view = finder.findRequiredView(source, R.id.xuefen, "field 'xuefenText'");
    target.xuefenText = (TextView) finder.castView(view, R.id.xuefen, "field 'xuefenText'");
    view = finder.findRequiredView(source, R.id.ll_xuexiliner, "field 'll_xuexiliner'");
    target.ll_xuexiliner = (LinearLayout) finder.castView(view, R.id.ll_xuexiliner, "field 'll_xuexiliner'");
  }

  @Override
  public void unbind(T target) {
    target.radioGroup = null;
    target.gridView = null;
    target.gridView2 = null;
    target.touxiang = null;
    target.number = null;
    target.xuefenText = null;
    target.ll_xuexiliner = null;
  }
}
