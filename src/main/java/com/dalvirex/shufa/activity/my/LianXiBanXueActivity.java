/*
 * Shows three pages in a ViewPager under three selectable tab rows and keeps the highlighted row
 * in step with the visible page. Tab clicks and page swipes both go through setSelect_v, which
 * takes a 1-based tab number, selects exactly one row and moves the pager to that number minus
 * one. Only the first page receives the "data" bundle from the starting intent, and the screen
 * opens on the second page.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePager1Adapter;
import com.dalvirex.shufa.base.ShufaActivity;

import java.util.ArrayList;

public class LianXiBanXueActivity extends ShufaActivity {


    @Bind(R.id.rl_jinxing)
    RelativeLayout rlXiaoxi;
    @Bind(R.id.rl_yuanman)
    RelativeLayout rlSixin;
    @Bind(R.id.rl_xuefen)
    RelativeLayout rlXuefen;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initData() {
        setBack();
        RiChangLianXiFragment fragment1 = new RiChangLianXiFragment();
        // getBundleExtra returns null when the caller put no "data" extra, and that null is passed
        // on unchanged as the arguments.
        fragment1.setArguments(getIntent().getBundleExtra("data"));
        fragmentList.add(fragment1);
        BanXueFragment fragment2 = new BanXueFragment();
        fragmentList.add(fragment2);
        XuefenShenheFragment fragment3 = new XuefenShenheFragment();
        fragmentList.add(fragment3);
        SinglePager1Adapter adapter = new SinglePager1Adapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(1);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the 0-based page back into a tab number. When setSelect_v caused the move,
                // this selects the same tab again, so nothing changes.
                setSelect_v(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab 2 maps to page 1, which matches setCurrentItem(1) above and also marks the middle
        // row as selected.
        setSelect_v(2);
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_lianxi_banxue;
    }


    @OnClick({R.id.rl_jinxing, R.id.rl_yuanman, R.id.rl_xuefen})
    public void onViewClicked(View view) {
        // Any other id returns early, so setSelect_v only ever receives 1, 2 or 3 from here.
        int i = 0;
        switch (view.getId()) {
            case R.id.rl_jinxing:
                i = 1;
                break;
            case R.id.rl_yuanman:
                i = 2;
                break;
            case R.id.rl_xuefen:
                i = 3;
                break;
            default:
                return;
        }
        setSelect_v(i);
    }

    // Tab numbers are 1-based, pager pages are 0-based
    private void setSelect_v(int i) {
        if (i == 1) {
            rlXiaoxi.setSelected(true);
        } else rlXiaoxi.setSelected(false);
        if (i == 2) {
            rlSixin.setSelected(true);
        } else rlSixin.setSelected(false);
        if (i == 3) {
            rlXuefen.setSelected(true);
        } else rlXuefen.setSelected(false);
        viewpager.setCurrentItem(i - 1);
    }
}
