/*
 * Finds the viewpager view in source and casts it into the activity's viewPaper field, failing if
 * the layout lacks that id; unbind sets the field back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class JiFenDuiHuanActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.JiFenDuiHuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPaper'");
        target.viewPaper = finder.castView(view, R.id.viewpager, "field 'viewPaper'");
    }

    @Override
    public void unbind(T target) {
        target.viewPaper = null;
    }
}
