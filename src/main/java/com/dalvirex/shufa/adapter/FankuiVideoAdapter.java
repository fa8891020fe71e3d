/*
 * Shows feedback reply videos as a list of thumbnails with their creation time, and opens
 * VideoActivity to play the full video when a thumbnail is tapped. getView reuses tagged rows
 * through a ViewHolder and rebinds the image, time, click handler and container size on every
 * call.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.bean.VideoFankuiBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class FankuiVideoAdapter extends BaseAdapter {
	// 数据源
	List<VideoFankuiBean.ResultBean.TaskExplainVideoListBean> dataSource;

	/**
	 * 构造方法
	 * 
	 * @param dataSource
	 *            数据源
	 */
	public FankuiVideoAdapter(List<VideoFankuiBean.ResultBean.TaskExplainVideoListBean> dataSource) {
		this.dataSource = dataSource;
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
	public View getView(final int position, View convertView, final ViewGroup parent) {

		ViewHolder holder;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fankui_video, parent, false);
			holder = new ViewHolder();

			holder.shipinLinear = (RelativeLayout) convertView.findViewById(R.id.shipinLinear);
			holder.shipinImg = (RoundAngleImageView2) convertView.findViewById(R.id.shipinImg);
			holder.timeText = (TextView) convertView.findViewById(R.id.timeText);
			holder.titleText = (TextView) convertView.findViewById(R.id.titleText);

			convertView.setTag(holder);
		}

		holder.timeText.setText(dataSource.get(position).getCreateDate());
		// The image loader gets the video URL plus a snapshot query, so it loads a JPEG frame from
		// the storage service instead of the video file.
		ImagLoaderUtils.showImage(dataSource.get(position).getReplyVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", holder.shipinImg);
		// The listener is replaced on every bind, so a recycled row always opens the item at its
		// current position.
		holder.shipinLinear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(parent.getContext(), VideoActivity.class);
				// The player receives the plain video URL under the key "url", without the
				// snapshot query.
				intent.putExtra("url", dataSource.get(position).getReplyVideo());
				parent.getContext().startActivity(intent);
			}
		});

		// The container's layout params are recomputed on each bind from the parent's context
		// through LjUtils.setWidth_v.
		holder.shipinLinear.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), holder.shipinLinear, 0, 51));

		return convertView;
	}

	private static class ViewHolder {
		RelativeLayout shipinLinear;
		RoundAngleImageView2 shipinImg;
		TextView timeText;
		TextView titleText;
	}

}
