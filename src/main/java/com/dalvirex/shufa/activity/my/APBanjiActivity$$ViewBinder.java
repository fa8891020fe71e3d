/*
 * Connects the APBanjiActivity layout to that activity's fields and click handler. bind looks up
 * three required TextViews by id and casts them into the target's package-visible fields. It then
 * attaches a debouncing click listener to five views, and each listener forwards to the same
 * target.onClick. unbind clears only the three view fields, so the listeners stay on the views.
 * bind must run after the target's layout is inflated, because findRequiredView throws when an id
 * is absent from source.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class APBanjiActivity$$ViewBinder<T extends APBanjiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the exception message when the lookup fails or
        // the cast does not match the field type.
        view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText'");
        target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");
        view = finder.findRequiredView(source, R.id.banji2Text, "field 'banji2Text'");
        target.banji2Text = finder.castView(view, R.id.banji2Text, "field 'banji2Text'");
        view = finder.findRequiredView(source, R.id.userText, "field 'userText'");
        target.userText = finder.castView(view, R.id.userText, "field 'userText'");
        // The same local view is reused for each clickable id; the listeners are separate
        // instances but all call one handler, so the activity tells the clicks apart by view id.
        view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap produces one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.submitbtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_select, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_banji2_select, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_banji_select, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the views be released; click listeners are left attached.
        target.banjiText = null;
        target.banji2Text = null;
        target.userText = null;
    }
}
