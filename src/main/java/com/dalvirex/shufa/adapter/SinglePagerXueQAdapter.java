/*
 * Supplies a ViewPager with XuexibaodaoFragment pages and a parallel list of tab titles, both kept
 * by reference. getItem hands each page back as a plain Fragment.
 */
package com.dalvirex.shufa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalvirex.shufa.activity.my.XuexibaodaoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Study-report tabs; page i shows fragmentList[i] and its tab title is titleList[i].
 */
public class SinglePagerXueQAdapter extends FragmentPagerAdapter {
    private ArrayList<XuexibaodaoFragment> fragmentList;
    private List<String> titleList;

    public SinglePagerXueQAdapter(FragmentManager fm, ArrayList<XuexibaodaoFragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Only fragments are counted. A title list shorter than this makes getPageTitle throw for
        // the pages past its end, while extra titles are ignored.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
