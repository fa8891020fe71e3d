/*
 * Binds the work-statistics screen's three text views into the activity's fields and sends clicks
 * on the date view to onClick2. unbind clears the same three fields. The activity may only read
 * these fields between bind and unbind.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class GongZuoTongJiActivity$$ViewBinder<T extends GongZuoTongJiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.time_tiem_tv, "field 'time_tiem_tv' and method 'onClick2'");
        target.time_tiem_tv = finder.castView(view, R.id.time_tiem_tv, "field 'time_tiem_tv'");
        // DebouncingOnClickListener ignores a second click that arrives before the first is
        // handled, so a quick double tap opens only one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick2(v);
            }
        });
        target.tv_num = finder.castView((View)finder.findRequiredView(source,R.id.tv_num,"field 'tv_num'"),R.id.tv_num,"field 'tv_num'");
        target.xiaoqutxt = finder.castView((View)finder.findRequiredView(source,R.id.xiaoqutxt,"field 'xiaoqutxt'"),R.id.xiaoqutxt,"field 'xiaoqutxt'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each bound field drops the activity's hold on views once its layout is torn
        // down.
        target.time_tiem_tv = null;
        target.tv_num = null;
        target.xiaoqutxt = null;
    }
}
