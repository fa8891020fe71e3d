/*
 * Renders KcAddBean.ResultBean.CouponListBean coupons as display-only cards: the action button and
 * the time are hidden on every bind. The title, amount and unit depend on each coupon's type,
 * while the card background pair depends on the type value given at construction. The two-argument
 * constructor leaves that value at -1, which takes the same backgrounds as any value other than 0.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YhqCallBack;
import com.dalvirex.shufa.bean.KcAddBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.DoubleUtil;

import java.util.List;

public class YouHuiQ2Adapter extends BaseAdapter {
	YhqCallBack callBack;
	private List<KcAddBean.ResultBean.CouponListBean> dataSource;

	public YouHuiQ2Adapter(List<KcAddBean.ResultBean.CouponListBean> dataSource, YhqCallBack callBack) {
		this.dataSource = dataSource;
		this.callBack = callBack;
	}

	/**
	 * Stays -1 when the two-argument constructor is used; only 0 selects the alternative
	 * background pair in getView.
	 */
	private int type = -1;
	public YouHuiQ2Adapter(List<KcAddBean.ResultBean.CouponListBean> dataSource, YhqCallBack callBack,int type) {
		this.dataSource = dataSource;
		this.callBack = callBack;
		this.type = type;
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
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_youhuiquan, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.title = view.findViewById(R.id.title);
			viewHolder.content = view.findViewById(R.id.content);
			viewHolder.gwcBtn = view.findViewById(R.id.gwcBtn);
			viewHolder.price = view.findViewById(R.id.price);
			viewHolder.time = view.findViewById(R.id.time);
			viewHolder.img = view.findViewById(R.id.img);
			viewHolder.type = view.findViewById(R.id.type);
			viewHolder.lianziLinear = view.findViewById(R.id.lianziLinear);
			view.setTag(viewHolder);
		}
		// Hidden on every bind, so no row shows the button; its background is still set below.
		viewHolder.gwcBtn.setVisibility(View.GONE);
		// Type "1" shows the price string parsed as a double and passed through DoubleUtil.round
		// with 0 places, so getPrice must hold a number or parseDouble throws. Any other type,
		// null included, shows the duration with a day unit.
		if ("1".equals(dataSource.get(position).getType())) {
			viewHolder.title.setText("现金优惠券");
			viewHolder.price.setText(AppUtils.doubleTransform(DoubleUtil.round(Double.parseDouble(dataSource.get(position).getPrice()), 0)) + "");
			viewHolder.type.setText("优点");
		} else {
			viewHolder.title.setText("课程兑换券");
			viewHolder.price.setText(dataSource.get(position).getDuration()+"");
			viewHolder.type.setText("天");
		}

		viewHolder.content.setText(dataSource.get(position).getContent());
		// The time is hidden for every row, whatever the data.
		viewHolder.time.setVisibility(View.GONE);

		// The choice reads the constructor value, not the row, so all rows of one adapter get the
		// same background pair.
		if(type==0){
			viewHolder.lianziLinear.setBackground(view.getContext().getResources().getDrawable(R.drawable.youhuiquan5));
			viewHolder.gwcBtn.setBackground(view.getContext().getResources().getDrawable(R.drawable.shape_youhuiquan_f));
		}else{
			viewHolder.lianziLinear.setBackground(view.getContext().getResources().getDrawable(R.drawable.youhuiquan6));
			viewHolder.gwcBtn.setBackground(view.getContext().getResources().getDrawable(R.drawable.shape_login2));
		}




		return view;
	}
	private class ViewHolder {
		TextView gwcBtn;
		private TextView type;
		FrameLayout lianziLinear;
		TextView title;
		TextView content;
		TextView price;
		TextView time;
		ImageView img;
	}
}
