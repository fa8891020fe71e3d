/*
 * Wires PinTuanActivity's 23 view fields and 11 click handlers to an inflated layout. bind looks
 * up each id in the source view tree and casts it into the matching target field. For clickable
 * ids, bind also installs a debounced listener that forwards the click to onClick, maiClick or
 * tabClick. unbind nulls the same 23 fields in the same order.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

/**
 * T is bounded by PinTuanActivity, so this binder also serves subclasses. Every field it assigns
 * must stay non-private in the activity for these direct assignments to compile.
 */
public class PinTuanActivity$$ViewBinder<T extends PinTuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup. Each listener is attached to the view just
        // found, before the next lookup overwrites the local.
        View view;
        view = finder.findRequiredView(source, R.id.kechengimg, "field 'kechengimg'");
        target.kechengimg = finder.castView(view, R.id.kechengimg, "field 'kechengimg'");
        // btnBack, btnshare, scCheck and kefubtn all forward to the same onClick, which tells them
        // apart by switching on the clicked view's id.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is declared final so that each anonymous listener can capture it. Each
                // listener keeps a reference to the activity for as long as its view holds the
                // listener.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btnshare, "field 'btnshare' and method 'onClick'");
        target.btnshare = finder.castView(view, R.id.btnshare, "field 'btnshare'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.titlebar_pingtuan, "field 'titlebarPingtuan'");
        target.titlebarPingtuan = finder.castView(view, R.id.titlebar_pingtuan, "field 'titlebarPingtuan'");
        view = finder.findRequiredView(source, R.id.pingtuan_guanggao, "field 'pingtuanGuanggao'");
        target.pingtuanGuanggao = finder.castView(view, R.id.pingtuan_guanggao, "field 'pingtuanGuanggao'");
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.keshiText, "field 'keshiText'");
        target.keshiText = finder.castView(view, R.id.keshiText, "field 'keshiText'");
        view = finder.findRequiredView(source, R.id.laoshiText, "field 'laoshiText'");
        target.laoshiText = finder.castView(view, R.id.laoshiText, "field 'laoshiText'");
        view = finder.findRequiredView(source, R.id.scCheck, "field 'scCheck' and method 'onClick'");
        target.scCheck = finder.castView(view, R.id.scCheck, "field 'scCheck'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.kefubtn, "field 'kefubtn' and method 'onClick'");
        target.kefubtn = finder.castView(view, R.id.kefubtn, "field 'kefubtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // maibtn and tuanbtn share maiClick, which picks the order type "0" or "1" from the view
        // id.
        view = finder.findRequiredView(source, R.id.maibtn, "field 'maibtn' and method 'maiClick'");
        target.maibtn = finder.castView(view, R.id.maibtn, "field 'maibtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.maiClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tuanbtn, "field 'tuanbtn' and method 'maiClick'");
        target.tuanbtn = finder.castView(view, R.id.tuanbtn, "field 'tuanbtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.maiClick(v);
            }
        });
        // The five tab views share tabClick. They are bound in declaration order (1, 2, 5, 3, 4);
        // each lookup is independent, so this order has no meaning.
        view = finder.findRequiredView(source, R.id.kcBtn1, "field 'kcBtn1' and method 'tabClick'");
        target.kcBtn1 = finder.castView(view, R.id.kcBtn1, "field 'kcBtn1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.kcBtn2, "field 'kcBtn2' and method 'tabClick'");
        target.kcBtn2 = finder.castView(view, R.id.kcBtn2, "field 'kcBtn2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.kcBtn5, "field 'kcBtn5' and method 'tabClick'");
        target.kcBtn5 = finder.castView(view, R.id.kcBtn5, "field 'kcBtn5'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.kcBtn3, "field 'kcBtn3' and method 'tabClick'");
        target.kcBtn3 = finder.castView(view, R.id.kcBtn3, "field 'kcBtn3'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.kcBtn4, "field 'kcBtn4' and method 'tabClick'");
        target.kcBtn4 = finder.castView(view, R.id.kcBtn4, "field 'kcBtn4'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        // llcontainer receives no listener. The activity adds its tab fragments into this
        // container.
        view = finder.findRequiredView(source, R.id.llcontainer, "field 'llcontainer'");
        target.llcontainer = finder.castView(view, R.id.llcontainer, "field 'llcontainer'");
        view = finder.findRequiredView(source, R.id.pintuan_cy, "field 'pintuan_cy'");
        target.pintuan_cy = finder.castView(view, R.id.pintuan_cy, "field 'pintuan_cy'");
        view = finder.findRequiredView(source, R.id.titleinfolinear, "field 'titleinfolinear'");
        target.titleinfolinear = finder.castView(view, R.id.titleinfolinear, "field 'titleinfolinear'");
        // The three avatar images are bound in the order 1, 3, 2 to match their field
        // declarations.
        view = finder.findRequiredView(source, R.id.pintuan_tuanzhangImg, "field 'pintuanTuanzhangImg'");
        target.pintuanTuanzhangImg = finder.castView(view, R.id.pintuan_tuanzhangImg, "field 'pintuanTuanzhangImg'");
        view = finder.findRequiredView(source, R.id.pintuan_tuanzhangImg3, "field 'pintuanTuanzhangImg3'");
        target.pintuanTuanzhangImg3 = finder.castView(view, R.id.pintuan_tuanzhangImg3, "field 'pintuanTuanzhangImg3'");
        view = finder.findRequiredView(source, R.id.pintuan_tuanzhangImg2, "field 'pintuanTuanzhangImg2'");
        target.pintuanTuanzhangImg2 = finder.castView(view, R.id.pintuan_tuanzhangImg2, "field 'pintuanTuanzhangImg2'");
    }

    /**
     * Only the field references are cleared, so the activity stops pointing at the views.
     * Listeners installed by bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.kechengimg = null;
        target.btnBack = null;
        target.btnshare = null;
        target.titlebarPingtuan = null;
        target.pingtuanGuanggao = null;
        target.titleText = null;
        target.keshiText = null;
        target.laoshiText = null;
        target.scCheck = null;
        target.kefubtn = null;
        target.maibtn = null;
        target.tuanbtn = null;
        target.kcBtn1 = null;
        target.kcBtn2 = null;
        target.kcBtn5 = null;
        target.kcBtn3 = null;
        target.kcBtn4 = null;
        target.llcontainer = null;
        target.pintuan_cy = null;
        target.titleinfolinear = null;
        target.pintuanTuanzhangImg = null;
        target.pintuanTuanzhangImg3 = null;
        target.pintuanTuanzhangImg2 = null;
    }
}
