/*
 * Binds Dingzhi4Activity's views with ButterKnife. bind finds the list and both tab layouts in
 * source and casts them into the target's fields. Debounced taps on either tab go to the shared
 * onClick with the tapped view, which tells the tabs apart by id. unbind nulls all three fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class Dingzhi4Activity$$ViewBinder<T extends Dingzhi4Activity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The listView id fills the field dtListView, and the quoted label names that field in the
        // error thrown when the view is absent.
        view = finder.findRequiredView(source, R.id.listView, "field 'dtListView'");
        target.dtListView = finder.castView(view, R.id.listView, "field 'dtListView'");
        view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'onClick'");
        target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'onClick'");
        target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.dtListView = null;
        target.kcBtn1 = null;
        target.kcBtn2 = null;
    }
}
