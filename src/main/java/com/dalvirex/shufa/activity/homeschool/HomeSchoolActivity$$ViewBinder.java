/*
 * Connects HomeSchoolActivity's view fields and click handler to its inflated layout through
 * ButterKnife's Finder. bind looks up each required view by id, casts it to the field's declared
 * type and stores it on the target. It then sends clicks on the upload and back views to
 * onViewClicked. unbind clears the four fields again.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class HomeSchoolActivity$$ViewBinder<T extends HomeSchoolActivity> implements ButterKnife.ViewBinder<T> {
    public HomeSchoolActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One lookup serves both the ibUpload field and its click listener, so the message names
        // both uses. findRequiredView fails with that message if the layout has no such id.
        View view = (View)finder.findRequiredView(source, R.id.ib_upload, "field 'ibUpload' and method 'onViewClicked'");
        target.ibUpload = (ImageButton)finder.castView(view, R.id.ib_upload, "field 'ibUpload'");
        // DebouncingOnClickListener suppresses a second click fired in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.empty = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
        target.recycler = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
        target.refresh = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        ((View)finder.findRequiredView(source, R.id.back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on their views.
        target.ibUpload = null;
        target.empty = null;
        target.recycler = null;
        target.refresh = null;
    }
}
