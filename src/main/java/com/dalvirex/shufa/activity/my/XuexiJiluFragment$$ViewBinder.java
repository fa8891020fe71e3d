/*
 * Binds the fragment's list view. bind looks up the required R.id.listView view in the source,
 * casts it and stores it in target.listView, and unbind sets that field back to null.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalvirex.shufa.R;

public class XuexiJiluFragment$$ViewBinder<T extends XuexiJiluFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    }



    @Override
    public void unbind(T target) {

        target.listView = null;
    }

}
