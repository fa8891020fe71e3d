/*
 * Shows the user's orders in three tabs, each backed by an OrderFragment whose type argument is 0,
 * 2 or 3, and keeps the TabLayout and ViewPager selections in step in both directions. initView
 * calls aboutTabLayout before aboutViewpager, so the fragment list is filled before the pager
 * adapter is built over it. initData then opens page 0.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MyOrderFragmentPagerAdapter;
import com.dalvirex.shufa.base.ShufaActivity;

import java.util.LinkedList;

public class MyDingdanActivity extends ShufaActivity {
	/**
	 * Pages follow tab order: tab position n shows frags.get(n), so tabs and fragments must be
	 * added in the same sequence.
	 */
	private LinkedList<Fragment> frags = new LinkedList<Fragment>();
	private MyOrderFragmentPagerAdapter adapter;

	private TabLayout tabLayout;
	private ViewPager viewPager;
	/**
	 * This stays 0, so the first tab's page is the one shown at start.
	 */
	private int select_position = 0;


	@Override
	public void initView() {
		setTitleText("我的订单");
		tabLayout = (TabLayout) findViewById(R.id.order_tabLayout);
		viewPager = (ViewPager) findViewById(R.id.order_viewPager);
		aboutTabLayout();
		aboutViewpager();

	}


	private void aboutViewpager() {
		adapter = new MyOrderFragmentPagerAdapter(getSupportFragmentManager(), frags);
		viewPager.setAdapter(adapter);
		// Swiping pages selects the matching tab, and the tab listener below does the reverse.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
	}

	private void aboutTabLayout() {

		//全部
		TabLayout.Tab All = tabLayout.newTab();
		All.setText("全部");
		// The first tab is added selected, matching page 0.
		tabLayout.addTab(All, true);
		OrderFragment frag1 = new OrderFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putString("type", "0");
		frag1.setArguments(bundle1);
		frags.add(frag1);

		//评价

		TabLayout.Tab Pingjia = tabLayout.newTab();
		Pingjia.setText("评价");
		tabLayout.addTab(Pingjia);
		OrderFragment frag2 = new OrderFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putString("type", "2");
		frag2.setArguments(bundle2);
		frags.add(frag2);

		//退款
		TabLayout.Tab Return_of_business = tabLayout.newTab();
		Return_of_business.setText("退款");
		tabLayout.addTab(Return_of_business);
		OrderFragment frag5 = new OrderFragment();
		Bundle bundle5 = new Bundle();
		bundle5.putString("type", "3");
		frag5.setArguments(bundle5);
		frags.add(frag5);

		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}

	@Override
	public void initData() {
		viewPager.setCurrentItem(select_position);
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_mydingdan;
	}


}
