/*
 * Connects BasicWageActivity's title text, list and pull-to-refresh layout to their views by
 * resource ID in bind. unbind clears those three fields so the activity no longer holds the views.
 */
package com.dalvirex.shufa.activity.wages;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class BasicWageActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.wages.BasicWageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with the quoted field name when the layout lacks the ID,
        // so all three views must exist in activity_basic_wage.
        view = finder.findRequiredView(source, R.id.basic_tv, "field 'basicTv'");
        target.basicTv = finder.castView(view, R.id.basic_tv, "field 'basicTv'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        target.basicTv = null;
        target.recycler = null;
        target.refresh = null;
    }
}
