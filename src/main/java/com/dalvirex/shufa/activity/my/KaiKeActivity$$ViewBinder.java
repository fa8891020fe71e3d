/*
 * Connects the teaching hub's views. ll_kaike_ssuser and bg_view are stored on the target, and
 * five tappable rows each get a debounced listener calling onClick through onClick5. The other
 * rows are looked up only to attach listeners and are not kept, so unbind clears just the two
 * stored fields. findRequiredView throws if any of these ids is missing from the layout.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KaiKeActivity$$ViewBinder<T extends KaiKeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This row is both a stored field and a click target, so a single lookup serves both.
        View view = (View) finder.findRequiredView(source, R.id.ll_kaike_ssuser, "field 'll_kaike_ssuser' and method 'onClick'");
        target.ll_kaike_ssuser = (LinearLayout) finder.castView(view, R.id.ll_kaike_ssuser, "field 'll_kaike_ssuser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // bg_view gets no listener; initView sets its background from the type extra.
        target.bg_view = (View) finder.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
        view = (View) finder.findRequiredView(source, R.id.ll_kaike_ktkecheng, "method 'onClick2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick2();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_kaike_edit_nickname, "method 'onClick3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick3();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_kecheng_bzzuoye, "method 'onClick4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick4();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_kecheng_apbanji, "method 'onClick5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick5();
            }
        });
    }

    public void unbind(T target) {
        target.ll_kaike_ssuser = null;
        target.bg_view = null;
    }
}
