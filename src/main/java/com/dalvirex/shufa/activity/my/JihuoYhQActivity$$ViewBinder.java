/*
 * Wires the activation screen's views when it binds. It stores the required code input and the
 * scan icon on the target, and attaches debounced click listeners. The scan icon and the
 * right-hand title both call jihuo_v2, while the confirm button calls jihuo_v. unbind clears only
 * the two stored fields; the listeners stay on the views.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class JihuoYhQActivity$$ViewBinder<T extends JihuoYhQActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.jihuoma = finder.castView((View) finder.findRequiredView(source, R.id.jihuoma, "field 'jihuoma'"), R.id.jihuoma, "field 'jihuoma'");
        // One lookup serves both the field and the click handler, so the description names both
        // for the finder's missing-view error.
        View view = (View) finder.findRequiredView(source, R.id.common_right_img, "field 'common_right_img' and method 'jihuo_v2'");
        target.common_right_img = (ImageView) finder.castView(view, R.id.common_right_img, "field 'common_right_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.jihuo_v2();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.quedingBtn, "method 'jihuo_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.jihuo_v();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.common_right_title, "method 'jihuo_v2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.jihuo_v2();
            }
        });
    }

    public void unbind(T target) {
        target.jihuoma = null;
        target.common_right_img = null;
    }
}
