/*
 * Binds the about screen's single text view into the activity's content field and clears it on
 * unbind, so content is usable only between the two calls.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class GuanyuActivity$$ViewBinder<T extends GuanyuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {


        target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.content = null;
    }
}
