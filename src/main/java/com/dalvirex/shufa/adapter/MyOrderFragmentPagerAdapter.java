/*
 * Serves a fixed list of fragments to a ViewPager in list order, one page per fragment; a null
 * list gives zero pages.
 */
package com.dalvirex.shufa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedList;

public class MyOrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private LinkedList<Fragment> frags;
    public MyOrderFragmentPagerAdapter(FragmentManager fm, LinkedList<Fragment> fragments) {
        super(fm);
        this.frags=fragments;
    }


    @Override
    public Fragment getItem(int position) {
        return frags!=null?frags.get(position):null;
    }

    @Override
    public int getCount() {
        return frags!=null?frags.size():0;
    }

}
