/*
 * Shows a tabbed pager with a single tab holding a Shoucang3Fragment. initView creates the
 * presenter and gives the tab strip a provider for its tab views. initData then sets the title,
 * builds the pager through linear_v2 and asks the presenter for the cart list. linear_v2 uses
 * smartTabLayout and the presenter is called in initData, so initView must run first.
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
import com.dalvirex.shufa.adapter.JFDHAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JiFenDuiHuanActivity extends ShufaActivity {

    /**
     * Holds this activity so the tab provider can read the display width through it.
     */
    private JiFenDuiHuanActivity activity;
    LoginPre loginPre;
    SmartTabLayout smartTabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPaper;

    /**
     * topList supplies each tab's title and fragmentList its page, matched by index. Both go to
     * JFDHAdapter, and the size of topList also sets each tab's minimum width.
     */
    List<String> topList = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    JFDHAdapter zxAdapter;

    @Override
    public void initData() {
        setTitleText("兑换详情");
        linear_v2();
        loginPre.getCartList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        activity = this;
        smartTabLayout.setCustomTabView(new SimpleTabProvider(activity, R.layout.item_custom_tabview, R.id.item_text));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_jifenduihuan;
    }

    /**
     * Adds one title and one fragment, builds the adapter over them and ties the tab strip to the
     * pager so tabs and pages follow each other. Page 0 is shown first.
     */
    private void linear_v2() {
        topList.add("        学分        ");

        Fragment fragment = new Shoucang3Fragment();
        fragmentList.add(fragment);

        zxAdapter = new JFDHAdapter(getSupportFragmentManager(), fragmentList, topList);
        viewPaper.setAdapter(zxAdapter);
        // When the tab strip reports a newly selected page, the pager is moved to the same
        // position.
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPaper.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        smartTabLayout.setViewPager(viewPaper);
        viewPaper.setCurrentItem(0);
    }

    /**
     * Builds tab views for SmartTabLayout from a given layout id and text-view id, where -1 for
     * either id means that id is not used.
     */
    private class SimpleTabProvider implements SmartTabLayout.TabProvider {
        private final LayoutInflater inflater;
        private final int tabViewLayoutId;
        private final int tabViewTextViewId;

        private SimpleTabProvider(Context context, int tabViewLayoutId,
                                  int tabViewTextViewId) {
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
            // Each tab gets at least an equal share of the display width; with the single title
            // here, one tab is as wide as the display.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(activity) / topList.size());
            TextView textView = null;
            if (tabViewTextViewId != -1 && tabView != null) {
                textView = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            // With no text-view id, the tab view itself serves as the label when it is a TextView.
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
