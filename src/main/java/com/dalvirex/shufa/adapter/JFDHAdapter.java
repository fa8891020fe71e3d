/*
 * Serves a fixed list of fragments to a ViewPager, with a parallel list of tab titles read by
 * position. Both lists are kept by reference, not copied.
 */
package com.dalvirex.shufa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the points-exchange screen; page i shows fragmentList[i] and its tab title is titleList[i].
 */
public class JFDHAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList;
    private List<String> titleList;

    public JFDHAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, List<String> titleList) {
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
        // The page count comes from fragments alone, so titleList needs at least this many
        // entries, and any extra titles are never read.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
