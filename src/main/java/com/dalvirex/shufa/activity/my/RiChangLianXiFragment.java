/*
 * Shows a set of pages under four time-range tabs. initData reads the type and access id from the
 * arguments, adds the four tab titles and calls linear_v2. linear_v2 builds one XuexiJiluFragment
 * per title, sets them in the pager and hooks the SmartTabLayout to it. SimpleTabProvider draws
 * each tab and gives it a minimum width so the tabs share the screen width.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePagerAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常练习
 */
public class RiChangLianXiFragment extends ShufaFragment {
    @Bind(R.id.viewpager2)
    ViewPager viewPaper2;

    SmartTabLayout smartTabLayout;
    SinglePagerAdapter adapter;
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    List<String> topList = new ArrayList<>();
    /**
     * Stays "0" only when no arguments are passed; a bundle without "type" makes it "".
     */
    String zuoyeType = "0";
    private String access_id = "";
    /**
     * Records the last page picked through the tab strip, and linear_v2 selects it after setting
     * the adapter.
     */
    int mPosition = 0;

    @Override
    public void initData(View view) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            zuoyeType = bundle.getString("type", "");
            access_id = bundle.getString("access_id", "");
        }

        topList.add("最近一周");
        topList.add("最近一月");
        topList.add("最近三月");
        topList.add("最近六月");

        linear_v2();

    }

    @Override
    public void initView(View view) {
        // This must be set before initData runs, since linear_v2 calls into it.
        smartTabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagertab);
        smartTabLayout.setCustomTabView(new SimpleTabProvider(getContext(), R.layout.item_custom_tabview, R.id.item_text));
    }


    /**
     * 按时间段创建各个页面
     */
    private void linear_v2() {
        if (topList.size() <= 0) return;
        for (int j = 0; j < topList.size(); j++) {
            XuexiJiluFragment fragment = new XuexiJiluFragment();

            Bundle bundle = new Bundle();
            // Each page gets its tab index as "time", "0" to "3", in the same order as the four
            // titles.
            bundle.putString("time", j + "");
            bundle.putString("access_id", access_id);
            bundle.putString("zuoyeType", zuoyeType);
            fragment.setArguments(bundle);

            fragmentList.add(fragment);
        }

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        adapter = new SinglePagerAdapter(getChildFragmentManager(), fragmentList, topList);
        viewPaper2.setAdapter(adapter);

        // This is set before setViewPager, and SmartTabLayout passes the pager's page change
        // events on to it.
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("post", "--------------------" + i);
                mPosition = i;
                viewPaper2.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        smartTabLayout.setViewPager(viewPaper2);


        viewPaper2.setCurrentItem(mPosition);

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_zuoye_jilu;
    }

    /**
     * Supplies SmartTabLayout with one inflated view per page, titled from the adapter.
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
        public View createTabView(ViewGroup viewGroup, int i, PagerAdapter pagerAdapter) {
            View tabView = null;
            if (tabViewLayoutId != -1) {
                tabView = inflater.inflate(tabViewLayoutId, viewGroup, false);
            }

            // The minimum width is the display width split evenly by title count, e.g. 1080 px
            // over 4 titles gives 270 px per tab.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(getActivity()) / topList.size());

            TextView tv = null;
            if (tabViewTextViewId != -1 && tabView != null) {
                tv = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            // Falls back to the inflated view itself when it is a TextView and no text child was
            // found.
            if (tv == null && TextView.class.isInstance(tabView)) {
                tv = (TextView) tabView;
            }

            if (tv != null) {
                // The title comes from the adapter's getPageTitle, which SinglePagerAdapter was
                // given topList for.
                tv.setText(pagerAdapter.getPageTitle(i));
            }

            return tabView;
        }
    }


}
