/*
 * Shows one row per homework entry for MyZuoyeActivity: a text line joining course name, class
 * name and job content, the job status, a formatted creation date and the copybook image. Views
 * are cached in a ViewHolder tag on each inflated row. Every bind rewrites the texts, image and
 * styling, so recycled rows keep none of an earlier entry's content.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyZuoyeActivity;
import com.dalvirex.shufa.bean.MYCourseJobListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class MyZuoyeAdapter extends BaseAdapter{

	/**
	 * getView dereferences getNkCourse and getNkCourseClass of each entry, so both must be
	 * non-null.
	 */
	List<MYCourseJobListBean.ResultBean.ListBean> shopList;
	MyZuoyeActivity activity;

	public MyZuoyeAdapter(List<MYCourseJobListBean.ResultBean.ListBean> shopList, MyZuoyeActivity activity) {
		this.shopList = shopList;
		this.activity = activity;
	}



	@Override
	public int getCount() {
		return shopList.size();
	}
	

	@Override
	public Object getItem(int position) {
		return shopList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if (convertView != null && convertView.getTag()!=null){
			holder = (ViewHolder) convertView.getTag();
		}else{
			convertView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myzuoye, parent,false);
			holder = new ViewHolder();
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.wenti2_dian = (ImageView) convertView.findViewById(R.id.wenti2_dian);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.img_content = (RoundAngleImageView2) convertView.findViewById(R.id.img_content);
			holder.zhuangtaiView = (TextView) convertView.findViewById(R.id.zhuangtaiView);
			holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
			holder.linear2 = (LinearLayout) convertView.findViewById(R.id.linear2);
			convertView.setTag(holder);

		}

		// Parts are joined with single spaces, so course "A", class "B" and content "C" give "A B
		// C".
		holder.tv_content.setText(shopList.get(position).getNkCourse().getCourseName()+" "+shopList.get(position).getNkCourseClass().getName()+" "+shopList.get(position).getJobContent());
		holder.zhuangtaiView.setText(shopList.get(position).getJobStatus());
		// Appending "" turns the create date into a string for LjUtils.stampToDate2, whatever its
		// declared type.
		holder.time.setText(LjUtils.stampToDate2(shopList.get(position).getCreateDate()+""));
				// Text colour, background and dot icon are set to the same values for every row.
				holder.tv_content.setTextColor(UIUtils.getResources().getColor(R.color.color333));
				holder.linear2.setBackgroundDrawable(UIUtils.getResources().getDrawable(R.drawable.shape_f2_6));
				holder.wenti2_dian.setImageDrawable(UIUtils.getResources().getDrawable(R.drawable.wenti2_false));
		// The copybook value is passed straight to ImagLoaderUtils along with the rounded image
		// view.
		ImagLoaderUtils.showImage(shopList.get(position).getCopyBook(),holder.img_content);
		return convertView;
	}
	
	private class ViewHolder{
		
		TextView tv_content,time,zhuangtaiView;
		ImageView wenti2_dian;
		RoundAngleImageView2 img_content;
		LinearLayout linear,linear2;
	}

}
