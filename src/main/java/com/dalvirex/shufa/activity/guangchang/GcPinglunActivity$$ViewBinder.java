/*
 * Wires the comment screen's views to its fields. bind looks up the list and the input box by id,
 * and routes clicks on the send button to pinglun_v through a debouncing listener. unbind clears
 * both fields again.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class GcPinglunActivity$$ViewBinder<T extends GcPinglunActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Both lookups are required, so a layout without these ids fails here instead of leaving a
        // null field for initData to use later.
        target.listView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field \'listView\'"), R.id.listView, "field \'listView\'");
        target.search_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field \'search_edit\'"), R.id.search_edit, "field \'search_edit\'");
        ((View) finder.findRequiredView(source, R.id.pinglunBtn, "method 'pinglun_v'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.pinglun_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.search_edit = null;
    }

}
