/*
 * Backs a single-choice list of reason labels. num holds the marked row; getView gives that row a
 * checked icon on the right and every other row an unchecked one. setSelection moves the mark and
 * redraws all rows.
 */
package com.dalvirex.shufa.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.TkListBean;

import java.util.List;

public class TkLiyouAdapter extends BaseAdapter {

	/**
	 * This index starts at the constructor's value; a value that matches no position leaves every
	 * row unchecked.
	 */
	int num = 0;

	public TkLiyouAdapter(List<TkListBean.ResultBean> shopList, int num) {
		this.shopList = shopList;
		this.num = num;
	}

	List<TkListBean.ResultBean> shopList;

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
		ViewHolder holder;
		// A recycled row that carries a tag reuses its stored holder instead of looking the view
		// up again.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tkliyou, parent, false);
			holder = new ViewHolder();
			holder.zhiye_text = convertView.findViewById(R.id.item_zhiye_text);
			convertView.setTag(holder);
		}

		holder.zhiye_text.setText(shopList.get(position).getLabel());

		Drawable drawable;
		if (num == position) {
			drawable = parent.getContext().getResources().getDrawable(R.drawable.baoxian_t_img);
			// setCompoundDrawables draws using the drawable's own bounds, so they are set to its
			// minimum size first; with empty bounds the icon would not show.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.zhiye_text.setCompoundDrawables(null, null, drawable, null);
		} else {
			drawable = parent.getContext().getResources().getDrawable(R.drawable.icon_uncheck);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.zhiye_text.setCompoundDrawables(null, null, drawable, null);
		}

		return convertView;
	}

	public void setSelection(int position) {
		// Any int is accepted; notifyDataSetChanged redraws every row so the old mark clears.
		num = position;
		notifyDataSetChanged();
	}

	public int getSelection() {
		return num;
	}

	private class ViewHolder {
		private TextView zhiye_text;
	}
}
