/*
 * Binds the list view and the empty-state layout of MyHiGouActivity to its tuijianView and
 * failedliner fields by view id, failing if either view is missing, and clears both fields again
 * on unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyHiGouActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.MyHiGouActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tuijianView, "field 'tuijianView'");
		target.tuijianView = finder.castView(view,R.id.tuijianView, "field 'tuijianView'");
		view = finder.findRequiredView(source,
				R.id.failedliner, "field 'failedliner'");
		target.failedliner = finder.castView(view,
				R.id.failedliner, "field 'failedliner'");
	}

	@Override
	public void unbind(T target) {
		// Setting the fields to null drops the view references once the activity is unbound.
		target.tuijianView = null;
		target.failedliner = null;
	}
}
