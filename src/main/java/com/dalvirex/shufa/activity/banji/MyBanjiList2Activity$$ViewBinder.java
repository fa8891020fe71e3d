/*
 * Looks up the required dtListView in the source and assigns it, cast, to the target
 * MyBanjiList2Activity's field. unbind sets that field back to null.
 */
package com.dalvirex.shufa.activity.banji;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class MyBanjiList2Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.banji.MyBanjiList2Activity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.dtListView, "field 'dtListView'");
        target.dtListView = finder.castView(view, R.id.dtListView, "field 'dtListView'");
    }

    @Override
    public void unbind(T target) {
        target.dtListView = null;
    }
}
