/*
 * Wires a HomeShareDetailActivity to its layout: bind looks up each view by resource id through
 * the Finder, casts it to the field's type and stores it on the target, and attaches click
 * listeners that all forward to the target's single onClick method. unbind later clears the same
 * fields, so the pair is meant to be called in that order on one target. Five ids receive
 * listeners; two of them, pinglunbtn and hometabthird_pinglutext, get only a listener and no
 * field.
 */
package com.dalvirex.shufa.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.stx.xhb.xbanner.XBanner;

public class HomeShareDetailActivity$$ViewBinder<T extends com.dalvirex.shufa.activity.home.HomeShareDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs each lookup in sequence against source; findRequiredView fails as soon as an id is
     * absent, so a layout missing any of these ids stops binding at that point and the later
     * fields stay unset. The quoted text only feeds that failure message, naming the field or
     * method that needed the view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair reuses the one local view: find it by id, then castView converts it to the
        // declared field type, so author_time becomes the TextView authorTime.
        view = finder.findRequiredView(source, R.id.author_time, "field 'authorTime'");
        target.authorTime = finder.castView(view, R.id.author_time, "field 'authorTime'");
        view = finder.findRequiredView(source, R.id.xbanner, "field 'xbanner'");
        target.xbanner = finder.castView(view, R.id.xbanner, "field 'xbanner'");
        view = finder.findRequiredView(source, R.id.wz_title, "field 'wzTitle'");
        target.wzTitle = finder.castView(view, R.id.wz_title, "field 'wzTitle'");
        view = finder.findRequiredView(source, R.id.wz_content, "field 'wzContent'");
        target.wzContent = finder.castView(view, R.id.wz_content, "field 'wzContent'");
        view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
        target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
        // The id recycleView1 binds to the field recyclerview, and pullto binds to scrollView
        // below; a field name does not have to match its id.
        view = finder.findRequiredView(source, R.id.recycleView1, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recycleView1, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.my_avaimg, "field 'myAvaimg'");
        target.myAvaimg = finder.castView(view, R.id.my_avaimg, "field 'myAvaimg'");
        view = finder.findRequiredView(source, R.id.pinglun_null, "field 'pinglunNull'");
        target.pinglunNull = finder.castView(view, R.id.pinglun_null, "field 'pinglunNull'");
        view = finder.findRequiredView(source, R.id.pullto, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.pullto, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.hometabthird_avater2, "field 'hometabthirdAvater2'");
        target.hometabthirdAvater2 = finder.castView(view, R.id.hometabthird_avater2, "field 'hometabthirdAvater2'");
        // This view is both stored in a field and given a click handler, which is why its
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.hometabthird_pinglutext2, "field 'hometabthirdPinglutext2' and method 'onClick'");
        target.hometabthirdPinglutext2 = finder.castView(view, R.id.hometabthird_pinglutext2, "field 'hometabthirdPinglutext2'");
        // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, and every
        // handler here passes the clicked view to target.onClick, which tells the buttons apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hometabthird_dianzantext, "field 'hometabthirdDianzantext' and method 'onClick'");
        target.hometabthirdDianzantext = finder.castView(view, R.id.hometabthird_dianzantext, "field 'hometabthirdDianzantext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hometabthird_fenxiangtext, "field 'hometabthirdFenxiangtext' and method 'onClick'");
        target.hometabthirdFenxiangtext = finder.castView(view, R.id.hometabthird_fenxiangtext, "field 'hometabthirdFenxiangtext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.common_right_img, "field 'rightBtnImg'");
        target.rightBtnImg = finder.castView(view, R.id.common_right_img, "field 'rightBtnImg'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        // No field holds pinglunbtn, so the view is looked up only to attach the listener; the
        // lookup still fails if the id is missing.
        view = finder.findRequiredView(source, R.id.pinglunbtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hometabthird_pinglutext, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field set in bind so the target no longer holds its views; the click listeners
     * set in bind are not removed here and stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.authorTime = null;
        target.xbanner = null;
        target.wzTitle = null;
        target.wzContent = null;
        target.commentNum = null;
        target.recyclerview = null;
        target.myAvaimg = null;
        target.pinglunNull = null;
        target.scrollView = null;
        target.hometabthirdAvater2 = null;
        target.hometabthirdPinglutext2 = null;
        target.hometabthirdDianzantext = null;
        target.hometabthirdFenxiangtext = null;
        target.rightBtnImg = null;
        target.webView = null;
    }
}
