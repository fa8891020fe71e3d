/*
 * Connects DakajiluActivity's fields to views in its layout. bind looks up each required view by
 * id, casts it and stores it in the matching field. For the two title-bar views it also installs
 * click listeners that call time_v and zyqfbang. unbind clears the same six fields so the activity
 * no longer holds those views.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class DakajiluActivity$$ViewBinder<T extends DakajiluActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
        target.leijiText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.leijiText, "field 'leijiText'"), R.id.leijiText, "field 'leijiText'");
        target.lianxuText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lianxuText, "field 'lianxuText'"), R.id.lianxuText, "field 'lianxuText'");
        target.riliLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.riliLinear, "field 'riliLinear'"), R.id.riliLinear, "field 'riliLinear'");
        View view;
        // One lookup serves both a field and a click handler, so the description string names
        // both; findRequiredView fails with that text if the id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.common_right_title, "field 'timeText' and method 'time_v'");
        target.timeText = (TextView) finder.castView(view, R.id.common_right_title, "field 'timeText'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores clicks that arrive while a previous one is still
            // being dispatched, so a fast double tap calls time_v only once.
            @Override
            public void doClick(View p0) {
                target.time_v();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.common_right_img, "field 'zuoyeTypeimg2' and method 'zyqfbang'");
        target.zuoyeTypeimg2 = (ImageView) finder.castView(view, R.id.common_right_img, "field 'zuoyeTypeimg2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zyqfbang();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind assigned; the click listeners set in bind are left on the
        // views.
        target.mRecyclerView = null;
        target.leijiText = null;
        target.lianxuText = null;
        target.riliLinear = null;
        target.timeText = null;
        target.zuoyeTypeimg2 = null;
    }
}
