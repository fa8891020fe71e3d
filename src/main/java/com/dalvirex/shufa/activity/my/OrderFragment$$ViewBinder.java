/*
 * Wires OrderFragment's views once its layout exists. bind looks up each required id in the
 * source, casts the view to the field's type and stores it on the target. The two tab buttons also
 * get debounced click listeners that both forward to the same onViewClicked, which tells them
 * apart by view id. unbind clears the same six fields, so the fragment holds no views after its
 * view is gone. OrderFragment calls bind from onCreateView and unbind from onDestroyView.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyListView;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.orderPullTo = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.order_pullTo, "field 'orderPullTo'"), R.id.order_pullTo, "field 'orderPullTo'");
        target.touxiangImg = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.touxiangImg, "field 'touxiangImg'"), R.id.touxiangImg, "field 'touxiangImg'");
        target.nameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameText, "field 'nameText'"), R.id.nameText, "field 'nameText'");
        View view;
        // One lookup serves both the btnPingjia field and its click listener. The description
        // string names both, so a missing id reports the field and the method together.
        view = (View) finder.findRequiredView(source, R.id.btn_pingjia, "field 'btnPingjia' and method 'onViewClicked'");
        target.btnPingjia = (TextView) finder.castView(view, R.id.btn_pingjia, "field 'btnPingjia'");
        // DebouncingOnClickListener drops a click that follows another one too closely, so a
        // double tap triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_nopingjia, "field 'btnNopingjia' and method 'onViewClicked'");
        target.btnNopingjia = (TextView) finder.castView(view, R.id.btn_nopingjia, "field 'btnNopingjia'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.myinfolinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.myinfolinear, "field 'myinfolinear'"), R.id.myinfolinear, "field 'myinfolinear'");
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared here; the click listeners stay attached to the views
        // themselves.
        target.orderPullTo = null;
        target.touxiangImg = null;
        target.nameText = null;
        target.btnPingjia = null;
        target.btnNopingjia = null;
        target.myinfolinear = null;
    }
}
