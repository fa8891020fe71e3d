/*
 * Connects a TjOrder3Activity to its layout. bind looks up each required view by id in source
 * through the Finder, casts it to the field's type and stores it on the target. It also attaches
 * click listeners that forward to the activity's handler methods. unbind clears the same view
 * fields, so bind must run first. A missing id or a wrong view type makes bind fail at once with a
 * message naming the field or method, instead of leaving a null field.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

/**
 * The bounded type parameter lets one binder serve TjOrder3Activity and any subclass of it, with
 * every field and handler reached directly on target.
 */
public class TjOrder3Activity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.TjOrder3Activity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required. findRequiredView throws if source lacks the id, and castView
     * throws if the view found is not the declared type; each puts its description string in the
     * message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field names follow the activity's declarations. The declared type MyListView is what
        // castView checks the found view against.
        target.listView = ((MyListView) finder
                .castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'"));
        target.yueCheck = ((CheckBox) finder
                .castView((View) finder.findRequiredView(source, R.id.yueCheck, "field 'yueCheck'"), R.id.yueCheck, "field 'yueCheck'"));
        target.zfbCheck = ((CheckBox) finder
                .castView((View) finder.findRequiredView(source, R.id.zfbCheck, "field 'zfbCheck'"), R.id.zfbCheck, "field 'zfbCheck'"));
        target.weixinCheck = ((CheckBox) finder
                .castView((View) finder.findRequiredView(source, R.id.weixinCheck, "field 'weixinCheck'"), R.id.weixinCheck, "field 'weixinCheck'"));
        target.name = ((TextView) finder
                        .castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name,
                                "field 'name'"));
        target.phone = ((TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"),  R.id.phone,
                        "field 'phone'"));
        // quedingBtn is looked up once and the View is kept, because the same view is stored as a
        // field and also gets the click listener. The description names both uses, so a failure
        // reports both.
        View quedingView = (View) finder
                .findRequiredView(source, R.id.quedingBtn, "field 'quedingBtn' and method 'zhifu_v'");
        target.quedingBtn = ((TextView) finder.castView(quedingView, R.id.quedingBtn, "field 'quedingBtn'"));
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread has run a posted re-enable. A fast double tap on the confirm button therefore
        // calls zhifu_v only once.
        quedingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.zhifu_v();
            }
        });
        target.address =
                ((TextView) finder.castView((View) finder
                        .findRequiredView(source, R.id.address, "field 'address'"), R.id.address,
                        "field 'address'"));
        target.liuyanEdit = ((EditText) finder
                .castView((View) finder.findRequiredView(source, R.id.liuyanEdit, "field 'liuyanEdit'"), R.id.liuyanEdit, "field 'liuyanEdit'"));
        // Field name and id differ here. subPrice is bound to R.id.price and subUnit to R.id.unit,
        // and the numbered pairs map to price2/unit2 and price3/unit3 the same way.
        target.subPrice = ((TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.price, "field 'subPrice'"), R.id.price,
                "field 'subPrice'"));
        target.subUnit = ((TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.unit, "field 'subUnit'"), R.id.unit,
                "field 'subUnit'"));
        target.subPrice2 = ((TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.price2, "field 'subPrice2'"), R.id.price2,
                        "field 'subPrice2'"));
        target.subUnit2 = ((TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.unit2, "field 'subUnit2'"), R.id.unit2,
                "field 'subUnit2'"));
        target.subPrice3 = ((TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.price3, "field 'subPrice3'"), R.id.price3,
                        "field 'subPrice3'"));
        target.subUnit3 = ((TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.unit3, "field 'subUnit3'"), R.id.unit3,
                "field 'subUnit3'"));
        target.xuanzeText = ((TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.xuanzeText, "field 'xuanzeText'"), R.id.xuanzeText, "field 'xuanzeText'"));
        target.numberLinear = ((LinearLayout) finder.castView((View) finder
                        .findRequiredView(source, R.id.numberLinear, "field 'numberLinear'"), R.id.numberLinear,
                "field 'numberLinear'"));
        target.numberText = ((TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.numberText, "field 'numberText'"), R.id.numberText,
                        "field 'numberText'"));
        target.xuefenLinear = ((LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.xuefenLinear, "field 'xuefenLinear'"), R.id.xuefenLinear,
                "field 'xuefenLinear'"));
        target.yueNumText = ((TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.yueNumText, "field 'yueNumText'"), R.id.yueNumText,
                        "field 'yueNumText'"));
        ((View) finder.findRequiredView(source, R.id.addressLinear, "method 'addV'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // addressLinear, minBtn and maxbtn are looked up only to get listeners and are
                    // not stored on the target, so unbind has nothing of theirs to clear.
                    @Override
                    public void doClick(View view) {
                        target.addV();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.minBtn, "method 'min_v'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.min_v();
                    }
                });
        ((View) finder.findRequiredView(source, R.id.maxbtn, "method 'max_v'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.max_v();
                    }
                });
    }

    /**
     * Nulls exactly the twenty fields that bind assigned, dropping the target's references to
     * views. The click listeners set in bind stay on the views and still hold target.
     */
    @Override
    public void unbind(T target) {
        target.listView = null;
        target.yueCheck = null;
        target.zfbCheck = null;
        target.weixinCheck = null;
        target.name = null;
        target.phone = null;
        target.quedingBtn = null;
        target.address = null;
        target.liuyanEdit = null;
        target.subPrice = null;
        target.subUnit = null;
        target.subPrice2 = null;
        target.subUnit2 = null;
        target.subPrice3 = null;
        target.subUnit3 = null;
        target.xuanzeText = null;
        target.numberLinear = null;
        target.numberText = null;
        target.xuefenLinear = null;
        target.yueNumText = null;
    }
}
