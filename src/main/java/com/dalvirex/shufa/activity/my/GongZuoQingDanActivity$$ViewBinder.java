/*
 * Connects the fields and click handlers of a GongZuoQingDanActivity to its layout. bind finds
 * each required view by id and casts it into the matching field. For three ids it also attaches a
 * DebouncingOnClickListener that forwards the click to onViewClicked, onClick2 or onViewClicks.
 * unbind nulls the fourteen view fields but leaves the listeners on the views; pending_tv has no
 * field, so it has nothing to clear.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class GongZuoQingDanActivity$$ViewBinder<T extends GongZuoQingDanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.listView, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.jiaodianView, "field 'jiaodianView'");
    // jiaodianView is declared as a plain View, so the found view is assigned without a cast.
    target.jiaodianView = view;
    // One view serves as both the jihuaImg field and the onViewClicked trigger, and the
    // description string records both for error messages.
    view = finder.findRequiredView(source, R.id.common_right_img, "field 'jihuaImg' and method 'onViewClicked'");
    target.jihuaImg = finder.castView(view, R.id.common_right_img, "field 'jihuaImg'");
    // The debouncing listener ignores further clicks until the main thread runs the re-enable step
    // it posts, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is declared final so the anonymous listener can capture it and call back into the
        // activity.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.touxiang, "field 'civ_touxiang'");
    target.civ_touxiang = finder.castView(view, R.id.touxiang, "field 'civ_touxiang'");
    view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'time_tiem_tv' and method 'onClick2'");
    target.time_tiem_tv = finder.castView(view, R.id.time_tiem_tv, "field 'time_tiem_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick2(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_gangwei, "field 'tvGangwei'");
    target.tvGangwei = finder.castView(view, R.id.tv_gangwei, "field 'tvGangwei'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_bili, "field 'tvBili'");
    target.tvBili = finder.castView(view, R.id.tv_bili, "field 'tvBili'");
    view = finder.findRequiredView(source, R.id.tv_sfm1, "field 'tvSfm1'");
    target.tvSfm1 = finder.castView(view, R.id.tv_sfm1, "field 'tvSfm1'");
    view = finder.findRequiredView(source, R.id.tv_sfm2, "field 'tvSfm2'");
    target.tvSfm2 = finder.castView(view, R.id.tv_sfm2, "field 'tvSfm2'");
    view = finder.findRequiredView(source, R.id.tv_sfm3, "field 'tvSfm3'");
    target.tvSfm3 = finder.castView(view, R.id.tv_sfm3, "field 'tvSfm3'");
    // pending_tv is looked up only to attach onViewClicks; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.pending_tv, "method 'onViewClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicks(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {

    target.recycleView1 = null;
    target.scrollView = null;
    target.jiaodianView = null;
    target.jihuaImg = null;
    target.civ_touxiang = null;
    target.time_tiem_tv = null;
    target.tvName = null;
    target.tvGangwei = null;
    target.tvDay = null;
    target.tvTime = null;
    target.tvBili = null;
    target.tvSfm1 = null;
    target.tvSfm2 = null;
    target.tvSfm3 = null;
  }
}
