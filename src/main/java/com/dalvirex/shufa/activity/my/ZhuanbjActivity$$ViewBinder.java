/*
 * Connects ZhuanbjActivity's three text fields and three clickable views to the views found in the
 * source. bind finds each required id, casts the text views into their fields and gives the back
 * button, the class selector row and the submit button debouncing listeners that all call the same
 * onClick(View). onClick tells them apart by view id. unbind sets the three text fields back to
 * null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class ZhuanbjActivity$$ViewBinder<T extends ZhuanbjActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with an exception naming the quoted member if the layout
        // lacks the id.
        view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText'");
        target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");
        view = finder.findRequiredView(source, R.id.banji2Text, "field 'banji2Text'");
        target.banji2Text = finder.castView(view, R.id.banji2Text, "field 'banji2Text'");
        view = finder.findRequiredView(source, R.id.userText, "field 'userText'");
        target.userText = finder.castView(view, R.id.userText, "field 'userText'");
        view = finder.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        // All three listeners forward the clicked view, so the activity's switch on getId()
        // decides what happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.submitbtn, "method 'onClick'");
        // The debouncing wrapper drops a repeat tap that arrives too soon, so one press sends one
        // shift request.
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
        // Only the text fields are cleared; the click listeners stay on their views.
        target.banjiText = null;
        target.banji2Text = null;
        target.userText = null;
    }
}
