/*
 * Connects ShopActivity's layout to its view fields and its single click handler. bind looks up
 * each required view by id in source, casts it to the declared field type and stores it on the
 * target. It then wires seven clickable ids to the target's onClick(View) through
 * DebouncingOnClickListener, which drops clicks that arrive too quickly after another. unbind
 * clears the seven view fields but leaves the listeners on the views. bind must run after the
 * layout exists, because findRequiredView fails on an id it cannot find.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import com.dalvirex.shufa.R;

public class ShopActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.ShopActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The description string appears only in the error raised when the id is missing or the
        // view has a different type.
        target.tjListview = (com.dalvirex.shufa.myview.MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.tuijianView, "field 'tjListview'"), R.id.tuijianView, "field 'tjListview'");
        target.linear = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'");
        View view;
        // This view is both the sousuoImg field and a click source, so it is looked up once and
        // reused for the cast and the listener.
        view = (View) finder.findRequiredView(source, R.id.common_right_img, "field 'sousuoImg' and method 'onClick'");
        target. sousuoImg = (android.widget.ImageView) finder.castView(view, R.id.common_right_img, "field 'sousuoImg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // Every listener passes the clicked view through, and onClick tells the buttons
                // apart by view.getId().
                target.onClick(p0);
            }
        });
        target.radioGroup = (android.widget.RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        target.viewPager = (android.support.v4.view.ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
        target.zuojiaView = (android.support.v7.widget.RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.zuojiaView, "field 'zuojiaView'"), R.id.zuojiaView, "field 'zuojiaView'");
        target.rl = (android.widget.RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
        // From here on the ids get listeners only; no field holds these views, so unbind has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.common_right_img2, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shopBtn1, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shopBtn4, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shopBtn2, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shopBtn3, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shopBtn5, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's view references; the click listeners stay
        // attached and still point at target.
        target.tjListview = null;
        target.linear = null;
        target. sousuoImg = null;
        target.radioGroup = null;
        target.viewPager = null;
        target.zuojiaView = null;
        target.rl = null;
    }
}
