/*
 * Lists MyInvitationRulesBean.ResultBean records, one row per record, each showing a formatted
 * creation time and the studyUnit amount prefixed with a plus sign. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.MyInvitationRulesBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class YaoQingMingXiAdapter extends BaseAdapter {

	List<MyInvitationRulesBean.ResultBean> dataSource;
	public YaoQingMingXiAdapter(List<MyInvitationRulesBean.ResultBean> dataSource) {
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
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder ;
		if(view!=null&&view.getTag()!=null){
			viewHolder =(ViewHolder)view.getTag();
		}else{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yaoqing_mingxi,parent,false);
			viewHolder = new ViewHolder();
			viewHolder.time = view.findViewById(R.id.time);
			viewHolder.yaoqing_xuebi = view.findViewById(R.id.yaoqing_xuebi);
			view.setTag(viewHolder);
		}
		// getCreate_date is turned into a string by concatenation before LjUtils.stampToDate
		// formats it.
		viewHolder.time.setText(LjUtils.stampToDate(dataSource.get(position).getCreate_date()+""));
		// The amount always gets a leading "+" whatever its sign; its number text comes from
		// AppUtils.doubleTransform4.
		viewHolder.yaoqing_xuebi.setText("+"+AppUtils.doubleTransform4(dataSource.get(position).getStudyUnit()));
		return view;
	}

	private class ViewHolder{
		TextView time;
		TextView yaoqing_xuebi;
	}
}
