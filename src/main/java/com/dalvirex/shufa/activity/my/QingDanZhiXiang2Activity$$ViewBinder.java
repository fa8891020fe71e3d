/*
 * Wires QingDanZhiXiang2Activity's views for ButterKnife. bind looks up each required view by id;
 * the five option rows are stored in fields and routed to onViewClicked, two views are only
 * stored, and the submit button only gets a listener calling toWancheng. unbind clears the seven
 * stored fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanZhiXiang2Activity$$ViewBinder<T extends QingDanZhiXiang2Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable holds each looked-up view in turn, so a field and its listener use
        // the same lookup.
        View view;
        // The description names both the field and the method, so a missing id reports both uses
        // in its error.
        view = (View) finder.findRequiredView(source, R.id.ll_simi, "field 'llSimi' and method 'onViewClicked'");
        target.llSimi = (LinearLayout) finder.castView(view, R.id.ll_simi, "field 'llSimi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five rows share onViewClicked, which tells them apart by the clicked view's
                // id.
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_bangongkai, "field 'llBangongkai' and method 'onViewClicked'");
        target.llBangongkai = (LinearLayout) finder.castView(view, R.id.ll_bangongkai, "field 'llBangongkai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // llBangongkai2 and ivSelect are only stored; they get no click handling here.
        target.llBangongkai2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bangongkai2, "field 'llBangongkai2'"), R.id.ll_bangongkai2, "field 'llBangongkai2'");
        target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
        view = (View) finder.findRequiredView(source, R.id.ll_banji, "field 'llBanji' and method 'onViewClicked'");
        target.llBanji = (LinearLayout) finder.castView(view, R.id.ll_banji, "field 'llBanji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_xiaoqu, "field 'llXiaoqu' and method 'onViewClicked'");
        target.llXiaoqu = (LinearLayout) finder.castView(view, R.id.ll_xiaoqu, "field 'llXiaoqu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_gongkai, "field 'llGongkai' and method 'onViewClicked'");
        target.llGongkai = (LinearLayout) finder.castView(view, R.id.ll_gongkai, "field 'llGongkai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The submit button has no field and only forwards debounced taps to toWancheng.
        view = (View) finder.findRequiredView(source, R.id.tijiaoBtn, "method 'toWancheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toWancheng();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listeners stay attached to the views; only the activity's references are cleared.
        target.llSimi = null;
        target.llBangongkai = null;
        target.llBangongkai2 = null;
        target.ivSelect = null;
        target.llBanji = null;
        target.llXiaoqu = null;
        target.llGongkai = null;
    }
}
