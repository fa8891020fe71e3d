/*
 * Shows the signed-in user's MyBanXueFragment in a one-page ViewPager. initData reads the stored
 * "uid" preference, builds the fragment with it and passes a one-element list to
 * SinglePager1Adapter. The page-change listener is attached, but its callbacks do nothing.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePager1Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;

public class MyBanXueActivity extends ShufaActivity {


	@Bind(R.id.viewpager)
	ViewPager viewpager;

	ArrayList<Fragment> fragmentList = new ArrayList<>();

	@Override
	public int setLayoutId() {
		return R.layout.activity_my_banxue;
	}

	@Override
	public void initData() {
		setTitleText("我的伴学");
		MyBanXueFragment fragment3;
		// An absent uid preference yields an empty string, which is passed to the fragment
		// unchanged.
		String uid = (String) SharePreferencesUtils.get("uid", "");
		fragment3 = MyBanXueFragment.instance(uid, false, true);
		fragmentList.add(fragment3);

		SinglePager1Adapter adapter1 = new SinglePager1Adapter(getSupportFragmentManager(), fragmentList);
		viewpager.setAdapter(adapter1);
		// With a single page, item 0 is the only page that can be selected.
		viewpager.setCurrentItem(0);
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrollStateChanged(int arg0) {
				// 页面滚动
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageSelected(int arg0) {
				// 选择第几页
			}
		});
	}

	@Override
	public void initView() {

	}


}
