/*
 * Sets up a swipeable intro of four full-screen images. initView finds the pager and the kaiqiImg
 * view. initData builds one ImageView per drawable and hands the list to MyViewPagerAdapter. The
 * page-change listener's callbacks are all empty.
 */
package com.dalvirex.shufa.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MyViewPagerAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;

import java.util.LinkedList;

public class GuideActivity extends Shufa5Activity {

	private ViewPager viewPager;

	private ImageView kaiqiImg;
	private MyViewPagerAdapter adapter;

	/**
	 * Holds the page views in display order; only aboutViewPager fills it.
	 */
	private LinkedList<ImageView> imageViews = new LinkedList<ImageView>();

	@Override
	public int setLayoutId() {
		return R.layout.activity_guide;
	}

	@Override
	public void initView() {
		viewPager = (ViewPager) findViewById(R.id.guide_viewPager);
		kaiqiImg = (ImageView) findViewById(R.id.kaiqiImg);
	}

	@Override
	public void initData() {

		aboutViewPager();

	}

	private void aboutViewPager() {

		// The array order sets the page order, so a drawable added here becomes one more page.
		int[] resId = new int[] { R.drawable.yindaoye1, R.drawable.yindaoye2,
				R.drawable.yindaoye3, R.drawable.yindaoye4 };
		for (int i = 0; i < resId.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(resId[i]);
			// CENTER_CROP fills each page and trims whatever exceeds the view's aspect ratio.
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageViews.add(imageView);

		}

		adapter = new MyViewPagerAdapter(imageViews, this);
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

		});
	}
}
