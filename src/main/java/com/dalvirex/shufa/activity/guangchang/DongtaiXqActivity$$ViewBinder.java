/*
 * Looks up DongtaiXqActivity's views by id, assigns them to its fields, and routes its two button
 * clicks to pinglun_v and pinglun. unbind later clears those fields.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.MyListView;

public class DongtaiXqActivity$$ViewBinder<T extends DongtaiXqActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup fails with the quoted field name when the id is missing or the view has
        // another type, so the fields are either all set or the bind fails.
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) finder.castView(view, R.id.listView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.listViewP, "field 'listViewP'");
        target.listViewP = (MyListView) finder.castView(view, R.id.listViewP, "field 'listViewP'");
        view = (View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
        target.search_edit = (EditText) finder.castView(view, R.id.search_edit, "field 'search_edit'");
        view = (View) finder.findRequiredView(source, R.id.pinglunBtn, "method 'pinglun_v'");
        // The debouncing listener drops a second tap that comes right after the first, so a double
        // tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pinglun_v();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pinglunLinear, "method 'pinglun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pinglun();
            }
        });


    }

    @Override
    public void unbind(T target) {

        // Clears only the view fields; the click listeners added in bind remain on their views.
        target.listView = null;
        target.listViewP = null;
        target.search_edit = null;
    }
}
