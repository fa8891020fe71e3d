/*
 * Binds MyBanjiListActivity's two list views by id, failing if either is absent from the layout.
 * unbind sets both fields back to null.
 */
package com.dalvirex.shufa.activity.banji;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MyBanjiListActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.banji.MyBanjiListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
	    View view;

		// The pull-to-refresh scroll view is not bound here; the activity finds it itself in
		// initView.
		view = finder.findRequiredView(source, R.id.dtListView, "field 'dtListView'");
		target.dtListView = finder.castView(view, R.id.dtListView, "field 'dtListView'");
		view = finder.findRequiredView(source, R.id.dtListView2, "field 'dtListView2'");
		target.dtListView2 = finder.castView(view, R.id.dtListView2, "field 'dtListView2'");
	}

    @Override
    public void unbind(T target) {
		target.dtListView = null;
        target.dtListView2 = null;

	}
}
