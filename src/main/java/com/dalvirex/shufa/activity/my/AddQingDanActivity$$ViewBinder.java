/*
 * Looks up each bound view of AddQingDanActivity by resource id, casts it into the matching field,
 * and sends clicks on four views to the activity's single onViewClicked method. bind has to run
 * before the activity reads any of those fields, and unbind drops the field references afterwards.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class AddQingDanActivity$$ViewBinder<T extends AddQingDanActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so a layout
        // missing any of these ids stops binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
        target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
        view = finder.findRequiredView(source, R.id.et_context, "field 'etContext'");
        target.etContext = finder.castView(view, R.id.et_context, "field 'etContext'");
        view = finder.findRequiredView(source, R.id.fiv, "field 'fiv'");
        target.fiv = finder.castView(view, R.id.fiv, "field 'fiv'");
        view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'");
        target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
        view = finder.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
        target.llDel = finder.castView(view, R.id.ll_del, "field 'llDel'");
        // The debouncing listener suppresses a second click that arrives while one is still being
        // handled. Every listener here passes the clicked view on, so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zhixiang, "field 'tvZhixiang' and method 'onViewClicked'");
        target.tvZhixiang = finder.castView(view, R.id.tv_zhixiang, "field 'tvZhixiang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bofang, "field 'iv_bofang'");
        target.iv_bofang = finder.castView(view, R.id.iv_bofang, "field 'iv_bofang'");
        // relative and tijiaoBtn only get listeners and no field, which is why unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.relative, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tijiaoBtn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay attached to the views.
        target.etTitle = null;
        target.etContext = null;
        target.fiv = null;
        target.ivDel = null;
        target.llDel = null;
        target.tvZhixiang = null;
        target.iv_bofang = null;
    }
}
