/*
 * Binds course evaluation entries to list rows. Each row shows the reviewer's avatar, nickname,
 * formatted creation date and comment text, plus a read-only five-star bar with the numeric
 * average beside it. getView reuses a row view that carries a ViewHolder tag; otherwise it
 * inflates adapter_kc_pingjia and caches the child views on the tag. The two addBlackView methods
 * are separate helpers that append a styled label to a FlowRadioGroup until it holds pingjiaSize
 * children, and they differ only in background drawable and text colour.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GetEvaluationListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.myview.SimpleRatingView;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class FWPingjiaAdapter extends BaseAdapter {
	private Context mContext;
	// 数据源
	List<GetEvaluationListBean.ResultBean> dataSource;

	/**
	 * 构造方法
	 * 
	 * @param data
	 *            数据源
	 */
	public FWPingjiaAdapter(List<GetEvaluationListBean.ResultBean> data, Context context) {
		// The list is kept by reference, so changes the caller makes to it show up after
		// notifyDataSetChanged.
		this.dataSource = data;
		mContext = context;
	}

	@Override
	public int getCount() {

		return dataSource.size();
	}

	@Override
	public Object getItem(int position) {

		return dataSource.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The row id is just the position, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A recycled view is reused only if it carries a holder tag; any other view is dropped and
		// a fresh row is inflated.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			// Inflating with attachToRoot false lets the ListView attach the row itself while the
			// parent's layout params still apply.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_pingjia, parent, false);
			holder = new ViewHolder();

			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.pingfenText = (TextView) convertView.findViewById(R.id.pingfenText);
			holder.img = (CircleImageView) convertView.findViewById(R.id.touxiang);
			holder.ratingBar = (XLHRatingBar) convertView.findViewById(R.id.ratingBar1);
			holder.hot_gridView = (FlowRadioGroup) convertView.findViewById(R.id.hot_gridView);

			convertView.setTag(holder);
		}
		ImagLoaderUtils.showImage(dataSource.get(position).getHeadImage(), holder.img);

		holder.name.setText(dataSource.get(position).getNickName());
		holder.time.setText(LjUtils.stampToDate2(dataSource.get(position).getCreateDate() + ""));
		holder.content.setText(dataSource.get(position).getContent());

		// 设置最大星数
		holder.ratingBar.setNumStars(5);
		// Disabling the bar makes it display-only, so touching a row cannot change the shown
		// rating.
		holder.ratingBar.setEnabled(false);
		// The same average feeds both the stars and the text label below, so the two always agree.
		holder.ratingBar.setRating((float) (dataSource.get(position).getAverage()));

		// 设置评论内容view
		holder.ratingBar.setRatingView(new SimpleRatingView());
		holder.pingfenText.setText(dataSource.get(position).getAverage() + "分");

		// 缩小每颗星并设置间距
		for (int i = 0; i < holder.ratingBar.getChildCount(); i++) {
			// Every child of the bar is cast to ImageView, so the bar's children must be
			// ImageViews. Each star is resized to 10dp square with a 5dp gap on its right, and
			// this runs on every bind, including recycled rows.
			ImageView img = (ImageView) holder.ratingBar.getChildAt(i);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, UIUtils.dip2px(5), 0);
			params.width = UIUtils.dip2px(10);
			params.height = UIUtils.dip2px(10);
			img.setLayoutParams(params);
		}

		return convertView;
	}

	private static class ViewHolder {
		TextView name;
		TextView content;
		TextView time;
		TextView pingfenText;
		CircleImageView img;
		XLHRatingBar ratingBar;
		FlowRadioGroup hot_gridView;
	}

	public void addBlackView(Context context, FlowRadioGroup radioGroup, String text, int pingjiaSize) {
		int childCount = radioGroup.getChildCount();
		// A label is added only while the group holds fewer than pingjiaSize children. For
		// example, with pingjiaSize 3 and three labels already present, the call does nothing,
		// which caps the number of tags.
		if (childCount < pingjiaSize) {
			TextView textView = new TextView(context);

			/** 将TextView的文本内容设置为指定热词文本 */
			textView.setText(text);

			/** 设置一个空的点击监听 */
			textView.setOnClickListener(new View.OnClickListener() {
				// Setting any listener marks the TextView clickable, so taps on a label are
				// consumed here instead of reaching the view underneath.
				@Override
				public void onClick(View v) {
				}
			});

			/** 为TextView设置背景 */
			textView.setPadding(UIUtils.dip2px(4), UIUtils.dip2px(2), UIUtils.dip2px(4), UIUtils.dip2px(2));
			// This drawable and the text colour below are the only differences from addBlackView2.
			textView.setBackground(context.getResources().getDrawable(R.drawable.kecheng_pinglun_labelbg2));
			textView.setTextColor(Color.parseColor("#999999"));
			// setTextSize with a bare number uses scaled pixels, so the label follows the user's
			// font scale.
			textView.setTextSize(8);

			radioGroup.addView(textView);

			/** 每个TextView右侧留出10dp间隔 */
			RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) textView
					.getLayoutParams();
			// The layout params exist only after addView, which is why the margin is set after
			// adding. The cast assumes the group hands out RadioGroup.LayoutParams.
			layoutParams.setMargins(0, 0, UIUtils.dip2px(10), 0);
			textView.setLayoutParams(layoutParams);
		}
	}

	public void addBlackView2(Context context, FlowRadioGroup radioGroup, String text, int pingjiaSize) {
		int childCount = radioGroup.getChildCount();
		// Same cap as addBlackView: nothing is added once the group already has pingjiaSize
		// children.
		if (childCount < pingjiaSize) {
			TextView textView = new TextView(context);

			/** 将TextView的文本内容设置为指定热词文本 */
			textView.setText(text);

			/** 设置一个空的点击监听 */
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			/** 为TextView设置背景 */
			textView.setPadding(UIUtils.dip2px(4), UIUtils.dip2px(2), UIUtils.dip2px(4), UIUtils.dip2px(2));
			// Uses kecheng_pinglun_labelbg with #FB721A text, the only differences from
			// addBlackView.
			textView.setBackground(context.getResources().getDrawable(R.drawable.kecheng_pinglun_labelbg));
			textView.setTextColor(Color.parseColor("#FB721A"));
			textView.setTextSize(8);

			radioGroup.addView(textView);

			/** 每个TextView右侧留出10dp间隔 */
			RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) textView
					.getLayoutParams();
			layoutParams.setMargins(0, 0, UIUtils.dip2px(10), 0);
			textView.setLayoutParams(layoutParams);
		}
	}
	
}
