/*
 * Looks up the single RecyclerView of JobsActivity by its job_recycler ID in bind and clears that
 * field in unbind. A layout without this ID stops binding with the quoted field name.
 */
package com.dalvirex.shufa.activity.wages;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class JobsActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.wages.JobsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.job_recycler, "field 'jobRecycler'");
        target.jobRecycler = finder.castView(view, R.id.job_recycler, "field 'jobRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.jobRecycler = null;
    }
}
