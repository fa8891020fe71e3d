/*
 * Supplies a ViewPager with PigaiZuoye2Fragment pages and a parallel list of tab titles, both kept
 * by reference. getItem returns each typed entry as a plain Fragment.
 */
package com.dalvirex.shufa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalvirex.shufa.activity.my.PigaiZuoye2Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework-correction tabs; page i shows fragmentList[i] and its tab title is titleList[i].
 */
public class SinglePager2Adapter extends FragmentPagerAdapter {
    private ArrayList<PigaiZuoye2Fragment> fragmentList;
    private List<String> titleList;

    public SinglePager2Adapter(FragmentManager fm, ArrayList<PigaiZuoye2Fragment> fragmentList, List<String> titleList) {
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
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page needs a title, because a titleList shorter than fragmentList throws when a
        // later page's tab asks for its title.
        return titleList.get(position);
    }
}
