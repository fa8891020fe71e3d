/*
 * Connects a MyZuoye3Activity to its layout. bind looks up five required views by id and casts
 * them into the target's fields. It attaches debounced listeners that send clicks on startTime,
 * endTime, cityLinear, banjiLinear and sousuoBtn to the single target.onClick. unbind clears the
 * same five fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class MyZuoye3Activity$$ViewBinder<T extends MyZuoye3Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description is
        // what that error message names.
        view = finder.findRequiredView(source, R.id.cityText, "field 'cityText'");
        target.cityText = finder.castView(view, R.id.cityText, "field 'cityText'");
        view = finder.findRequiredView(source, R.id.banjiText, "field 'banjiText'");
        target.banjiText = finder.castView(view, R.id.banjiText, "field 'banjiText'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        // startTime and endTime are both stored in fields and made clickable, so their
        // descriptions name both the field and the method.
        view = finder.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
        target.startTime = finder.castView(view, R.id.startTime, "field 'startTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
        target.endTime = finder.castView(view, R.id.endTime, "field 'endTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // cityLinear, banjiLinear and sousuoBtn get no field; only a listener is attached to each.
        view = finder.findRequiredView(source, R.id.cityLinear, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.banjiLinear, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.sousuoBtn, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.cityText = null;
        target.banjiText = null;
        target.listView = null;
        target.startTime = null;
        target.endTime = null;
    }
}
