/*
 * Wires Shoucang1Fragment's views: the list and the empty-state layout are looked up by id and
 * cast into its fields, and clicks on the add button are routed to onViewClicked.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class Shoucang1Fragment$$ViewBinder<T extends Shoucang1Fragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tjListview = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id
                .tuijianView, "field 'tjListview'"), R.id.tuijianView, "field 'tjListview'");
        target.rl_noshoucang = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rl_noshoucang, "field 'rl_noshoucang'"), R.id.rl_noshoucang, "field " +
                "'rl_noshoucang'");
        ((View) finder.findRequiredView(source, R.id.addbtn, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // DebouncingOnClickListener ignores clicks that arrive right after a previous
                    // one, so a quick double tap runs onViewClicked once.
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared here; the click listener set in bind remains attached to
        // the add button.
        target.tjListview = null;
        target.rl_noshoucang = null;
    }
}
