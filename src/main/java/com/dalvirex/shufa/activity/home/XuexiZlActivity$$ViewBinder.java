/*
 * Binds the activity's grid and radio group by id, casting each found view into its field. unbind
 * nulls both fields so the activity drops the references.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XuexiZlActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.XuexiZlActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    }

    /**
     * Only the two fields are cleared; bind attached no listeners.
     */
    @Override
    public void unbind(T target) {
        target.gridView = null;
        target.radioGroup = null;
    }
}
