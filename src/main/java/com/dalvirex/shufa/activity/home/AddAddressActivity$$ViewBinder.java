/*
 * Wires the views of AddAddressActivity to its fields and click methods through ButterKnife's
 * Finder. For each id, bind finds the required view, casts it, stores it in the matching field
 * and, where a click method exists, attaches a listener that calls it. The save button only gets a
 * click listener and is stored in no field. unbind clears the nine stored fields but leaves the
 * listeners on the views.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_right_title, "field 'addBtn' and method 'baocun_v'");
        target.addBtn = finder.castView(view, R.id.common_right_title, "field 'addBtn'");
        // DebouncingOnClickListener ignores a second click that arrives in quick succession, so
        // one tap sends at most one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baocun_v();
            }
        });
        view = finder.findRequiredView(source, R.id.diquText, "field 'diquText' and method 'diqu_v'");
        target.diquText = finder.castView(view, R.id.diquText, "field 'diquText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.diqu_v();
            }
        });
        target.dizhiEdit = finder.castView(finder.findRequiredView(source, R.id.dizhiEdit, "field 'dizhiEdit'"), R.id.dizhiEdit, "field 'dizhiEdit'");
        target.userName = finder.castView(finder.findRequiredView(source, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'");
        target.phoneEdit = finder.castView(finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'"), R.id.phoneEdit, "field 'phoneEdit'");
        view = finder.findRequiredView(source, R.id.dizhi_yuyin, "field 'dizhi_yuyin' and method 'dizhi_v'");
        target.dizhi_yuyin = finder.castView(view, R.id.dizhi_yuyin, "field 'dizhi_yuyin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dizhi_v();
            }
        });
        view = finder.findRequiredView(source, R.id.address_position, "field 'address_position' and method 'dingwei_v'");
        target.address_position = finder.castView(view, R.id.address_position, "field 'address_position'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dingwei_v();
            }
        });
        view = finder.findRequiredView(source, R.id.img_phonelist, "field 'img_phonelist' and method 'phonelist_v'");
        target.img_phonelist = finder.castView(view, R.id.img_phonelist, "field 'img_phonelist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phonelist_v();
            }
        });
        target.swh_jianti = finder.castView(finder.findRequiredView(source, R.id.swh_jianti, "field 'swh_jianti'"), R.id.swh_jianti, "field 'swh_jianti'");
        // No field is bound for this id, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.save, "method 'baocun_v2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baocun_v2();
            }
        });
    }

    /**
     * Nulls only the view references, so the activity holds no views after unbinding; the click
     * listeners set in bind stay attached.
     */
    @Override
    public void unbind(T target) {
        target.addBtn = null;
        target.diquText = null;
        target.dizhiEdit = null;
        target.userName = null;
        target.phoneEdit = null;
        target.dizhi_yuyin = null;
        target.address_position = null;
        target.img_phonelist = null;
        target.swh_jianti = null;
    }
}
