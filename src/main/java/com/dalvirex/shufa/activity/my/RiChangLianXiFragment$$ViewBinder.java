/*
 * Binds RiChangLianXiFragment's ViewPager with id viewpager2 into its viewPaper2 field, and clears
 * that field on unbind. The tab strip is not bound here, because the fragment looks it up itself.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class RiChangLianXiFragment$$ViewBinder<T extends RiChangLianXiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager2, "field 'viewPaper2'");
        target.viewPaper2 = finder.<ViewPager>castView(view, R.id.viewpager2, "field 'viewPaper2'");
    }

    @Override   public void unbind(T target) {
        target.viewPaper2 = null;
    }
}
