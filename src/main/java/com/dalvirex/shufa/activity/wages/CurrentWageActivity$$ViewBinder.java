/*
 * Binds the eleven RowCurrentWageView rows and the refresh layout of CurrentWageActivity by
 * resource ID in bind. unbind nulls the same twelve fields.
 */
package com.dalvirex.shufa.activity.wages;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class CurrentWageActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.wages.CurrentWageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair first finds the view, stopping with the quoted field name if the layout lacks
        // that ID, then casts it to the field's type. Fields row1 to row11 map one to one onto
        // layout IDs row1 to row11.
        view = finder.findRequiredView(source, R.id.row1, "field 'row1'");
        target.row1 = finder.castView(view, R.id.row1, "field 'row1'");
        view = finder.findRequiredView(source, R.id.row2, "field 'row2'");
        target.row2 = finder.castView(view, R.id.row2, "field 'row2'");
        view = finder.findRequiredView(source, R.id.row3, "field 'row3'");
        target.row3 = finder.castView(view, R.id.row3, "field 'row3'");
        view = finder.findRequiredView(source, R.id.row4, "field 'row4'");
        target.row4 = finder.castView(view, R.id.row4, "field 'row4'");
        view = finder.findRequiredView(source, R.id.row5, "field 'row5'");
        target.row5 = finder.castView(view, R.id.row5, "field 'row5'");
        view = finder.findRequiredView(source, R.id.row6, "field 'row6'");
        target.row6 = finder.castView(view, R.id.row6, "field 'row6'");
        view = finder.findRequiredView(source, R.id.row7, "field 'row7'");
        target.row7 = finder.castView(view, R.id.row7, "field 'row7'");
        view = finder.findRequiredView(source, R.id.row8, "field 'row8'");
        target.row8 = finder.castView(view, R.id.row8, "field 'row8'");
        view = finder.findRequiredView(source, R.id.row9, "field 'row9'");
        target.row9 = finder.castView(view, R.id.row9, "field 'row9'");
        view = finder.findRequiredView(source, R.id.row10, "field 'row10'");
        target.row10 = finder.castView(view, R.id.row10, "field 'row10'");
        view = finder.findRequiredView(source, R.id.row11, "field 'row11'");
        target.row11 = finder.castView(view, R.id.row11, "field 'row11'");
        // refresh is looked up on its own like the rows, so the layout must contain a view with
        // the refresh ID as well as all eleven row IDs.
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    /**
     * Nulls every field that bind set, so the activity holds no row or refresh view after
     * unbinding. A view added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.row1 = null;
        target.row2 = null;
        target.row3 = null;
        target.row4 = null;
        target.row5 = null;
        target.row6 = null;
        target.row7 = null;
        target.row8 = null;
        target.row9 = null;
        target.row10 = null;
        target.row11 = null;
        target.refresh = null;
    }
}
