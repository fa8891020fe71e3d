/*
 * Binds three views from the activity's layout to its fields. bind finds each required view by id
 * and casts it into the matching field. unbind sets those same fields back to null, so the
 * activity stops holding the views.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XiaoQuListActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.XiaoQuListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only the description passed to the finder, so a missing id can
        // be reported against the field it was meant to fill.
        view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
        target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.btn_dingwei, "field 'btnDingWei'");
        target.btnDingWei = finder.castView(view, R.id.btn_dingwei, "field 'btnDingWei'");
    }

    @Override
    public void unbind(T target) {
        target.tjListview = null;
        target.tvCity = null;
        target.btnDingWei = null;
    }
}
