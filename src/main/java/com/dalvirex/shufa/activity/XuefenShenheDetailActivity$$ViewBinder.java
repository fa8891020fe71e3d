/*
 * Connects the detail screen's fields to views in its inflated layout and routes two buttons to
 * its click handler. bind looks up each view by resource id, casts it to the field's declared type
 * and stores it on the target. It then attaches debounced listeners to rl_no and rl_yes, and both
 * call onViewClicked with the clicked view. unbind clears the same eighteen fields, so bind must
 * run before the fields are used and unbind only once the screen is done with them.
 */
package com.dalvirex.shufa.activity;

import android.view.View;

import com.dalvirex.shufa.R;

/**
 * The type parameter lets the same binder fill fields on the activity or on any subclass of it.
 * The fields are assigned directly, so they must be visible to this package.
 */
public class XuefenShenheDetailActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.XuefenShenheDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so a layout that lacks any of these ids makes bind throw with
     * the quoted description. Fields assigned before the failing lookup stay set.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error message, where it names the field that
        // needed this id.
        view = finder.findRequiredView(source, R.id.author_avaimg, "field 'authorAvaimg'");

        target.authorAvaimg = finder.castView(view, R.id.author_avaimg, "field 'authorAvaimg'");
        view = finder.findRequiredView(source, R.id.author_name, "field 'authorName'");

        target.authorName = finder.castView(view, R.id.author_name, "field 'authorName'");
        view = finder.findRequiredView(source, R.id.author_time, "field 'authorTime'");

        target.authorTime = finder.castView(view, R.id.author_time, "field 'authorTime'");
        view = finder.findRequiredView(source, R.id.author_ll, "field 'authorLl'");

        target.authorLl = finder.castView(view, R.id.author_ll, "field 'authorLl'");
        view = finder.findRequiredView(source, R.id.xbanner, "field 'xbanner'");

        target.xbanner = finder.castView(view, R.id.xbanner, "field 'xbanner'");
        view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");

        target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.wz_content, "field 'wzContent'");

        target.wzContent = finder.castView(view, R.id.wz_content, "field 'wzContent'");
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");

        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");

        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.relative, "field 'relative'");

        target.relative = finder.castView(view, R.id.relative, "field 'relative'");
        view = finder.findRequiredView(source, R.id.shipinImg, "field 'shipinImg'");

        target.shipinImg = finder.castView(view, R.id.shipinImg, "field 'shipinImg'");
        view = finder.findRequiredView(source, R.id.shipinView, "field 'shipinView'");

        target.shipinView = finder.castView(view, R.id.shipinView, "field 'shipinView'");
        view = finder.findRequiredView(source, R.id.contentll, "field 'contentll'");

        target.contentll = finder.castView(view, R.id.contentll, "field 'contentll'");
        view = finder.findRequiredView(source, R.id.ll_caozuo, "field 'll_caozuo'");

        target.ll_caozuo = finder.castView(view, R.id.ll_caozuo, "field 'll_caozuo'");
        // The layout id raiv_img fills the field iv_fengmian, so renaming either side means
        // editing both of these lines.
        view = finder.findRequiredView(source, R.id.raiv_img, "field 'iv_fengmian'");

        target.iv_fengmian = finder.castView(view, R.id.raiv_img, "field 'iv_fengmian'");
        view = finder.findRequiredView(source, R.id.tv_huodong_title, "field 'tv_huodong_title'");

        target.tv_huodong_title = finder.castView(view, R.id.tv_huodong_title, "field 'tv_huodong_title'");
        view = finder.findRequiredView(source, R.id.tv_huodong_num, "field 'tv_huodong_num'");

        target.tv_huodong_num = finder.castView(view, R.id.tv_huodong_num, "field 'tv_huodong_num'");
        view = finder.findRequiredView(source, R.id.ll_huodong, "field 'll_huodong'");

        target.ll_huodong = finder.castView(view, R.id.ll_huodong, "field 'll_huodong'");
        // rl_no gets no field; its view is looked up only to attach the click handler, and the
        // lookup still fails if the id is absent.
        view = finder.findRequiredView(source, R.id.rl_no, "method 'onViewClicked'");

        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
        // open two confirmation dialogs.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {

                // The clicked view is passed on so onViewClicked can tell rl_no from rl_yes by its
                // id.
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_yes, "method 'onViewClicked'");

        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {

                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls each bound field so the target no longer holds the views; the click listeners set on
     * rl_no and rl_yes are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.authorAvaimg = null;

        target.authorName = null;

        target.authorTime = null;

        target.authorLl = null;

        target.xbanner = null;

        target.videoView = null;

        target.wzContent = null;

        target.btnBack = null;

        target.titleBar = null;

        target.relative = null;

        target.shipinImg = null;

        target.shipinView = null;

        target.contentll = null;

        target.ll_caozuo = null;

        target.iv_fengmian = null;

        target.tv_huodong_title = null;

        target.tv_huodong_num = null;

        target.ll_huodong = null;

    }
}
