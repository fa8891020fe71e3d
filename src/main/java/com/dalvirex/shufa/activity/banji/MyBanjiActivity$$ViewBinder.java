/*
 * Copies the views of a MyBanjiActivity layout into the activity's ten view fields, then clears
 * them again. bind looks each view up by resource id with findRequiredView, which fails with the
 * quoted field description when the id is absent from the layout. It then casts the view to the
 * field's declared type through castView. unbind sets each of the same fields back to null, so the
 * activity no longer references the views.
 */
package com.dalvirex.shufa.activity.banji;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class MyBanjiActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.banji.MyBanjiActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
	    View view;

		view = finder.findRequiredView(source, R.id.failedliner, "field 'failedliner'");
		target.failedliner = finder.castView(view, R.id.failedliner, "field 'failedliner'");

		view = finder.findRequiredView(source, R.id.baocunBtn, "field 'baocunBtn'");
		target.baocunBtn = finder.castView(view, R.id.baocunBtn, "field 'baocunBtn'");

		view = finder.findRequiredView(source, R.id.addbanjiliner, "field 'addbanjiliner'");
		target.addbanjiliner = finder.castView(view, R.id.addbanjiliner, "field 'addbanjiliner'");

		view = finder.findRequiredView(source, R.id.jiarubanjiBtn, "field 'jiarubanjiBtn'");
		target.jiarubanjiBtn = finder.castView(view, R.id.jiarubanjiBtn, "field 'jiarubanjiBtn'");
		// The id common_right_img fills the field zuoyeTypeimg2, so the description string names
		// the field rather than the id. A layout without this id makes the whole bind fail.
		view = finder.findRequiredView(source, R.id.common_right_img, "field 'zuoyeTypeimg2'");
		target.zuoyeTypeimg2 = finder.castView(view, R.id.common_right_img, "field 'zuoyeTypeimg2'");

		view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText'");
		target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");


		view = finder.findRequiredView(source, R.id.xuexiaoText, "field 'xuexiaoText'");
		target.xuexiaoText = finder.castView(view, R.id.xuexiaoText, "field 'xuexiaoText'");

		view = finder.findRequiredView(source, R.id.teacherText, "field 'teacherText'");
		target.teacherText = finder.castView(view, R.id.teacherText, "field 'teacherText'");


		view = finder.findRequiredView(source, R.id.xuexiaoliner, "field 'xuexiaoliner'");
		target.xuexiaoliner = finder.castView(view, R.id.xuexiaoliner, "field 'xuexiaoliner'");

		view = finder.findRequiredView(source, R.id.xuexiaoimg, "field 'xuexiaoimg'");
		target.xuexiaoimg = finder.castView(view, R.id.xuexiaoimg, "field 'xuexiaoimg'");
	}

    /**
     * Must clear the same set of fields that bind fills; a field added to bind but not here stays
     * referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
		target.failedliner = null;
		target.baocunBtn = null;
		target.addbanjiliner = null;
		target.jiarubanjiBtn = null;
		target.zuoyeTypeimg2 = null;
		target.banjiText = null;
		target.xuexiaoText = null;
        target.teacherText = null;
		target.xuexiaoliner = null;
		target.xuexiaoimg = null;
    }
}
