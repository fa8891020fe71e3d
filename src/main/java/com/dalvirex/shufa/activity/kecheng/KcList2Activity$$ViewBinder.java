/*
 * Looks up the view with id tuijianView in the source and casts it into the target's tjListview
 * field, throwing if it is absent; unbind drops that reference again.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class KcList2Activity$$ViewBinder<T extends KcList2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
    target.tjListview = (MyListView) finder.castView(view, R.id.tuijianView, "field 'tjListview'");
  }

  @Override public void unbind(T target) {
    target.tjListview = null;
  }
}
