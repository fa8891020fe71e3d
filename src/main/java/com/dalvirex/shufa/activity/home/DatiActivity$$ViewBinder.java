/*
 * Connects DatiActivity's question list, image banner and submit button to the target's fields by
 * id. Clicks on the submit button go to tijiao_v through a debouncing listener, so quick repeated
 * taps are filtered. unbind clears all three fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.stx.xhb.xbanner.XBanner;

public class DatiActivity$$ViewBinder<T extends DatiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
        target.xBanner = finder.castView(view, R.id.xbanner, "field 'xBanner'");
        // The same looked-up view serves both as the tijiaoBtn field and as the click source for
        // tijiao_v.
        view = finder.findRequiredView(source, R.id.tijiaoBtn, "field 'tijiaoBtn' and method 'tijiao_v'");
        target.tijiaoBtn = finder.castView(view, R.id.tijiaoBtn, "field 'tijiaoBtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.tijiao_v(
                        );
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.xBanner = null;
        target.tijiaoBtn = null;
    }
}
