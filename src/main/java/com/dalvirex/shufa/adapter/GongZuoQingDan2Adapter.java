/*
 * Binds checklist items to rows. Each row gets a 1-based item label, title, content, date, media
 * thumbnail, type icon, completion badge and optional feedback text and image. Tapping a row opens
 * QingDanDetailActivity for that item. The isFankui flag, fixed at construction, decides whether
 * the feedback description may appear. getView recycles rows through a tagged ViewHolder and sets
 * view visibility again on each call.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.QingDanDetailActivity;
import com.dalvirex.shufa.bean.GongZuoQingDanBean;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;

import java.io.Serializable;
import java.util.List;

public class GongZuoQingDan2Adapter extends BaseAdapter {
	// 数据源
	private List<GongZuoQingDanBean.ResultBean.ListBean> dataSource;
	/**
	 * Set only by the constructor; when true, rows with non-empty feedback content show the 问题描述
	 * block.
	 */
	private boolean isFankui = false;

	/**
	 * 构造方法
	 * 
	 * @param dataSource
	 *            数据源
	 */
	public GongZuoQingDan2Adapter(List<GongZuoQingDanBean.ResultBean.ListBean> dataSource, boolean isFankui) {
		this.dataSource = dataSource;
		this.isFankui = isFankui;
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
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongzuo_qingdan2, parent, false);
			holder = new ViewHolder();

			holder.xBanner = (XBanner) convertView.findViewById(R.id.xbanner);
			holder.num1 = (TextView) convertView.findViewById(R.id.num1);
			holder.num2 = (TextView) convertView.findViewById(R.id.num2);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.content1Text = (TextView) convertView.findViewById(R.id.content1);
			holder.shipinView = convertView.findViewById(R.id.shipinView);
			holder.shipinImg = (ImageView) convertView.findViewById(R.id.shipinImg);
			holder.timeText = (TextView) convertView.findViewById(R.id.timeText);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);
			holder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
			holder.iv_wancheng = (ImageView) convertView.findViewById(R.id.iv_wancheng);

			holder.iv_miaoshu = (ImageView) convertView.findViewById(R.id.iv_miaoshu);
			holder.ll_miaoshu = (LinearLayout) convertView.findViewById(R.id.ll_miaoshu);
			holder.tv_miaoshu = (TextView) convertView.findViewById(R.id.tv_miaoshu);

			convertView.setTag(holder);
		}


		// Labels are 1-based: position 0 shows 事项-1.
		holder.name.setText("事项-" + (position + 1));
		holder.title.setText(dataSource.get(position).getTitle());
		holder.content1Text.setText(dataSource.get(position).getContent());
		holder.timeText.setText(LjUtils.stampToDate3(dataSource.get(position).getCreateDate()));

		String url = "";
		// fileType 0 loads getImage and hides the video overlay. Any other value shows the overlay
		// and loads a snapshot frame of getVideo through the appended query.
		if (dataSource.get(position).getFileType() == 0) {
			holder.shipinView.setVisibility(View.GONE);
			url = dataSource.get(position).getImage();
		} else {
			holder.shipinView.setVisibility(View.VISIBLE);
			url = dataSource.get(position).getVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto";
		}
		ImagLoaderUtils.showImage(url, holder.shipinImg);
		// The type icon is looked up by a resource name built from the type; for example, type 2
		// looks up qingdan_type2.
		holder.iv_type.setImageBitmap(LjUtils.getBitmapByName(parent.getContext(), "qingdan_type" + dataSource.get(position).getType()));
		// Only status 2 shows the completion badge; statuses 0, 1 and 3 hide it.
		if (dataSource.get(position).getStatus() == 0) {
			holder.iv_wancheng.setVisibility(View.GONE);
		} else if (dataSource.get(position).getStatus() == 1) {
			holder.iv_wancheng.setVisibility(View.GONE);
		} else if (dataSource.get(position).getStatus() == 2) {
			holder.iv_wancheng.setVisibility(View.VISIBLE);
		} else if (dataSource.get(position).getStatus() == 3) {
			holder.iv_wancheng.setVisibility(View.GONE);
		}

		holder.relative.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), holder.relative, 0, 50));

		// The description needs both non-empty feedback text and isFankui. A null or empty string
		// hides the block, because TextUtils.isEmpty treats null as empty.
		if (!TextUtils.isEmpty(dataSource.get(position).getFeedbackContent()) && isFankui) {
			holder.tv_miaoshu.setText("问题描述：" + dataSource.get(position).getFeedbackContent());
			holder.ll_miaoshu.setVisibility(View.VISIBLE);
		} else {
			holder.ll_miaoshu.setVisibility(View.GONE);
		}

		// The feedback image is shown whenever its URL is non-empty, regardless of isFankui.
		if (!TextUtils.isEmpty(dataSource.get(position).getFeedbackImage())) {
			holder.iv_miaoshu.setVisibility(View.VISIBLE);
			ImagLoaderUtils.showImage(dataSource.get(position).getFeedbackImage(), holder.iv_miaoshu);
		} else {
			holder.iv_miaoshu.setVisibility(View.GONE);
		}

		/**
		 * 事项内容详情
		 */
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The detail screen gets the 1-based index as a string under "pos" and the item
				// under "bean", both wrapped in a Bundle under "data". The cast requires ListBean
				// to be Serializable; otherwise the tap throws ClassCastException.
				bundle.putString("pos", (position + 1) + "");
				bundle.putSerializable("bean", (Serializable) dataSource.get(position));
				Intent intent = new Intent(parent.getContext(), QingDanDetailActivity.class);
				intent.putExtra("data", bundle);
				parent.getContext().startActivity(intent);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView num1;
		TextView num2;
		TextView title;
		TextView content1Text;
		View shipinView;
		ImageView shipinImg;
		TextView timeText;
		TextView name;
		XBanner xBanner;
		RelativeLayout relative;
		ImageView iv_type, iv_wancheng;

		ImageView iv_miaoshu;
		LinearLayout ll_miaoshu;
		TextView tv_miaoshu;
	}
}
