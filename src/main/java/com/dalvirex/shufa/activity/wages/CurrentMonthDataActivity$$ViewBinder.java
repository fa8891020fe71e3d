/*
 * Looks up the refresh layout, the two text views and the table of CurrentMonthDataActivity by
 * resource ID and stores them in its fields. unbind sets all four fields back to null.
 */
package com.dalvirex.shufa.activity.wages;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class CurrentMonthDataActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.wages.CurrentMonthDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.jifen_tv, "field 'jifenTv'");
        target.jifenTv = finder.castView(view, R.id.jifen_tv, "field 'jifenTv'");
        view = finder.findRequiredView(source, R.id.level_tv, "field 'levelTv'");
        target.levelTv = finder.castView(view, R.id.level_tv, "field 'levelTv'");
        // The table field is generic, and the cast checks only the view class at run time, so
        // ISmartTable's element type is not verified here.
        view = finder.findRequiredView(source, R.id.table, "field 'table'");
        target.table = finder.castView(view, R.id.table, "field 'table'");
    }

    /**
     * Every field set in bind must be nulled here too, or the activity keeps a view reference
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.refresh = null;
        target.jifenTv = null;
        target.levelTv = null;
        target.table = null;
    }
}
