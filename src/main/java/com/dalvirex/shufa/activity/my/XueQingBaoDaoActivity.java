/*
 * Shows study reports for four periods (week, month, quarter, half-year) as pages of a ViewPager
 * with a SmartTabLayout tab strip above it. initView installs a custom tab provider. initData then
 * fills the four titles and calls linear_v2, which creates one XuexibaodaoFragment per title,
 * attaches the adapter and links the tab strip to the pager. The share button forwards to the
 * fragment of the current page, so fragmentList must stay in the same order as the pager's pages.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePagerXueQAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学情报告查看：一周、一月、季度、半年
 */

public class XueQingBaoDaoActivity extends ShufaActivity {
    ArrayList<XuexibaodaoFragment> fragmentList = new ArrayList<>();
    SinglePagerXueQAdapter adapter;
    @Bind(R.id.viewpager2)
    ViewPager viewPaper2;
    @Bind(R.id.common_right_img)
    ImageView shareImg;
    SmartTabLayout smartTabLayout;
    List<String> topList = new ArrayList<>();
    /**
     * Starts as "0", but becomes "" when a "data" bundle is present without a "type" key, because
     * that is the default passed to getString.
     */
    String zuoyeType = "0";

    @Override
    public void initData() {
        setTitleText("学情报告");
        shareImg.setImageResource(R.drawable.media_share);
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            zuoyeType = bundleExtra.getString("type", "");
        }

        topList.add("一周报告");
        topList.add("一月报告");
        topList.add("季度报告");
        topList.add("半年报告");

        linear_v2();
    }

    @OnClick(R.id.common_right_img)
    public void right_share() {
        // Works because fragmentList is the same list handed to the adapter, so pager index i is
        // fragment i.
        fragmentList.get(viewPaper2.getCurrentItem()).right_share();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoye_xqbaogao;
    }

    @Override
    public void initView() {
        // The custom tab view has to be set before setViewPager builds the tabs in linear_v2,
        // which is why this runs in initView ahead of initData.
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        smartTabLayout.setCustomTabView(new SimpleTabProvider(
                this, R.layout.item_custom_tabview, R.id.item_text));
    }

    private void linear_v2() {
        // With no titles there is nothing to page, so the pager and tab strip are left without an
        // adapter.
        if (topList.size() <= 0) {
            return;
        }
        XuexibaodaoFragment fragment;
        for (int i = 0; i < topList.size(); i++) {
            // Each fragment gets its index as a string argument ("0" to "3"), matching the order
            // of the titles in topList.
            fragment = new XuexibaodaoFragment().newInstance(i + "");
            fragmentList.add(fragment);
        }
        adapter = new SinglePagerXueQAdapter(getSupportFragmentManager(), fragmentList, topList);
        viewPaper2.setAdapter(adapter);
        // The tab strip relays the pager's page events to this listener. onPageSelected sets the
        // current item to the page that was just selected.
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动的时候调用
            }

            @Override
            public void onPageSelected(int position) {
                // 滑动选中之后的回调
                Log.e("post", "--------------------" + position);
                viewPaper2.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动状态改变的时候调用
            }
        });
        // Linked after setAdapter so the tab strip can build one tab per adapter page; then the
        // first page (the week report) is selected.
        smartTabLayout.setViewPager(viewPaper2);
        viewPaper2.setCurrentItem(0);
    }

    /**
     * Inflates each tab from a layout id and fills the text view inside it with the adapter's page
     * title; -1 for either id means it is not given.
     */
    private class SimpleTabProvider implements SmartTabLayout.TabProvider {
        private final LayoutInflater inflater;
        private final int tabViewLayoutId;
        private final int tabViewTextViewId;

        private SimpleTabProvider(Context context, int tabViewLayoutId, int tabViewTextViewId) {
            inflater = LayoutInflater.from(context);
            this.tabViewLayoutId = tabViewLayoutId;
            this.tabViewTextViewId = tabViewTextViewId;
        }

        @Override
        public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
            View tabView = null;
            if (tabViewLayoutId != -1) {
                tabView = inflater.inflate(tabViewLayoutId, container, false);
            }
            // Each tab's minimum width is the screen width divided by the number of titles, e.g.
            // 1080 px / 4 = 270 px, so the four tabs fill the strip.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(XueQingBaoDaoActivity.this) / topList.size());

            TextView textView = null;
            if (tabViewTextViewId != -1 && tabView != null) {
                textView = (TextView) tabView.findViewById(tabViewTextViewId);
            }
            // If no text view id was given, or it was not found, the inflated root is used when it
            // is itself a TextView.
            if (textView == null && TextView.class.isInstance(tabView)) {
                textView = (TextView) tabView;
            }

            if (textView != null) {
                textView.setText(adapter.getPageTitle(position));
            }
            return tabView;
        }
    }
}
