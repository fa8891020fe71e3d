/*
 * Connects the seven view fields of JWSJActivity to the views with matching ids in bind, and sets
 * them back to null in unbind. Each lookup goes through ButterKnife's findRequiredView, which
 * throws when the id is not found in the source and uses the quoted field description in its
 * message. castView then checks that the view fits the field's declared type.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;

@SuppressWarnings("unchecked")
public class JWSJActivity$$ViewBinder<T extends JWSJActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // toplinear is declared as a plain View, so it needs no castView step, unlike the other
        // six fields.
        target.toplinear = (View) finder.findRequiredView(source, R.id.topLinear, "field 'toplinear'");
        target.riqibtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.riqibtn, "field 'riqibtn'"), R.id.riqibtn, "field 'riqibtn'");
        target.riqitxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.riqitxt, "field 'riqitxt'"), R.id.riqitxt, "field 'riqitxt'");
        target.xiaoqubtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.xiaoqubtn, "field 'xiaoqubtn'"), R.id.xiaoqubtn, "field 'xiaoqubtn'");
        target.xiaoqutxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xiaoqutxt, "field 'xiaoqutxt'"), R.id.xiaoqutxt, "field 'xiaoqutxt'");
        target.table = (SmartTable) finder.castView((View) finder.findRequiredView(source, R.id.table, "field 'table'"), R.id.table, "field 'table'");
        target.pullto = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.pullto, "field 'pullto'"), R.id.pullto, "field 'pullto'");
    }

    /**
     * Clears every field that bind set, so the activity no longer holds references to these views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.toplinear = null;
        target.riqibtn = null;
        target.riqitxt = null;
        target.xiaoqubtn = null;
        target.xiaoqutxt = null;
        target.table = null;
        target.pullto = null;
    }
}
