/*
 * Binds the activity's class list RecyclerView into its field through ButterKnife, looking the
 * view up as required from the given source, and clears the field again on unbind.
 */
package com.dalvirex.shufa.activity.teacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class WarningActivity$$ViewBinder<T extends WarningActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.class_recycler = (RecyclerView) finder.castView(
				(View) finder.findRequiredView(source, R.id.class_recycler,
						"field 'class_recycler'"), R.id.class_recycler,
				"field 'class_recycler'");
	}

	@Override
	public void unbind(T target) {
		// From here until the next bind the field is null, which is why the activity's load-more
		// listener checks it before use.
		target.class_recycler = null;
	}

}
