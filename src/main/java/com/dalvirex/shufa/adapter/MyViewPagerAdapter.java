/*
 * Shows a prebuilt list of ImageViews as pager pages: instantiateItem adds the view at a position
 * to the container and returns that same view as the page key, and destroyItem removes it. A tap
 * on the last page starts MainActivity and finishes the host, which is cast to GuideActivity, so
 * the context must be one.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.activity.GuideActivity;

import java.util.LinkedList;

public class MyViewPagerAdapter extends PagerAdapter {

	private LinkedList<ImageView> dataSource;
	private Context context;
	
	public MyViewPagerAdapter(LinkedList<ImageView> dataSource,Context context) {
		this.dataSource = dataSource;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return dataSource!=null?dataSource.size():0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so an identity comparison matches each page
		// view to its key.
		return view==object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		final ImageView img = dataSource.get(position);
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//最后一张轮播引导页添加点击事件（点击到后面的主页面）
				if(position==dataSource.size()-1){
					Intent intent = new Intent(context, MainActivity.class);
					context.startActivity(intent);
					((GuideActivity)context).finish();
				}
			}
		});
		// The same ImageView instance is added again each time its page is created, so destroyItem
		// must have removed it first, because a view can have only one parent.
		container.addView(img);
		return img;
	}
	
}
