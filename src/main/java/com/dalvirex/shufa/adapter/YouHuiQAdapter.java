/*
 * Renders YouhuiQBean.ResultBean coupons as cards: the coupon type sets the title, amount and
 * unit, and the status sets the action button's text and colours and the card background.
 * BaseApp.runtype chooses the row layout at inflation. Only when it equals 2 is the card frame
 * looked up and its original background saved, and each later use of that frame is guarded by the
 * same check. Button taps report the row position to the YhqCallBack given at construction.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YhqCallBack;
import com.dalvirex.shufa.bean.YouhuiQBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class YouHuiQAdapter extends BaseAdapter {
	private YhqCallBack callBack;
	private List<YouhuiQBean.ResultBean> dataSource;

	public YouHuiQAdapter(List<YouhuiQBean.ResultBean> dataSource, YhqCallBack callBack) {
		this.dataSource = dataSource;
		this.callBack = callBack;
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

	@SuppressLint("WrongConstant")
	@Override
	public View getView(final int position, View view, final ViewGroup parent) {
		ViewHolder viewHolder;
		if (view != null && view.getTag() != null) {
			viewHolder = (ViewHolder) view.getTag();
		} else {
			// The layout is fixed when a row is inflated, while the runtype checks below run on
			// each bind, so both must see the same runtype for a recycled row to find its frame.
			if(BaseApp.runtype ==2){
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_youhuiquan2, parent, false);
			}else{
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_youhuiquan, parent, false);
			}
			viewHolder = new ViewHolder();
			viewHolder.title = view.findViewById(R.id.title);
			viewHolder.content = view.findViewById(R.id.content);
			viewHolder.gwcBtn = view.findViewById(R.id.gwcBtn);
			viewHolder.price = view.findViewById(R.id.price);
			viewHolder.time = view.findViewById(R.id.time);
			viewHolder.type = view.findViewById(R.id.type);
			viewHolder.img = view.findViewById(R.id.img);
			// The button's original text colours are kept so statuses 1 and 5 can restore them on
			// a recycled row after status 2 or 3 set the grey colour.
			viewHolder.btnTextColors = viewHolder.gwcBtn.getTextColors();
			if(BaseApp.runtype ==2){
				viewHolder.lianziLinear = view.findViewById(R.id.lianziLinear);
				// The frame's own background is kept for the same reason: statuses 1 and 5 put it
				// back after other statuses replaced it.
				viewHolder.lianziBg = viewHolder.lianziLinear.getBackground();
			}
			view.setTag(viewHolder);
		}

		// Button visibility is decided here by type and changed afterwards only by the final
		// status branch, which hides it, so a type "1" coupon never shows the button whatever its
		// status.
		if ("1".equals(dataSource.get(position).getType())) {
			viewHolder.gwcBtn.setVisibility(View.GONE);
			viewHolder.title.setText("现金优惠券");
			// The int cast truncates toward zero, so "19.9" shows 19; getPrice must parse as a
			// double.
			viewHolder.price.setText(((int) Double.parseDouble(dataSource.get(position).getPrice())) + "");
			viewHolder.type.setText("优点");
		} else {
			viewHolder.title.setText("课程兑换券");
			viewHolder.gwcBtn.setVisibility(View.VISIBLE);
			viewHolder.price.setText(dataSource.get(position).getDuration()+"");
			viewHolder.type.setText("天");
		}
		viewHolder.content.setText(dataSource.get(position).getContent());
		viewHolder.time.setText(dataSource.get(position).getStartTime() + "-" + dataSource.get(position).getEndTime());

		if ("1".equals(dataSource.get(position).getStatus())) {
			try {
				if(BaseApp.runtype==2){
					// Reset first, so a recycled row does not keep the near-expiry background from
					// an earlier coupon.
					viewHolder.lianziLinear.setBackgroundDrawable(viewHolder.lianziBg);
					// coupons that expire within a week get a separate background
					if(SimpleDateFormat.getInstance().parse(dataSource.get(position).getEndTime()).getTime()-System.currentTimeMillis()<1000*60*60*24*7){
						// The week is 604,800,000 ms, which fits in an int. An end time 3 days
						// away leaves about 259,200,000 ms and takes this background, and an end
						// time already past gives a negative gap and takes it too. getEndTime is
						// parsed with the default DateFormat instance, and a ParseException leaves
						// the reset background in place.
						viewHolder.lianziLinear.setBackgroundDrawable(MyApp.getApplication().getDrawable(R.drawable.youhuiquan4));
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			viewHolder.gwcBtn.setText("立即使用");
			viewHolder.gwcBtn.setTextColor(viewHolder.btnTextColors);
			viewHolder.gwcBtn.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_login2));
		} else if ("2".equals(dataSource.get(position).getStatus())) {
			if(BaseApp.runtype==2){
				viewHolder.lianziLinear.setBackgroundDrawable(MyApp.getApplication().getDrawable(R.drawable.youhuiquan2));
			}
			viewHolder.gwcBtn.setText("已使用");
			viewHolder.gwcBtn.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_login3));
			viewHolder.gwcBtn.setTextColor(parent.getContext().getResources().getColor(R.color.ccc));
		} else if ("3".equals(dataSource.get(position).getStatus())) {
			if(BaseApp.runtype==2){
				viewHolder.lianziLinear.setBackgroundDrawable(MyApp.getApplication().getDrawable(R.drawable.youhuiquan));
			}
			viewHolder.gwcBtn.setText("已过期");
			viewHolder.gwcBtn.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_login3));
			viewHolder.gwcBtn.setTextColor(parent.getContext().getResources().getColor(R.color.ccc));
		} else if ("5".equals(dataSource.get(position).getStatus())) {
			if(BaseApp.runtype==2){
				viewHolder.lianziLinear.setBackgroundDrawable(viewHolder.lianziBg);
			}
			viewHolder.gwcBtn.setText("立即分享");
			viewHolder.gwcBtn.setTextColor(viewHolder.btnTextColors);
			viewHolder.gwcBtn.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_login2));
		}else{
			// Any status other than 1, 2, 3 or 5, null included, hides the button.
			if(BaseApp.runtype==2){
				viewHolder.lianziLinear.setBackgroundDrawable(MyApp.getApplication().getDrawable(R.drawable.youhuiquan3));
			}
			viewHolder.gwcBtn.setVisibility(View.GONE);
		}
		// A new listener is set on every bind, so a recycled button reports the position it now
		// shows.
		viewHolder.gwcBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				callBack.shiyong(position);
			}
		});
		return view;
	}

	private class ViewHolder {
		TextView type;

		TextView gwcBtn;
		public FrameLayout lianziLinear;
		Drawable lianziBg;
		ColorStateList btnTextColors;

		TextView title;
		TextView content;
		TextView price;
		TextView time;
		ImageView img;
	}
}
