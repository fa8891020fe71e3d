/*
 * Shows the teacher's classes both as a list and as ViewPager pages, with one PigaiZuoye2Fragment
 * per class under a SmartTabLayout strip. initView creates loginPre and the tab provider, and
 * initData sends the class request. success hands the resulting LaoshiBanjiBean to login_v3, which
 * fills the list and builds the pages in linear_v2. A list click, a tab tap and a swipe all move
 * the pager, and each page change re-highlights the list. The right title opens a month picker
 * that stores time and, like the search button, reloads only the visible fragment from page 1.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BanjiTfAdapter;
import com.dalvirex.shufa.adapter.SinglePager2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog2;
import com.dalvirex.shufa.pre.LoginPre;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PigaiZuoyeActivity extends ShufaActivity {
    SinglePager2Adapter adapter;
    @Bind(R.id.viewpager2)
    ViewPager viewPaper2;
    @Bind(R.id.common_right_title)
    TextView timeText;
    private PigaiZuoyeActivity activity;
    /**
     * fragmentList, topList and dataSource share indices: position i holds the fragment, tab title
     * and class entry for the same class.
     */
    ArrayList<PigaiZuoye2Fragment> fragmentList = new ArrayList<>();
    List<String> topList = new ArrayList<>();
    SmartTabLayout smartTabLayout;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.search_edit)
    EditText search_edit;

    BanjiTfAdapter banjiTfAdapter;

    List<LaoshiBanjiBean.ResultBean.ListClassBean> dataSource = new ArrayList<>();
    LoginPre loginPre;

    @Override
    public void initData() {
        setRightText("筛选");
        // Requires the launching intent to carry a "data" bundle; type "0" selects one title and
        // any other value selects the other.
        String type = getIntent().getBundleExtra("data").getString("type");
        if ("0".equals(type)) {
            setTitleText("待批改作业");
        } else {
            setTitleText("已批改作业");
        }

        banjiTfAdapter = new BanjiTfAdapter(dataSource);
        listView.setAdapter(banjiTfAdapter);
        listView.setDivider(null);
        banjiTfAdapter.setType(getIntent().getBundleExtra("data").getString("type"));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the clicked row and shows the matching page; the page listener in
                // linear_v2 then sets the same highlight again.
                banjiTfAdapter.setNum(position);
                viewPaper2.setCurrentItem(position);
            }
        });
        showDialog(null);
        loginPre.getTeacherTaskClass();
    }

    @Override
    public void initView() {
        // initData and linear_v2 rely on loginPre and smartTabLayout, so this must run first; the
        // tab provider is installed before any pager is attached.
        loginPre = new LoginPre(this);
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        activity = this;
        smartTabLayout.setCustomTabView(new SimpleTabProvider(activity, R.layout.item_custom_tabview, R.id.item_text));

    }

    @OnClick(R.id.common_right_title)
    public void time_v() {

        getDate();
    }

    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v() {
        // Search and a picked date reload only the fragment on the visible page, from page 1.
        if (fragmentList.isEmpty()) {
            return;
        }
        // The current pager index picks which fragment has its page reset and its list reloaded.
        PigaiZuoye2Fragment f = fragmentList.get(viewPaper2.getCurrentItem());
        f.page = 1;
        f.getDataList();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_pigai_zuoye;
    }


    private void linear_v2() {
        // With no classes, no pager adapter is set and fragmentList stays empty, which sousuo_v
        // checks for.
        if (topList.size() <= 0) {
            return;
        }
        for (int i = 0; i < topList.size(); i++) {
            PigaiZuoye2Fragment mf4 = new PigaiZuoye2Fragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its class id and the intent's type as arguments.
            bundle.putString("id", dataSource.get(i).getId());
            bundle.putString("type", getIntent().getBundleExtra("data").getString("type"));
            mf4.setArguments(bundle);

            fragmentList.add(mf4);
        }
        adapter = new SinglePager2Adapter(getSupportFragmentManager(), fragmentList, topList);
        viewPaper2.setAdapter(adapter);


        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("post", "--------------------" + position);
                viewPaper2.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        viewPaper2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the list highlight on the class whose page is showing.
                banjiTfAdapter.setNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Attaching the pager makes the strip build one tab per page through SimpleTabProvider.
        smartTabLayout.setViewPager(viewPaper2);
        viewPaper2.setCurrentItem(0);

    }

    @Override
    public void success(Object baseBean, int requestCode) {
        super.success(baseBean, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 274:
                login_v3(baseBean);
                break;
        }
    }



    private void login_v3(Object data) {
        LaoshiBanjiBean bean = (LaoshiBanjiBean) data;
        if (bean.isSuccess()) {
            // topList and dataSource are rebuilt from the same list_class, so their indices line
            // up in linear_v2.
            topList.clear();
            dataSource.clear();
            dataSource.addAll(bean.getResult().getList_class());
            for (int i = 0; i < bean.getResult().getList_class().size(); i++) {
                topList.add(bean.getResult().getList_class().get(i).getClassName());
            }
            linear_v2();
            banjiTfAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean ifNet, Throwable e) {
        super.onFaild(requestCode, ifNet, e);
        dismissDialog();
    }


    public void getDate() {
        //屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScrWidth = dm.widthPixels;
        int mScrheight = dm.heightPixels;

        // The first three slots of getYMDArray's result become the dialog's starting year, month
        // and day.
        int[] dates = getYMDArray("", "-");
        BirthDateDialog2 dialog1 = new BirthDateDialog2(this, new BirthDateDialog2.PriorityListener() {

            @Override
            public void refreshPriorityUI(String yearStr, String monthStr
                    , String dayStr) {

                // Builds a dashed year-month and compares it as text with the current month
                // formatted as yyyy-MM. A value that sorts later is rejected with a toast, and
                // nothing else changes.
                String cur = yearStr + "-" + monthStr;
                String today = new SimpleDateFormat("yyyy-MM").format(new Date());

                if (today.compareTo(cur) < 0) {
                    UIUtils.showToastSafe("请选择正确的日期");
                    return;
                }


                // time keeps year and month joined without a separator, while the title shows the
                // dashed form; sousuo_v then reloads the visible page.
                time = yearStr + monthStr;
                timeText.setText(cur);

                sousuo_v();
            }
        }, dates[0], dates[1], dates[2], mScrWidth, mScrheight, "日期");

        Window dialogWindow = dialog1.getWindow();
        // The picker is anchored to the bottom of the screen, uses the dialogstyle animation and
        // can be cancelled.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); //添加动画
        dialog1.setCancelable(true);
        dialog1.show();

    }

    /**
     * Splits src on tag, which String.split treats as a regex, and parses each part as an int into
     * a five-slot array. For example, "3-4" with "-" gives {3, 4, 0, 0, 0}. A null or empty src
     * leaves every slot 0, a non-numeric part throws NumberFormatException, and more than five
     * parts overrun the array.
     */
    public static int[] getYMDArray(String src, String tag) {
        int[] ymdArray = new int[]{0, 0, 0, 0, 0};
        if (src != null && src.length() > 0) {
            int ymdIndex = 0;

            String[] dates = src.split(tag);
            for (String ymd : dates) {
                ymdArray[ymdIndex] = Integer.valueOf(ymd);
                ymdIndex++;
            }
        }
        return ymdArray;
    }

    /**
     * Written only by the date picker's callback in getDate.
     */
    public String time = "";

    /**
     * Custom tab view for the SmartTabLayout; each tab gets an equal share of the screen width.
     */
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
            // A layout id of -1 skips inflation and a text id of -1 skips the lookup; when no
            // child TextView is found, the tab view itself is used if it is a TextView.
            if (tabViewLayoutId != -1) {
                tabView = inflater.inflate(tabViewLayoutId, container, false);
            }


            // Gives every tab an equal share of the display width; for example, 1080 pixels over 3
            // classes makes each tab at least 360 wide.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(activity) / topList.size());

            TextView tv = null;

            if (tabViewTextViewId != -1 && tabView != null) {
                tv = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            if (tv == null && TextView.class.isInstance(tabView)) {
                tv = (TextView) tabView;
            }

            if (tv != null) {
                tv.setText(adapter.getPageTitle(position));
            }


            return tabView;
        }
    }

}
