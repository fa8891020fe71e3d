/*
 * Binds DynamicListBean entries to rows of adapter_gc_list. Each row shows the title, school name,
 * comment count with the 评论 suffix, a 发布于-prefixed date and an image. Rows are recycled through a
 * tagged ViewHolder, and every shown field is rebound on each getView call.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.DynamicListBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class GcListAdapter extends BaseAdapter {
	// 数据源
	List<DynamicListBean> dataSource;
	/**
	 * 构造方法
	 * 
	 * @param data
	 *            数据源
	 */
	public GcListAdapter(List<DynamicListBean> data) {
		this.dataSource = data;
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
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			// Shares the adapter_gc_list layout with GcList2Adapter but looks up only the views
			// this adapter fills.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gc_list, parent, false);
			holder = new ViewHolder();

			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.school = (TextView) convertView.findViewById(R.id.school);
			holder.pinglun = (TextView) convertView.findViewById(R.id.pinglun);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.img = (ImageView) convertView.findViewById(R.id.img);

			convertView.setTag(holder);
		}

		holder.name.setText(dataSource.get(position).getTitle());
		holder.school.setText(dataSource.get(position).getSchoolName());
		// The count is concatenated as it is, so a count of 3 shows "3评论".
		holder.pinglun.setText(dataSource.get(position).getCommentNum() + "评论");
		holder.time.setText("发布于" + LjUtils.stampToDat2(dataSource.get(position).getCreateDate()));
		
		ImagLoaderUtils.showImage(dataSource.get(position).getImagePath(), holder.img);
		
		return convertView;
	}

	private class ViewHolder {
		TextView name;
		TextView school;
		TextView pinglun;
		TextView time;
		ImageView img;
	}
}
