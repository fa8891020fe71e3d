/*
 * Wires the views of ShareBaogao3Activity's layout into the activity's fields through ButterKnife.
 * bind looks up each required view by its resource id in the source, casts it to the field's type
 * and assigns it. unbind clears the same twelve fields. The share icon is the only view that also
 * gets a click listener, which forwards to share_v. bind has to run after the layout is inflated
 * and before the activity reads any of these fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;
import com.stx.xhb.xbanner.XBanner;

public class ShareBaogao3Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ShareBaogao3Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the description string when the id is
        // absent, so a layout without any of these views breaks at bind time rather than later
        // through a null field.
        view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
        target.linear = finder.castView(view, R.id.linear, "field 'linear'");
        view = finder.findRequiredView(source, R.id.common_right_img, "field 'shareBtn' and method 'share_v'");
        target.shareBtn = finder.castView(view, R.id.common_right_img, "field 'shareBtn'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // the share icon calls share_v only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share_v();
            }
        });
        view = finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
        target.xBanner = finder.castView(view, R.id.xbanner, "field 'xBanner'");
        view = finder.findRequiredView(source, R.id.erweimaImg, "field 'erweimaImg'");
        target.erweimaImg = finder.castView(view, R.id.erweimaImg, "field 'erweimaImg'");
        view = finder.findRequiredView(source, R.id.contentText, "field 'contentText'");
        target.contentText = finder.castView(view, R.id.contentText, "field 'contentText'");
        view = finder.findRequiredView(source, R.id.leijihuodeliner, "field 'leijihuodeliner'");
        target.leijihuodeliner = finder.castView(view, R.id.leijihuodeliner, "field 'leijihuodeliner'");
        view = finder.findRequiredView(source, R.id.leijiyaoqingliner, "field 'leijiyaoqingliner'");
        target.leijiyaoqingliner = finder.castView(view, R.id.leijiyaoqingliner, "field 'leijiyaoqingliner'");
        view = finder.findRequiredView(source, R.id.xbfw, "field 'xbfw'");
        target.xbfw = finder.castView(view, R.id.xbfw, "field 'xbfw'");
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.jianglitv, "field 'jianglitv'");
        target.jianglitv = finder.castView(view, R.id.jianglitv, "field 'jianglitv'");
        view = finder.findRequiredView(source, R.id.yaoqingbtn, "field 'yaoqingbtn'");
        target.yaoqingbtn = finder.castView(view, R.id.yaoqingbtn, "field 'yaoqingbtn'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the destroyed view hierarchy be collected; code that reads these
        // fields after unbind sees null.
        target.linear = null;
        target.shareBtn = null;
        target.xBanner = null;
        target.erweimaImg = null;
        target.contentText = null;
        target.leijihuodeliner = null;
        target.leijiyaoqingliner = null;
        target.xbfw = null;
        target.radioGroup = null;
        target.jianglitv = null;
        target.yaoqingbtn = null;
        target.listView = null;
    }
}
