/*
 * Binds AliRtcChatUserListActivity's list view, title bar and three text views to the target's
 * fields by id; findRequiredView fails on a missing view. unbind sets the same five fields back to
 * null. No click listeners are attached here, and the pull-to-refresh view is not among the bound
 * fields.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class AliRtcChatUserListActivity$$ViewBinder<T extends AliRtcChatUserListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The tuijianView id fills the field named tjListview; ids and field names differ, so
        // match them by the description strings.
        view = finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'");
        target.tjListview = finder.castView(view, R.id.tuijianView, "field 'tjListview'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
        target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
        view = finder.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing'");
        target.tv_yaoqing = finder.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'");
        view = finder.findRequiredView(source, R.id.tv_shengyin, "field 'tv_shengyin'");
        target.tv_shengyin = finder.castView(view, R.id.tv_shengyin, "field 'tv_shengyin'");
        view = finder.findRequiredView(source, R.id.moreImg, "field 'moreImg'");
        target.moreImg = finder.castView(view, R.id.moreImg, "field 'moreImg'");
    }

    @Override
    public void unbind(T target) {
        target.tjListview = null;
        target.rl_title = null;
        target.tv_yaoqing = null;
        target.tv_shengyin = null;
        target.moreImg = null;
    }
}
