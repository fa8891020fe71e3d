/*
 * Connects QianDaoActivity's view fields to the views in its layout and attaches one click
 * handler. bind looks up each id with findRequiredView, which fails with the given description if
 * the view is absent, then casts the view to the field's type and assigns it. unbind sets the same
 * seven fields back to null.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class QianDaoActivity$$ViewBinder<T extends QianDaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mylistview, "field 'mylistview'");
    target.mylistview = finder.castView(view, R.id.mylistview, "field 'mylistview'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.mylistview2, "field 'mylistview2'");
    target.mylistview2 = finder.castView(view, R.id.mylistview2, "field 'mylistview2'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.xuebi, "field 'xuebi'");
    target.xuebi = finder.castView(view, R.id.xuebi, "field 'xuebi'");
    view = finder.findRequiredView(source, R.id.pullto, "field 'pullto'");
    target.pullto = finder.castView(view, R.id.pullto, "field 'pullto'");
    view = finder.findRequiredView(source, R.id.ll_qiandao_jiangli, "field 'll_qiandao_jiangli'");
    target.ll_qiandao_jiangli = finder.castView(view, R.id.ll_qiandao_jiangli, "field 'll_qiandao_jiangli'");
    // common_right_title has no field. It is looked up only to attach a DebouncingOnClickListener
    // that calls onViewClicked, so rapid repeat taps are dropped.
    view = finder.findRequiredView(source, R.id.common_right_title, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the click listener set in bind stays on its view.
    target.mylistview = null;
    target.btnBack = null;
    target.mylistview2 = null;
    target.num = null;
    target.xuebi = null;
    target.pullto = null;
    target.ll_qiandao_jiangli = null;
  }
}
