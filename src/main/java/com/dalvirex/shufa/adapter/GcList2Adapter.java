/*
 * Lists exchange orders paid in credits. Each row shows the first goods item's name and image, the
 * exchange time, the pay price with a smaller unit suffix and a status label, plus a button whose
 * taps go back to the host. The host supplies a Dingdancallback at construction; the adapter only
 * forwards the row position and an action code and does not handle the action itself.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.ExchangeDetailsBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class GcList2Adapter extends BaseAdapter {
	// 数据源
	List<ExchangeDetailsBean.ResultBean> dataSource;
	/**
	 * Called from row click handlers, so it must be non-null whenever a row button can be tapped.
	 */
	Dingdancallback dingdancallback;

	/**
	 * 构造方法
	 * 
	 * @param data
	 *            数据源
	 */
	public GcList2Adapter(List<ExchangeDetailsBean.ResultBean> data, Dingdancallback dingdancallback) {
		this.dataSource = data;
		this.dingdancallback = dingdancallback;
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

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gc_list, parent, false);
			holder = new ViewHolder();

			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.school = (TextView) convertView.findViewById(R.id.school);
			holder.pinglun = (TextView) convertView.findViewById(R.id.pinglun);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.img = (RoundAngleImageView2) convertView.findViewById(R.id.img);
			holder.order_status = (TextView) convertView.findViewById(R.id.item_order_status);
			holder.ckwl = (TextView) convertView.findViewById(R.id.ckwl);

			convertView.setTag(holder);
		}

		// Only the first entry of goodsInfo is shown, so each order needs at least one goods item
		// or get(0) throws.
		holder.name.setText(dataSource.get(position).getGoodsInfo().get(0).getGoodsName());
		holder.time.setText("兑换时间:" + LjUtils.stampToDate(dataSource.get(position).getCreate_date() + ""));
		// payPrice is turned into a string and parsed back to a double. This accepts both numeric
		// and numeric-string fields but throws NumberFormatException on anything else. The
		// formatted number then gets the two-character unit 学分.
		holder.price.setText(
				AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(position).getPayPrice() + "")) + "学分");
		// The span covers exactly the last two characters, the unit suffix. For a text such as
		// "12.5学分" of length 6, it resizes indices 4 to 6 and leaves the number at normal size.
		UIUtils.setSpannableTextSize(holder.price, holder.price.length() - 2, holder.price.length(),7);

		ImagLoaderUtils.showImage(dataSource.get(position).getGoodsInfo().get(0).getImage(), holder.img);

		// Status is compared as a string, so the chain works whether getStatus returns a number or
		// a String. Codes 1 to 7 map to order-stage labels.
		if ("1".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("待付款");
		} else if ("2".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("待发货");
		} else if ("3".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("待收货");
		} else if ("4".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("待评价");
		} else if ("5".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("已完成");
		} else if ("6".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("退款中");
		} else if ("7".equals(dataSource.get(position).getStatus() + "")) {
			holder.order_status.setText("退款成功");
		} else {
			// Unknown codes clear the label, so a recycled row does not keep the previous order's
			// status.
			holder.order_status.setText("");
		}
		
		// Each tap forwards this row's position with action code 10 to the host callback.
		holder.ckwl.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dingdancallback.operation(position, 10);
			}
		});
		
		return convertView;
	}

	private class ViewHolder {
		TextView name;
		TextView school;
		TextView pinglun;
		TextView time;
		TextView price;
		TextView order_status;
		TextView ckwl;
		RoundAngleImageView2 img;
	}

	/**
	 * Implemented by the host to act on row buttons: pos is the adapter position and type is the
	 * action code, which is 10 from the ckwl button.
	 */
	public interface Dingdancallback {
		public void operation(int pos, int type);
	}
}
