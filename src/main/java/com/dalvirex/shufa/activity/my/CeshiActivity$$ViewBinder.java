/*
 * Connects CeshiActivity's three views and sends clicks from each of them to target.onViewClicked,
 * which decides what to do by the view id. Each listener is a DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind clears the three fields but leaves the listeners on the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class CeshiActivity$$ViewBinder<T extends CeshiActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the handler method and is only used in the
        // error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.ceshiImg, "field 'ceshiImg' and method 'onViewClicked'");
        target.ceshiImg = finder.castView(view, R.id.ceshiImg, "field 'ceshiImg'");
        // All three views share one handler, so onViewClicked must switch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tijiaoBtn, "field 'tijiaoBtn' and method 'onViewClicked'");
        target.tijiaoBtn = finder.castView(view, R.id.tijiaoBtn, "field 'tijiaoBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tijiaoBtn2, "field 'tijiaoBtn2' and method 'onViewClicked'");
        target.tijiaoBtn2 = finder.castView(view, R.id.tijiaoBtn2, "field 'tijiaoBtn2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the
        // views.
        target.ceshiImg = null;
        target.tijiaoBtn = null;
        target.tijiaoBtn2 = null;
    }
}
