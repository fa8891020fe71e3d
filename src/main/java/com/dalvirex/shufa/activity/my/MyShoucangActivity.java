/*
 * Shows the user's favourites as three swipeable tabs, each backed by its own fragment. initView
 * finds the SmartTabLayout and installs SimpleTabProvider. initData then builds the titles and
 * fragments, hands them to SinglePagerAdapter, and links the tab strip to the pager. topList and
 * fragmentList are filled in the same order, title 0 going with fragment 0, and the tab provider
 * divides the screen width by the size of topList.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePagerAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.LeftRightViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyShoucangActivity extends ShufaActivity {

    @Bind(R.id.viewpager)
    LeftRightViewPager viewPaper;
    SinglePagerAdapter zxAdapter;
    SmartTabLayout smartTabLayout;
    List<String> topList = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Set in initView and used by the inner provider as the context for reading the display width.
     */
    private MyShoucangActivity activity;

    @Override
    public void initData() {
        setTitleText("我的收藏");
        setupTabs();
    }

    @Override
    public void initView() {
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        activity = this;
        smartTabLayout.setCustomTabView(new SimpleTabProvider(activity, R.layout.item_custom_tabview, R.id.item_text));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_shoucang;
    }

    private class SimpleTabProvider implements SmartTabLayout.TabProvider {

        private final LayoutInflater inflater;

        private final int tabViewLayoutId;

        private final int tabViewTextViewId;

        private SimpleTabProvider(Context context, int tabViewLayoutId, int tabViewTextViewId) {
            this.inflater = LayoutInflater.from(context);
            this.tabViewLayoutId = tabViewLayoutId;
            this.tabViewTextViewId = tabViewTextViewId;
        }

        @Override
        public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
            View tabView = null;
            if (tabViewLayoutId != -1) {
                tabView = inflater.inflate(tabViewLayoutId, container, false);
            }
            // Each tab gets at least an equal share of the screen: on a 1080-pixel-wide display
            // with three titles, the minimum width is 360.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(activity) / topList.size());
            TextView txtTitle = null;

            if (tabViewTextViewId != -1 && tabView != null) {
                txtTitle = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            // Falls back to the inflated view itself when no text view id was given or found but
            // the whole tab layout is a TextView.
            if (txtTitle == null && TextView.class.isInstance(tabView)) {
                txtTitle = (TextView) tabView;
            }

            if (txtTitle != null) {
                txtTitle.setText(adapter.getPageTitle(position));
            }
            return tabView;
        }
    }

    /**
     * 设置 tab
     */
    private void setupTabs() {
        // The titles carry spaces on both sides, and those spaces are part of the text each tab
        // shows.
        topList.add("        商品        ");
        topList.add("        课程        ");
        topList.add("        分享        ");
        Shoucang1Fragment f1 = new Shoucang1Fragment();
        fragmentList.add(f1);
        Shoucang2Fragment f2 = new Shoucang2Fragment();
        fragmentList.add(f2);
        ShoucangShareFragment f3 = new ShoucangShareFragment();
        fragmentList.add(f3);
        zxAdapter = new SinglePagerAdapter(getSupportFragmentManager(), fragmentList, topList);
        viewPaper.setAdapter(zxAdapter);
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the pager on the page the tab strip reports as selected.
                viewPaper.setCurrentItem(position);
            }
        });

        // Linking happens last, after the adapter is set, so the tab strip can build one tab per
        // page through SimpleTabProvider.
        smartTabLayout.setViewPager(viewPaper);
        viewPaper.setCurrentItem(0);
    }


}
