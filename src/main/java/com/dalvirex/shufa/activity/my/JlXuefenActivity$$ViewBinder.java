/*
 * Binds the class list listView2 and the student list listView of the reward credits screen from
 * required ids; unbind nulls both.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class JlXuefenActivity$$ViewBinder<T extends JlXuefenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.listView2 = finder.castView((View) finder.findRequiredView(source, R.id.listView2, "field 'listView2'"), R.id.listView2, "field 'listView2'");
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    }

    public void unbind(T target) {
        target.listView2 = null;
        target.listView = null;
    }
}
