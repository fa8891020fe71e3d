/*
 * Wires ShareJxjhhbActivity's banner, dot group, poster frame and companion image into its fields
 * through ButterKnife, and sends clicks on the title bar's right text to share_v. The right-text
 * view gets only a listener and no field, so unbind clears just the four fields. bind must run
 * after the layout is inflated.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.stx.xhb.xbanner.XBanner;

public class ShareJxjhhbActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.my.ShareJxjhhbActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
        target.xBanner = finder.castView(view, R.id.xbanner, "field 'xBanner'");
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.ll_img, "field 'll_img'");
        target.ll_img = finder.castView(view, R.id.ll_img, "field 'll_img'");
        view = finder.findRequiredView(source, R.id.img_zitie, "field 'img_zitie'");
        target.img_zitie = finder.castView(view, R.id.img_zitie, "field 'img_zitie'");
        // Looked up only to attach the debounced listener; a layout without this id throws at bind
        // time.
        view = finder.findRequiredView(source, R.id.common_right_title, "method 'share_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share_v();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.xBanner = null;
        target.radioGroup = null;
        target.ll_img = null;
        target.img_zitie = null;
    }
}
