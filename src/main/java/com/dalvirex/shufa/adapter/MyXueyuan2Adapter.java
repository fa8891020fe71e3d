/*
 * Supplies rows for a ListView in MyXueYuan2Activity, one row per entry of the list given to the
 * constructor, though getView reads only the position and never the entry itself. Each row has a
 * header and a collapsible panel: even positions start collapsed and empty, and odd positions
 * start expanded, holding an inflated item_myxueyuan view. Tapping the header toggles the panel.
 * The row's text buttons call the activity's gotoActivity to open ZhuanbjActivity or
 * ZuoyejhActivity with no extras.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyXueYuan2Activity;
import com.dalvirex.shufa.activity.my.ZhuanbjActivity;
import com.dalvirex.shufa.activity.my.ZuoyejhActivity;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;

import java.util.List;

public class MyXueyuan2Adapter extends BaseAdapter{

	
	/**
	 * Only its size and get are used, so it sets the row count; a null list makes getCount throw
	 * NullPointerException.
	 */
	List<SelectedGoodsListBean> dataSource;
	/**
	 * Typed as the concrete activity so the click listeners can call its gotoActivity.
	 */
	MyXueYuan2Activity  context;
	public MyXueyuan2Adapter(List<SelectedGoodsListBean> shopList,MyXueYuan2Activity context){
		dataSource = shopList;
		this.context=context;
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
		final ViewHolder holder ;
		// A recycled view is reused only if it carries a ViewHolder tag; otherwise
		// adapter_myxueyuan is inflated and its views are looked up once.
		if (convertView != null && convertView.getTag()!=null){
			holder = (ViewHolder) convertView.getTag();
		}else{
			convertView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myxueyuan, parent,false);
			holder = new ViewHolder();
			
			holder.ll_myxueyuan = (LinearLayout) convertView.findViewById(R.id.ll_myxueyuan);
			holder.ll_myxueyuan_img = (LinearLayout) convertView.findViewById(R.id.ll_myxueyuan_img);
			holder.img_myxueyuan = (ImageView) convertView.findViewById(R.id.img_myxueyuan);
			holder.tv_zhuanbj = (TextView) convertView.findViewById(R.id.tv_zhuanbj);
			holder.tv_zuoye_jihua = (TextView) convertView.findViewById(R.id.tv_zuoye_jihua);
			
			
			
			
			convertView.setTag(holder);

		}
		// Parity picks the starting state: position 3 gives 3%2 = 1 and an expanded panel, while
		// position 4 gives 0 and a hidden one.
		if ( position%2==0) {
				holder.ll_myxueyuan.removeAllViews();
				holder.img_myxueyuan.setImageResource(R.drawable.icon_botttom);
				holder.ll_myxueyuan.setVisibility(View.GONE);
		}else {
				// Clearing first keeps a recycled row from holding the child of an earlier
				// position, so getChildAt(0) below finds the child just inflated.
				holder.ll_myxueyuan.removeAllViews();
				holder.ll_myxueyuan.addView(LayoutInflater.from(context).inflate(R.layout.item_myxueyuan, null));
				holder.img_myxueyuan.setImageResource(R.drawable.icon_top);
				holder.ll_myxueyuan.setVisibility(View.VISIBLE);
				holder.ll_myxueyuan.getChildAt(0).findViewById(R.id.tv_zuoye_jihua).setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						context.gotoActivity(ZuoyejhActivity.class, null);
						
					}
				});
		}
			
			// Each bind replaces this listener; it flips the panel according to its visibility at
			// click time and swaps the arrow icon with it.
			holder.ll_myxueyuan_img.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(holder.ll_myxueyuan.getVisibility()==View.VISIBLE){
						holder.ll_myxueyuan.setVisibility(View.GONE);
						holder.img_myxueyuan.setImageResource(R.drawable.icon_top);
					}else{
						holder.ll_myxueyuan.setVisibility(View.VISIBLE);
						holder.img_myxueyuan.setImageResource(R.drawable.icon_botttom);
					}
				}
			});
			
			holder.tv_zhuanbj.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					context.gotoActivity(ZhuanbjActivity.class, null);
					
				}
			});
			holder.tv_zuoye_jihua.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					context.gotoActivity(ZuoyejhActivity.class, null);
				}
			});
		return convertView;
	}
	
	private class ViewHolder{
		
		ImageView img_myxueyuan;
		LinearLayout ll_myxueyuan_img,ll_myxueyuan;
		TextView tv_zhuanbj,tv_zuoye_jihua;

	}

}
