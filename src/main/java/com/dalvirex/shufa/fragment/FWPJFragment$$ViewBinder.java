/*
 * ButterKnife binder for FWPJFragment. bind looks up each required view by id, casts it to the
 * field's type and assigns it to the target, and unbind clears those same six fields. bind must
 * finish before the fragment touches any of these views, because until then they are null.
 */
package com.dalvirex.shufa.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class FWPJFragment$$ViewBinder<T extends FWPJFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (MyListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_pingfen, "field 'll_pingfen'");
    target.ll_pingfen = (LinearLayout) finder.castView(view, R.id.ll_pingfen, "field 'll_pingfen'");
    view = finder.findRequiredView(source, R.id.ll_pingfen_aver, "field 'll_pingfen_aver'");
    target.ll_pingfen_aver = (LinearLayout) finder.castView(view, R.id.ll_pingfen_aver, "field 'll_pingfen_aver'");
    view = finder.findRequiredView(source, R.id.totalpingfenText, "field 'totalpingfenText'");
    target.totalpingfenText = (TextView) finder.castView(view, R.id.totalpingfenText, "field 'totalpingfenText'");
    view = finder.findRequiredView(source, R.id.peoplenum_tv, "field 'peoplenum_tv'");
    target.peoplenum_tv = (TextView) finder.castView(view, R.id.peoplenum_tv, "field 'peoplenum_tv'");
    view = finder.findRequiredView(source, R.id.pullto, "field 'pullto'");
    target.pullto = (PullToRefreshScrollView) finder.castView(view, R.id.pullto, "field 'pullto'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.listView = null;
    target.ll_pingfen = null;
    target.ll_pingfen_aver = null;
    target.totalpingfenText = null;
    target.peoplenum_tv = null;
    target.pullto = null;
  }
}
