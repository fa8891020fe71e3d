/*
 * Binds a list of TaskListBean records to rows that each show a creation time, an optional credit
 * reward label and a swipeable XBanner of the record's task images with a page counter. getView
 * reuses an inflated row through a ViewHolder stored in the view tag. On every call it rebinds
 * each widget and replaces the banner's loader and listeners, reading the bean at the given
 * position from the list passed to the constructor.
 */
package com.dalvirex.shufa.adapter;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

public class XuexiJiluAdapter extends BaseAdapter {
	List<TaskListBean> dataSource;
	public XuexiJiluAdapter(List<TaskListBean> dataSource) {
		this.dataSource = dataSource;
	}
	@Override
	public int getCount() {
		return dataSource.size();
	}
	@Override
	public Object getItem(int i) {
		return dataSource.get(i);
	}
	@Override
	public long getItemId(int i) {
		return i;
	}
	@Override
	public View getView(final int position, View view, final ViewGroup parent) {
		ViewHolder viewHolder;
		// A recycled row carries its ViewHolder as the tag; inflation and the findViewById lookups
		// happen only when the view or its tag is missing.
		if(view!=null&&view.getTag()!=null){
			viewHolder = (ViewHolder)view.getTag();
		}else{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xuexijilu,parent,false);
			viewHolder = new ViewHolder();
			viewHolder.xBanner = (XBanner) view.findViewById(R.id.xbanner);
			viewHolder.num1 = (TextView) view.findViewById(R.id.num1);
			viewHolder.num2 = (TextView) view.findViewById(R.id.num2);
			viewHolder.timeText = (TextView) view.findViewById(R.id.timeText);
			viewHolder.xuefenText = (TextView) view.findViewById(R.id.xuefenText);
			viewHolder.relative = (RelativeLayout) view.findViewById(R.id.relative);
			view.setTag(viewHolder);
		}

		viewHolder.timeText.setText(LjUtils.stampToDate(dataSource.get(position).getCreateDate()));

		if (TextUtils.isEmpty(dataSource.get(position).getCredit() + "")) {
			viewHolder.xuefenText.setVisibility(View.GONE);
		} else {
			// The reward label is shown only for a positive credit; zero or a negative credit
			// hides it, though its text is still set below.
			if (dataSource.get(position).getCredit() > 0) {
				viewHolder.xuefenText.setVisibility(View.VISIBLE);
			} else {
				viewHolder.xuefenText.setVisibility(View.GONE);
			}
		}
		viewHolder.xuefenText.setText("奖励" + AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(position).getCredit() + "")) + "学分");
		viewHolder.relative.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), viewHolder.relative, 0, 66));

		// num2 holds the total image count and num1 the current page, so a record with 4 images
		// shown on its third page has num1 at 3 and num2 at 4.
		viewHolder.num2.setText(dataSource.get(position).getTaskImg().size() + "");
		viewHolder.xBanner.setData(dataSource.get(position).getTaskImg(), null);
		// The loader takes the entry at index from the same bean's getTaskImg list, so banner
		// pages and images stay in step; getTaskImg must not be null, since size() is called on it
		// above.
		viewHolder.xBanner.loadImage(new XBanner.XBannerAdapter() {
			@Override
			public void loadBanner(XBanner banner, Object model, View view, int index) {
				Glide.with(parent.getContext())
						.load(dataSource.get(position).getTaskImg().get(index))
						.apply(new RequestOptions().centerCrop())
						.into((ImageView) view);
				// 	设置从一张图片切换到另一张图片的时间间隔
				banner.setPageChangeDuration(3000);
			}
		});

		// Copied into a final local so the anonymous page listener can reach this row's holder.
		final ViewHolder holder = viewHolder;
		viewHolder.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Page indexes start at 0, so selecting page 0 shows "1".
				holder.num1.setText((i + 1) + "");
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		viewHolder.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
			@Override
			public void onItemClick(XBanner banner, Object model, View view, int position) {

			}
		});
		//设置过渡动画
        viewHolder.xBanner.setPageTransformer(Transformer.Default);
		return view;
	}
	private class ViewHolder{

		XBanner xBanner;
		TextView num1;
		TextView num2;
		TextView timeText;
		TextView xuefenText;
		RelativeLayout relative;


	}
}
