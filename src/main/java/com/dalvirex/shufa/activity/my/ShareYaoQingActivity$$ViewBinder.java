/*
 * Binds the two views that ShareYaoQingActivity uses to its fields: bind looks each required view
 * up by id in source and casts it to the field's type, and unbind clears both fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class ShareYaoQingActivity$$ViewBinder<T extends ShareYaoQingActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.erweimaImg = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.erweimaImg, "field 'erweimaImg'"), R.id.erweimaImg, "field " +
                "'erweimaImg'");
        target.fl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl, "field "
                + "'fl'"), R.id.fl, "field 'fl'");

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views once the target is unbound.
        target.erweimaImg = null;
        target.fl = null;
    }
}
