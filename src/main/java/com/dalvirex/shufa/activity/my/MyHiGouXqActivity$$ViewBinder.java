/*
 * Hooks a click on the common_right_img view to MyHiGouXqActivity.share through a listener that
 * ignores rapid repeated clicks; no fields are bound, so unbind has nothing to clear.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyHiGouXqActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.MyHiGouXqActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.common_right_img, "method 'share'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.share();
			}
		});
	}

	@Override
	public void unbind(T target) {
	}
}
