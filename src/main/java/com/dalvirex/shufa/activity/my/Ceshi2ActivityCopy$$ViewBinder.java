/*
 * Connects the eight view fields of Ceshi2ActivityCopy to views in its layout, and later clears
 * them. bind looks up each id in source through the finder, which requires the view to be present,
 * then casts it to the field's declared type. unbind sets the same eight fields back to null. bind
 * therefore has to run before the activity's initData touches any of these fields.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;

public class Ceshi2ActivityCopy$$ViewBinder<T extends Ceshi2ActivityCopy> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error the finder raises when this id is
        // missing from source; castView uses it the same way when the view has the wrong type.
        view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang'");
        target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.ceshiImg, "field 'ceshiImg'");
        target.ceshiImg = finder.castView(view, R.id.ceshiImg, "field 'ceshiImg'");
        view = finder.findRequiredView(source, R.id.laoshiText, "field 'laoshiText'");
        target.laoshiText = finder.castView(view, R.id.laoshiText, "field 'laoshiText'");
        view = finder.findRequiredView(source, R.id.laoshiImg, "field 'laoshiImg'");
        target.laoshiImg = finder.castView(view, R.id.laoshiImg, "field 'laoshiImg'");
        view = finder.findRequiredView(source, R.id.laoshiLinear, "field 'laoshiLinear'");
        target.laoshiLinear = finder.castView(view, R.id.laoshiLinear, "field 'laoshiLinear'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    @Override
    public void unbind(T target) {
        // Only the activity's references are dropped; the views themselves are left as they are.
        target.touxiang = null;
        target.name = null;
        target.time = null;
        target.ceshiImg = null;
        target.laoshiText = null;
        target.laoshiImg = null;
        target.laoshiLinear = null;
        target.scrollView = null;
    }
}
