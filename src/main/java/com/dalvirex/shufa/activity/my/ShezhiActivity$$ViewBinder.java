/*
 * Connects click handling for eight views in a ShezhiActivity layout to the activity's single
 * onClick(View) method. ButterKnife's finder looks up each view by id inside the given source.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * T is bounded to ShezhiActivity so that every listener can call target.onClick directly without a
 * cast.
 */
public class ShezhiActivity$$ViewBinder<T extends ShezhiActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error when the id is missing from source. The quoted text
		// names the binding that the error message reports.
		view = (View) finder.findRequiredView(source, R.id.guanyuLinear, "method 'onClick'");
		// ButterKnife's debouncing listener drops a click that arrives while an earlier one is
		// still pending, so one quick double tap does not open the same screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.xieyiLinear, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_geren, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_sdk, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.kefuLinear, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.huancunLinear, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.zhuxiaoLinear, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.shebeiLinear, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Nothing is released here because no view fields were stored; the listeners stay attached to
	 * the views.
	 */
	@Override
	public void unbind(T target) {
	}
}
