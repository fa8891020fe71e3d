/*
 * Shows the user's coupon lists in a tabbed pager and lets a coupon be added either by typing it
 * or by scanning a QR code. linear_v2 builds the tab titles and one YouhuiQFragment per tab,
 * passing each its list status through a "type" argument, then connects the pager to the
 * SmartTabLayout. initData relies on initView having run first, since linear_v2 uses
 * smartTabLayout. Tab count and numbering depend on BaseApp.runtype: runtype 2 gives three tabs
 * typed "1" to "3", any other value gives four typed "0" to "3". The scan path asks for camera
 * permission on API 23 and above, and onRequestPermissionsResult resumes the scan once it is
 * granted.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePagerAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class YouhuiQ2Activity extends ShufaActivity {
    @Bind(R.id.viewpager)
    ViewPager viewPaper;
    List<String> topList = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    SinglePagerAdapter zxAdapter;
    SmartTabLayout smartTabLayout;
    private YouhuiQ2Activity activity;

    @Override
    public int setLayoutId() {
        // Both layouts must hold viewpager, viewpagertab and quedingBtn, because the binder and
        // initView look them up by id.
        return BaseApp.runtype==2?R.layout.activity_paihang3:R.layout.activity_paihang2;
    }

    @Override
    public void initData() {
        setBack();
        linear_v2();
    }

    @Override
    public void initView() {
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // SimpleTabProvider reads this field to measure the screen width, so it must be set before
        // the provider builds any tab.
        activity = this;
        smartTabLayout.setCustomTabView(new SimpleTabProvider(activity, R.layout.item_custom_tabview, R.id.item_text));
    }

    private void linear_v2() {
        // Only non-2 runtypes get the extra first title, giving four tabs; runtype 2 gets three.
        if (BaseApp.runtype != 2) {
            topList.add("待分享");
        }
        topList.add("未使用");
        topList.add("已使用");
        topList.add("已过期");

        if (BaseApp.runtype == 2) {
            // Types run from 1 up to the title count, so three titles give fragments typed "1",
            // "2" and "3".
            for (int i = 1; i < topList.size()+1; i++) {
                YouhuiQFragment fragment = new YouhuiQFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + (i));
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        } else {
            // Here types start at 0, so four titles give "0" to "3"; the fragment turns "0" into
            // status "5".
            for (int i = 0; i < topList.size(); i++) {
                YouhuiQFragment fragment = new YouhuiQFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + (i));
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        zxAdapter = new SinglePagerAdapter(getSupportFragmentManager(), fragmentList, topList);
        viewPaper.setAdapter(zxAdapter);
        smartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                viewPaper.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tabs are created here through SimpleTabProvider, so topList must already be filled.
        smartTabLayout.setViewPager(viewPaper);
        // The loop always covers tabs 0 to 2, whatever the title count, so a fourth tab keeps the
        // width set by the provider.
        for (int i = 0; i < 3; i++) {//设置tab的 宽度占屏幕的1/3
            LjUtils.setWidth_v(this, smartTabLayout.getTabAt(i), 33, 0);
        }
        // Either way the opening tab is the fragment typed "1": it sits at position 0 when runtype
        // is 2 and at position 1 otherwise, because that branch numbers from 0.
        if (BaseApp.runtype == 2) {
            viewPaper.setCurrentItem(0);
        } else {
            viewPaper.setCurrentItem(1);
        }
    }

    @OnClick(R.id.quedingBtn)
    public void queding_v() {
        // The sheet cannot be cancelled with the back key, but a touch outside it closes it.
        new ActionSheetDialog(this).builder().setCancelable(false).
                setCanceledOnTouchOutside(true).addSheetItem("手动输入", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        gotoActivity(JihuoYhQActivity.class, null);
                    }
                }).addSheetItem("扫描二维码", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // 6.0动态获取相机权限
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Without the camera grant, the request is sent under code 200 and the
                            // method returns; the scan starts later in onRequestPermissionsResult.
                            if (ActivityCompat.checkSelfPermission(YouhuiQ2Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
                                return;
                            } else {
                                erweima_v();
                            }
                        } else {
                            erweima_v();
                        }
                    }
                }).show();

    }

    /**
     * Callers must hold camera permission on API 23 and above; both callers in this class check or
     * obtain it first.
     */
    public void erweima_v() {
        Bundle bundle = new Bundle();
        bundle.putString("yhq", "yhq");
        gotoActivity(CaptureActivity.class, bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 200 is handled here, and every other code goes to the superclass. An empty
        // grantResults array, as when the request is interrupted, is treated as a denial.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                erweima_v();
                return;
            } else {
                UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds each tab by inflating the given layout and writing the adapter's page title into its
     * text view.
     */
    private class SimpleTabProvider implements SmartTabLayout.TabProvider {

        private final LayoutInflater inflater;
        private final int tabViewLayoutId;
        private final int tabViewTextViewId;

        // resource id when tabs are defined in XML file
        private SimpleTabProvider(Context context, final int tabViewLayoutId,
                                  final int tabViewTextViewId) {
            this.inflater = LayoutInflater.from(context);
            this.tabViewLayoutId = tabViewLayoutId;
            this.tabViewTextViewId = tabViewTextViewId;
        }

        @Override
        public View createTabView(ViewGroup container, final int position, PagerAdapter adapter) {
            View tabView = null;
            TextView tabTitleView = null;

            if (tabViewLayoutId != -1) {
                // inflate a layout
                tabView = inflater.inflate(tabViewLayoutId, container, false);
            }
            // The minimum width is the screen width divided by the title count; for example, a
            // 1080-pixel screen with four titles gives 270.
            tabView.setMinimumWidth(UIUtils.getDisplayWidth(activity) / topList.size());
            if (tabViewTextViewId != -1 && tabView != null) {
                tabTitleView = (TextView) tabView.findViewById(tabViewTextViewId);
            }

            // If the id lookup finds nothing and the inflated root is itself a TextView, the title
            // goes on the root.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(position));
            }
            return tabView;
        }


    }


}
