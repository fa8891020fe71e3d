/*
 * ButterKnife binder for BanXueDetail2Activity. bind looks up each required view in source by id,
 * casts it to the field's type and stores it on the target. It then routes clicks on rl_no and
 * rl_yes to the target's onViewClicked. unbind clears the same fourteen view fields that bind
 * assigned.
 */
package com.dalvirex.shufa.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class BanXueDetail2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.BanXueDetail2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the layout. castView fails when the view does not match the field's declared type. The
        // quoted text only feeds those messages.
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
        view = finder.findRequiredView(source, R.id.wz_title, "field 'wzTitle'");
        target.wzTitle = finder.castView(view, R.id.wz_title, "field 'wzTitle'");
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
        // rl_no and rl_yes have no field. Their views are fetched only to attach listeners, and
        // both go to the same onViewClicked, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.rl_no, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_yes, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the fields are cleared. The click listeners on rl_no and rl_yes stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.authorAvaimg = null;
        target.authorName = null;
        target.authorTime = null;
        target.authorLl = null;
        target.xbanner = null;
        target.videoView = null;
        target.wzTitle = null;
        target.wzContent = null;
        target.btnBack = null;
        target.titleBar = null;
        target.relative = null;
        target.shipinImg = null;
        target.shipinView = null;
        target.contentll = null;
    }
}
