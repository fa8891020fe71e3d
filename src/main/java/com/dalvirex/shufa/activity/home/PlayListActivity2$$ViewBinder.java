/*
 * ButterKnife binder that looks up the guanbiImg and fl_play_bar views in the source and sends
 * their clicks to guanbi_v and showPlaying on the target. It uses DebouncingOnClickListener, so
 * rapid repeated taps are filtered.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class PlayListActivity2$$ViewBinder<T extends PlayListActivity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.guanbiImg, "method 'guanbi_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.guanbi_v();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fl_play_bar, "method 'showPlaying'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showPlaying();
            }
        });
    }

    /**
     * Nothing needs releasing, because bind stores no views in the target's fields.
     */
    @Override
    public void unbind(T target) {
    }
}
