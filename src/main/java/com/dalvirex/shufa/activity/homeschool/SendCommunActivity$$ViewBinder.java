/*
 * Connects SendCommunActivity's input, image grid, sync label and sync row to its layout through
 * ButterKnife's Finder. bind looks up and casts each required view onto the target's fields. It
 * routes clicks on the sync row, back and commit views to the single onViewClicked, which switches
 * on the view id. unbind clears the four fields afterwards.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class SendCommunActivity$$ViewBinder<T extends SendCommunActivity> implements ButterKnife.ViewBinder<T> {
    public SendCommunActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws with the quoted field name if the layout lacks the id, so a renamed
        // view fails at bind time rather than later.
        target.etInput = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
        target.rvList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
        target.syncDescTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.sync_desc_tv, "field 'syncDescTv'"), R.id.sync_desc_tv, "field 'syncDescTv'");
        // The sync row is both a field and a click source, so one lookup feeds the cast and the
        // listener.
        View view = (View)finder.findRequiredView(source, R.id.sync_ll, "field 'syncLl' and method 'onViewClicked'");
        target.syncLl = (LinearLayout)finder.castView(view, R.id.sync_ll, "field 'syncLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View)finder.findRequiredView(source, R.id.back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // Every listener passes the clicked view itself, because onViewClicked tells the three
            // buttons apart by id.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View)finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the bound fields are nulled; the click listeners set above are not removed.
        target.etInput = null;
        target.rvList = null;
        target.syncDescTv = null;
        target.syncLl = null;
    }
}
