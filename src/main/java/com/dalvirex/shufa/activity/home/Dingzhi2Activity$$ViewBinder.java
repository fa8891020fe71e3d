/*
 * Binds Dingzhi2Activity's views with ButterKnife. bind finds each required view in source through
 * the finder, casts it into the matching target field, and sends taps on the confirm button to
 * dingzhi_v. unbind clears the view fields so the activity stops holding them.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class Dingzhi2Activity$$ViewBinder<T extends Dingzhi2Activity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
        target.phoneEdit = finder.castView(view, R.id.phoneEdit, "field 'phoneEdit'");
        // The listView id fills the field dtListView, and the quoted label names that field in the
        // error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.listView, "field 'dtListView'");
        target.dtListView = finder.castView(view, R.id.listView, "field 'dtListView'");
        view = finder.findRequiredView(source, R.id.listView2, "field 'dtListView2'");
        target.dtListView2 = finder.castView(view, R.id.listView2, "field 'dtListView2'");
        // The confirm button is only wired to a click and is kept in no field.
        view = finder.findRequiredView(source, R.id.quedingBtn, "method 'dingzhi_v'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.dingzhi_v();
            }
        });
    }

    @Override public void unbind(T target) {
        target.btnBack = null;
        target.phoneEdit = null;
        target.dtListView = null;
        target.dtListView2 = null;
    }
}
