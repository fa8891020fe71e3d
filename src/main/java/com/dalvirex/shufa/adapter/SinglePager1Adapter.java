/*
 * Supplies a ViewPager with a fixed, untitled list of fragments kept by reference. The page count
 * is the list's size.
 */
package com.dalvirex.shufa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages without titles; page i shows fragmentList[i].
 */
public class SinglePager1Adapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList;

    public SinglePager1Adapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than building a new one, so each page keeps the same
        // fragment object.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
