/*
 * Connects a KechengXqDingzhiActivity to its layout. bind looks up each required view in source,
 * casts it to the field's type and stores it on the target, and sends clicks on the back and home
 * buttons to the target's onClick. unbind clears the stored view references.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.shufa.R;

public class KechengXqDingzhiActivity$$ViewBinder<T extends KechengXqDingzhiActivity> implements ButterKnife.ViewBinder<T>{

    /**
     * Every id looked up here must exist in the layout. The quoted text names the field or method
     * in the error raised when a view is missing.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View temp;
        //寻找id为title的控件
        temp = finder.findRequiredView(source, R.id.title, "field 'title'");
        //转型
        target.title = finder.castView(temp, R.id.title, "field 'title'");

        temp = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(temp, R.id.scrollView, "field 'scrollView'");

        temp = finder.findRequiredView(source, R.id.topView, "field 'topView'");
        // topView is declared as a plain View, so the found view is stored without a cast.
        target.topView =  temp;

        // The zuojiaView field is filled from the view whose id is listView.
        temp = finder.findRequiredView(source, R.id.listView, "field 'zuojiaView'");
        target.zuojiaView = finder.castView(temp, R.id.listView, "field 'zuojiaView'");

        //提供点击的methond
        ((View) finder.findRequiredView(source, R.id.btnBack, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                //再调用回去 传入参数
                target.onClick(view);
            }
        });


        ((View) finder.findRequiredView(source, R.id.homeBtn1, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                //再调用回去 传入参数
                target.onClick(view);
            }
        });
    }


    /**
     * Only the four view fields are nulled; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.scrollView = null;
        target.topView =  null;
        target.zuojiaView = null;
    }
}
