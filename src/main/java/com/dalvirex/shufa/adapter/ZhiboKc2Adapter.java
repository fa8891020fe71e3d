/*
 * Lists ZhiboItemBean entries, each with a title and a reservation button whose label follows the
 * bean's isReserve flag, where "1" means reserved. A tap passes the entry id to
 * YuyueCallBack.yuyue and then flips both the flag in the bean and the button label. Because the
 * flag is written back, the list stays the source for later rebinds.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YuyueCallBack;
import com.dalvirex.shufa.bean.ZhiboItemBean;

import java.util.List;

public class ZhiboKc2Adapter extends BaseAdapter {

	List<ZhiboItemBean> dataSource;
	YuyueCallBack callBack;
	public ZhiboKc2Adapter(List<ZhiboItemBean> dataSource, YuyueCallBack callBack) {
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
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder ;

		if(view!=null&&view.getTag()!=null){
			viewHolder = (ViewHolder)view.getTag();
		}else{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kecheng_zhibo2,parent,false);
			viewHolder = new ViewHolder();
			viewHolder.title = view.findViewById(R.id.title);
			viewHolder.yuyueBtn = view.findViewById(R.id.yuyueBtn);
			view.setTag(viewHolder);
		}
		viewHolder.title.setText(dataSource.get(position).getLiveName());
		// Only the exact string "1" counts as reserved; null or any other value shows the
		// unreserved label.
		viewHolder.yuyueBtn.setText("1".equals(dataSource.get(position).getIsReserve())?"已预约":"预约");
		final ViewHolder holder = viewHolder;
		viewHolder.yuyueBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The callback receives only the id, before the flag is flipped, so it sees the
				// bean in its old state.
				callBack.yuyue(dataSource.get(position).getId());
				if("1".equals(dataSource.get(position).getIsReserve())){
					holder.yuyueBtn.setText("预约");
					// Writing the flag back into the bean keeps a recycled row from showing the
					// old label when it is rebound.
					dataSource.get(position).setIsReserve("0");
				}else{
					holder.yuyueBtn.setText("已预约");
					dataSource.get(position).setIsReserve("1");
				}
			}
		});


		return view;
	}

	private class ViewHolder{
		TextView title;
		TextView yuyueBtn;
	}
}
