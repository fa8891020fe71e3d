/*
 * Hosts the course screen: a tab strip over a ViewPager whose pages are one HomeFragment followed
 * by OrderTabFragments, plus buttons for scanning, signing in and searching. initView creates the
 * presenter and the custom tab strip. initData then fills the fixed tab titles and calls
 * linear_v2, which creates the child fragments and the pager adapter and links the strip to the
 * pager. Clicks go through onViewClick to gotoActivity, and presenter responses arrive in success
 * or onFaild, both of which close the loading dialog.
 */
package com.dalvirex.shufa.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.QianDaoActivity;
import com.dalvirex.shufa.activity.home.SousuoHomeActivity;
import com.dalvirex.shufa.adapter.SinglePagerAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class KechengFragment extends ShufaFragment {
    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * MainActivity; the tab provider reads the display width through it.
     */
    MainActivity activity;


    SinglePagerAdapter adapter;
    @Bind(R.id.viewpager2)
    ViewPager viewPaper2;
    @Bind(R.id.qiandaoImg)
    ImageView qiandaoImg;


    SmartTabLayout smartTabLayout;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MainActivity) activity;
    }

    /**
     * Both lists are cleared first so a repeat call rebuilds the pages instead of appending a
     * second set of titles and fragments. The four titles added here fix the tab count at four.
     */
    public void getData() {
        topList.clear();
        fragmentList.clear();
        topList.add("精选好课");
        topList.add("毛笔书法");
        topList.add("硬笔书法");
        topList.add("作品创作");
        linear_v2();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng;
    }

    @Override
    public void initData(View view) {
        // The two calls leave the sign-in icon unselected; it turns selected only when a sign-in
        // response succeeds in login_v2.
        qiandaoImg.setSelected(true);
        qiandaoImg.setSelected(false);
        zhuangtai_v();
        getData();
    }

    /**
     * Builds each tab view for the SmartTabLayout from a layout resource, sizes it from the screen
     * width and labels it with the adapter's page title.
     */
    private class SimpleTabProvider implements SmartTabLayout.TabProvider {

        private final LayoutInflater inflater;

        private final int tabViewLayoutId;

        private final int tabViewTextViewId;

        private SimpleTabProvider(Context context, int layoutId, int id) {
            inflater = LayoutInflater.from(context);
            tabViewLayoutId = layoutId;
            tabViewTextViewId = id;
        }

        @Override
        public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
            View tabView = null;
            if (tabViewLayoutId != -1) {
                tabView = inflater.inflate(tabViewLayoutId, container, false);
            }
            // Splits the display width evenly among the titles, e.g. a 1080-pixel display with
            // four titles gives each tab at least 270 pixels, so the strip fills the screen;
            // topList must be non-empty at this point.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(activity) / topList.size());
            TextView tv = null;

            if (tabViewTextViewId != -1) {
                tv = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            // Falls back to the root view when no text view id was given or none was found,
            // provided the root itself is a TextView.
            if (tv == null && TextView.class.isInstance(tabView)) {
                tv = (TextView) tabView;
            }

            if (tv != null) {
                tv.setText(adapter.getPageTitle(position));
            }
            return tabView;
        }
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
        smartTabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagertab);
        // The custom tab view has to be in place before linear_v2 calls setViewPager, because the
        // strip creates its tabs at that call.
        smartTabLayout.setCustomTabView(new SimpleTabProvider(activity, R.layout.item_custom_tabview,
                R.id.item_text));
    }


    List<String> topList = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();


    /**
     * Resolves the target screen from the clicked id and opens it with no extras. The default
     * branch returns early, so gotoActivity never receives a null class.
     */
    @OnClick({R.id.img_saoyisao, R.id.qiandaoImg, R.id.searchlinear})
    public void onViewClick(View view) {
        Class clazz = null;
        switch (view.getId()) {
            case R.id.img_saoyisao:
                clazz = CaptureActivity.class;
                break;
            case R.id.qiandaoImg:
                // The sign-in screen opens only for a logged-in user; otherwise the click ends
                // here.
                if (LjUtils.isLogin_v(getActivity())) {
                    clazz = QianDaoActivity.class;
                } else {
                    return;
                }
                break;
            case R.id.searchlinear:
                clazz = SousuoHomeActivity.class;
                break;
            default:
                return;
        }
        gotoActivity(clazz, null);
    }


    /**
     * Creates one child fragment per title. Index 0 gets a HomeFragment and each later index i
     * gets an OrderTabFragment whose type argument is i - 1, so four titles give the types "0",
     * "1" and "2". OrderTabFragment uses that type as a position in its own tab list. This method
     * needs viewPaper2 bound and smartTabLayout set by initView.
     */
    private void linear_v2() {
        if (topList.size() <= 0) {
            return;
        }
        for (int i = 0; i < topList.size(); i++) {
            Fragment fragment = null;
            if (i == 0) {
                fragment = new HomeFragment();
                fragmentList.add(fragment);
            } else {
                fragment = new OrderTabFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", (i - 1) + "");
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new SinglePagerAdapter(getChildFragmentManager(), fragmentList, topList);

        viewPaper2.setAdapter(adapter);
        // Selecting a page through the strip moves the pager to the same index; the log call only
        // records that index.
        smartTabLayout.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        Log.e("post", "--------------------" + i);
                        viewPaper2.setCurrentItem(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
        // The strip is linked after the adapter is set so it can read one title per page; the
        // pager then starts on the first page.
        smartTabLayout.setViewPager(viewPaper2);
        viewPaper2.setCurrentItem(0);
    }


    LoginPre loginPre;

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
        switch (tag) {
            // sign-in result
            case 263:
                login_v2(result);
                break;

        }
    }

    /**
     * A successful sign-in marks the icon as selected; both outcomes show the server message.
     */
    private void login_v2(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            qiandaoImg.setSelected(true);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int tag, boolean isNetWorkError, Throwable e) {
        super.onFaild(tag, isNetWorkError, e);
        dismissDialog();
    }

    /**
     * For request code 200, the loading dialog is closed and the capture screen opens only when
     * the first entry of grantResults2 is a grant. An empty array counts as a refusal and shows a
     * toast. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantResults,
                                           int[] grantResults2) {
        switch (requestCode) {
            case 200:
                DialogUtils.disMissDialog();
                if (grantResults2.length > 0 && grantResults2[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoActivity(CaptureActivity.class, null);
                } else {
                    UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, grantResults, grantResults2);
                break;
        }
    }

}
