/*
 * Binds the player screen's views into the activity's fields and clears them again. bind looks up
 * each view id in source and casts it to the type of its matching field on target. unbind sets
 * those same fields back to null. The activity may only use these fields after bind has run and
 * before unbind. If an id is missing from the layout, the lookup fails and reports the quoted
 * field description.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class SuiXinTingActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.SuiXinTingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view variable is reused for each lookup. Each pair finds the required view,
   * then casts it to the field's declared type, using the same description string in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_playlist, "field 'ivPlaylist'");
    target.ivPlaylist = finder.castView(view, R.id.iv_playlist, "field 'ivPlaylist'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_artist, "field 'tvArtist'");
    target.tvArtist = finder.castView(view, R.id.tv_artist, "field 'tvArtist'");
    view = finder.findRequiredView(source, R.id.sb_progress, "field 'sbProgress'");
    target.sbProgress = finder.castView(view, R.id.sb_progress, "field 'sbProgress'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'");
    target.tvTotalTime = finder.castView(view, R.id.tv_total_time, "field 'tvTotalTime'");
    view = finder.findRequiredView(source, R.id.iv_mode, "field 'ivMode'");
    target.ivMode = finder.castView(view, R.id.iv_mode, "field 'ivMode'");
    view = finder.findRequiredView(source, R.id.iv_playagain, "field 'iv_playagain'");
    target.iv_playagain = finder.castView(view, R.id.iv_playagain, "field 'iv_playagain'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.iv_prev, "field 'ivPrev'");
    target.ivPrev = finder.castView(view, R.id.iv_prev, "field 'ivPrev'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.iv_playpic, "field 'iv_playpic'");
    target.iv_playpic = finder.castView(view, R.id.iv_playpic, "field 'iv_playpic'");
    // The cast targets the custom list type MyListView. A layout that holds a plain list under
    // this id would fail the cast here rather than later.
    view = finder.findRequiredView(source, R.id.mianfeiView, "field 'mianfeiView'");
    target.mianfeiView = finder.castView(view, R.id.mianfeiView, "field 'mianfeiView'");
  }

  /**
   * Nulls all sixteen fields that bind filled, so the activity stops holding references to its
   * views. The order of the assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.ivPlaylist = null;
    target.llContent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvArtist = null;
    target.sbProgress = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.ivMode = null;
    target.iv_playagain = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.ivPrev = null;
    target.iv_share = null;
    target.iv_playpic = null;
    target.mianfeiView = null;
  }
}
