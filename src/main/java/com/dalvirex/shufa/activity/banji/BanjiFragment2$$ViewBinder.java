/*
 * Binds a BanjiFragment2 to its layout by looking up three required list views and assigning them,
 * cast, to the target's list fields. It also attaches debounced click listeners that forward taps
 * on three more views to the target's hyp_v, more_v and more_v2 handlers. Binding stops with an
 * error if any of these views is missing from the source. unbind only clears the three list
 * fields.
 */
package com.dalvirex.shufa.activity.banji;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class BanjiFragment2$$ViewBinder<T extends com.dalvirex.shufa.activity.banji.BanjiFragment2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
        target.listView1 = finder.castView(view, R.id.listView1, "field 'listView1'");
        view = finder.findRequiredView(source, R.id.listView2, "field 'listView2'");
        target.listView2 = finder.castView(view, R.id.listView2, "field 'listView2'");
        view = finder.findRequiredView(source, R.id.listView3, "field 'listView3'");
        target.listView3 = finder.castView(view, R.id.listView3, "field 'listView3'");
        // The single view variable is reused for each lookup; each listener captures the final
        // target, not the view, so reassigning view later does not affect earlier listeners.
        view = finder.findRequiredView(source, R.id.hypBtn, "method 'hyp_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.hyp_v();
            }
        });
        view = finder.findRequiredView(source, R.id.moreLinear, "method 'more_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.more_v();
            }
        });
        view = finder.findRequiredView(source, R.id.myBjLinear, "method 'more_v2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.more_v2();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the list fields are released; the click listeners set in bind stay attached to
        // their views.
        target.listView1 = null;
        target.listView2 = null;
        target.listView3 = null;
    }
}
