/*
 * Binds the swipe-menu list by id to the posts screen's listView field, failing when the layout
 * lacks it, and clears that field again on unbind.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.view.View;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dalvirex.shufa.R;

public class Jiaoliu2Activity$$ViewBinder<T extends Jiaoliu2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.listView = (SwipeMenuListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field \'listView\'"), R.id.listView, "field \'listView\'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }

}
