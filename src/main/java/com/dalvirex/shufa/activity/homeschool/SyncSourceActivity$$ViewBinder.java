/*
 * Binds SyncSourceActivity's recycler field and routes clicks on btn_commit to its no-argument
 * onViewClicked. unbind clears the one field.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class SyncSourceActivity$$ViewBinder<T extends SyncSourceActivity> implements ButterKnife.ViewBinder<T> {
    public SyncSourceActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field message if the layout has no recycler id.
        target.recycler = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
        ((View)finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // recycler is the only bound field, so it is the only one cleared.
        target.recycler = null;
    }
}
