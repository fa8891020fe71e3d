/*
 * Binds the warning fragment's list, its pull-to-refresh layout and its empty view to fields
 * through ButterKnife. Each lookup is required, and unbind sets all three fields back to null.
 */
package com.dalvirex.shufa.activity.teacher;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class WarningInfoFragment$$ViewBinder<T extends WarningInfoFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.warningRecycler = (RecyclerView) finder.castView(
				(View) finder.findRequiredView(source, R.id.warning_recycler,
						"field 'warningRecycler'"), R.id.warning_recycler,
				"field 'warningRecycler'");
		target.refreh = (SwipeRefreshLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.refreh,
						"field 'refreh'"), R.id.refreh, "field 'refreh'");
		target.empty = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
				R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
	}

	@Override
	public void unbind(T target) {
		// Each field stays null from here until the view is bound again, so code running after
		// unbind must not rely on them.
		target.warningRecycler = null;
		target.refreh = null;
		target.empty = null;
	}

}
