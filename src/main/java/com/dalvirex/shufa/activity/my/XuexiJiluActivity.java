/*
 * Shows four time-range tabs, each a XuexiJiluFragment in a ViewPager driven by a SmartTabLayout,
 * and lets the user pick a homework type from a drop-down popup that reloads every fragment.
 * initView must run before initData, since setupPager needs smartTabLayout and the tab provider
 * needs activity. zuoyeType is the shared selection: it seeds each fragment's arguments, is pushed
 * to fragments again by refreshFragments, decides which popup row shows as selected, and is passed
 * on by baogao_v.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePagerAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class XuexiJiluActivity extends ShufaActivity {

    @Bind(R.id.viewpager2)
    ViewPager viewPaper2;
    SinglePagerAdapter adapter;
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    SmartTabLayout smartTabLayout;
    List<String> topList = new ArrayList<String>();

    @Bind(R.id.zuoye_typeimg2)
    ImageView zuoyeTypeimg2;
    private RelativePopupWindow popup;
    /**
     * Homework type as a string: the popup sets it to 0, 1 or 2, and the data bundle may replace
     * it with any string.
     */
    String zuoyeType = "0";
    private String access_id="";

    int mPosition = 0;

    @Override
    public void initData() {
        setTitleText("书法作业记录");
        Bundle bundle =getIntent().getBundleExtra("data");
        if(bundle!=null){
            // A bundle without type sets zuoyeType to the empty string, not 0; a missing bundle
            // leaves it at 0.
            zuoyeType = bundle.getString("type","");
            access_id = bundle.getString("access_id","");
        }
        topList.add("最近一周");
        topList.add("最近一月");
        topList.add("最近三月");
        topList.add("最近六月");

        // The tab titles must be in topList before this, because setupPager makes one fragment per
        // title and returns early if there are none.
        setupPager();
    }



    @OnClick(R.id.baogaoBtn)
    public void baogao_v(){
        Bundle bundle = new Bundle();
        // Only the current type is passed on to ShareBaogao2Activity.
        bundle.putString("type",zuoyeType);
        gotoActivity(ShareBaogao2Activity.class,bundle);
    }


    @Override
    public void initView() {

        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        activity = this;
        // activity is set before the provider is installed; the provider reads it, and topList,
        // when setupPager attaches the pager and the tabs are built.
        smartTabLayout.setCustomTabView(new SimpleTabProvider(this, R.layout.item_custom_tabview, R.id.item_text));

    }

    private XuexiJiluActivity activity;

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
            TextView tabTitleView = null;

            // An id of -1 means no custom layout or text view was given, and the matching lookup
            // is skipped.
            if (tabViewLayoutId != -1) {
                tabView = inflater.inflate(tabViewLayoutId, container, false);
            }
            // Tabs share the screen width equally: on a 1080 px wide display with four titles each
            // tab is at least 270 px wide.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(activity) / topList.size());
            if (tabViewTextViewId != -1 && tabView != null) {
                tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            // If no text view was found by id, the inflated root itself is used when it is a
            // TextView.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(position));
            }

            return tabView;
        }

    }

    private void setupPager() {
        if (topList.size() <= 0) {
            return;
        }

        for (int i = 0; i < topList.size(); i++) {
            XuexiJiluFragment teacerHomeFragment = new XuexiJiluFragment();
            Bundle bundle = new Bundle();
            // Each fragment's time argument is its tab index as a string, so the second tab gets
            // 1; the type and access_id arguments keep their values from setup time.
            bundle.putString("time", i + "");
            bundle.putString("zuoyeType", zuoyeType);
            bundle.putString("access_id", access_id);
            teacerHomeFragment.setArguments(bundle);
            fragmentList.add(teacerHomeFragment);
        }

        adapter = new SinglePagerAdapter(getSupportFragmentManager(), fragmentList, topList);
        viewPaper2.setAdapter(adapter);

        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("post", "--------------------" + position);
                mPosition = position;
                viewPaper2.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        smartTabLayout.setViewPager(viewPaper2);

        // On first setup mPosition is 0, so the pager opens on the first tab.
        viewPaper2.setCurrentItem(mPosition);
    }

    private void refreshFragments() {
        // The cast holds because setupPager adds only XuexiJiluFragment instances; fragments
        // receive a new type through getData, since their arguments keep the old one.
        for(int i = 0;i<fragmentList.size();i++){
            ((XuexiJiluFragment) fragmentList.get(i)).getData(zuoyeType);
        }
    }

    @OnClick(R.id.zuoye_typeimg2)
    public void onClicklaoshi() {

        // The popup and its listeners are built once on the first click and reused; later clicks
        // only update the selected row and toggle visibility.
        if (popup == null) {
            popup = new RelativePopupWindow(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_laoshi2, null);
            // The local names don't follow the ids: manliner1 holds R.id.manliner3 and manliner
            // holds R.id.manliner1; the row with id manliner1 picks 0, manliner2 picks 1,
            // manliner3 picks 2.
            LinearLayout manliner1 = (LinearLayout) view.findViewById(R.id.manliner3);
            LinearLayout manliner2 = (LinearLayout) view.findViewById(R.id.manliner2);
            LinearLayout manliner = (LinearLayout) view.findViewById(R.id.manliner1);
            // Clicks on the content view that no row handles close the popup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            manliner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    zuoyeType = "0";
                    refreshFragments();

                }
            });


            manliner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    zuoyeType = "1";
                    refreshFragments();
                }
            });


            manliner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    zuoyeType = "2";
                    refreshFragments();
                }
            });

            // Any dismissal, whether from a row, the background or the icon, turns the arrow icon
            // back to zuoye_zhankai.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    zuoyeTypeimg2.setImageDrawable(getResources().getDrawable(R.drawable.zuoye_zhankai));
                }
            });
            popup.setContentView(view);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setWidth(UIUtils.getDisplayWidth(this));
            // The popup spans the full display width and the display height minus 80 dp.
            popup.setHeight(UIUtils.getDisplayHeight(this) - UIUtils.dip2px(80));
        }
        // Marks the row matching the current zuoyeType as selected; any value other than 1 or 2,
        // such as the empty string, selects the 0 row.
        switch (zuoyeType) {
            case "0":
                popup.getContentView().findViewById(R.id.manliner1).setSelected(true);
                popup.getContentView().findViewById(R.id.manliner2).setSelected(false);
                popup.getContentView().findViewById(R.id.manliner3).setSelected(false);
                break;
            case "1":
                popup.getContentView().findViewById(R.id.manliner1).setSelected(false);
                popup.getContentView().findViewById(R.id.manliner2).setSelected(true);
                popup.getContentView().findViewById(R.id.manliner3).setSelected(false);
                break;
            case "2":
                popup.getContentView().findViewById(R.id.manliner1).setSelected(false);
                popup.getContentView().findViewById(R.id.manliner2).setSelected(false);
                popup.getContentView().findViewById(R.id.manliner3).setSelected(true);
                break;
            default:
                popup.getContentView().findViewById(R.id.manliner1).setSelected(true);
                popup.getContentView().findViewById(R.id.manliner2).setSelected(false);
                popup.getContentView().findViewById(R.id.manliner3).setSelected(false);
                break;
        }


        // The icon click toggles: a showing popup is closed, otherwise it opens 10 dp below the
        // icon and the icon switches to zuoye_shouqi.
        if (popup.isShowing()) {
            zuoyeTypeimg2.setImageDrawable(getResources().getDrawable(R.drawable.zuoye_zhankai));
            popup.dismiss();
        } else {
            zuoyeTypeimg2.setImageDrawable(getResources().getDrawable(R.drawable.zuoye_shouqi));
            popup.showAsDropDown(zuoyeTypeimg2, UIUtils.dip2px(0), UIUtils.dip2px(10));

        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoye_jilu;
    }
}
