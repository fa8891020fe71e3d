/*
 * Wires QingDanFanKuiActivity's views for ButterKnife. bind looks up each required view in the
 * source by id, casts it to the field's widget type and stores it on the activity, then attaches
 * the submit button's click handler. unbind clears the stored view fields again.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class QingDanFanKuiActivity$$ViewBinder<T extends QingDanFanKuiActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // and castView fails with it when the view is not of the field's type, so a layout
        // mismatch shows up at bind time rather than as a later null.
        target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.timeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeText, "field 'timeText'"), R.id.timeText, "field 'timeText'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.content1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content1, "field 'content1'"), R.id.content1, "field 'content1'");
        target.iv_type = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_type, "field 'iv_type'"), R.id.iv_type, "field 'iv_type'");
        target.shipinImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.shipinImg, "field 'shipinImg'"), R.id.shipinImg, "field 'shipinImg'");
        target.et_miaoshu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_miaoshu, "field 'et_miaoshu'"), R.id.et_miaoshu, "field 'et_miaoshu'");
        target.relative = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative, "field 'relative'"), R.id.relative, "field 'relative'");
        target.shipinView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.shipinView, "field 'shipinView'"), R.id.shipinView, "field 'shipinView'");
        // The submit button has no field; it is looked up only to attach the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tijiaoBtn, "method 'toTiJiao_v'");
        // DebouncingOnClickListener filters rapid repeat taps on the button before calling
        // toTiJiao_v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toTiJiao_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the listener set in bind stays on the button.
        target.name = null;
        target.timeText = null;
        target.title = null;
        target.content1 = null;
        target.iv_type = null;
        target.shipinImg = null;
        target.et_miaoshu = null;
        target.relative = null;
        target.shipinView = null;

    }
}
