/*
 * Binds SousuoActivity's search field and connects its cancel and delete controls. bind looks up
 * each required id in source and stores the EditText on the target. It routes clicks on quxiaoBtn
 * to quxiao and on shanchuImg to shanchu_v through debouncing listeners.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import com.dalvirex.shufa.R;

public class SousuoActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.SousuoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.search_edit = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.quxiaoBtn, "method 'quxiao'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.quxiao();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shanchuImg, "method 'shanchu_v'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.shanchu_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only search_edit is a field, so it is the only reference cleared; the two listeners stay
        // on their views.
        target.search_edit = null;
    }
}
