/*
 * Supplies list rows from a list of strings. Each call reuses or inflates the adapter_xuexi_ziliao
 * row, caches its name and image views in a ViewHolder tag, and resizes the image through
 * LjUtils.setWidth_v.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class XuexiZlAdapter extends BaseAdapter {

	List<String> dataSource;
	public XuexiZlAdapter(List<String> dataSource) {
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
    int num = -1;
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		// Reuse depends on the tag: a view without a ViewHolder tag is replaced by a freshly
		// inflated row.
		if(view!=null&&view.getTag()!=null){
			viewHolder = (ViewHolder)view.getTag();
		}else{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xuexi_ziliao,parent,false);
			viewHolder = new ViewHolder();
			viewHolder.name = view.findViewById(R.id.name);
			viewHolder.img = view.findViewById(R.id.img);
			view.setTag(viewHolder);
		}
		// Layout params are recomputed on every bind, for recycled rows as well as new ones.
		viewHolder.img.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), viewHolder.img, 37, 49));

		return view;
	}

	private class ViewHolder{

		TextView name;
		ImageView img;
	}
}
