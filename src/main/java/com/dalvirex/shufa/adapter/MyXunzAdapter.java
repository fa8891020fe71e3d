/*
 * Shows a medal's name beside a bitmap taken from a separate list at the same index; the names
 * come from the constructor and the bitmaps from setImgList.
 */
package com.dalvirex.shufa.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.XunzListBean;

import java.util.List;

public class MyXunzAdapter extends BaseAdapter{

	List<XunzListBean.ResultBean.MedalListBean> dataSource;
    /**
     * Must be set before the list draws, and must hold at least as many bitmaps as dataSource in
     * the same order; getView indexes it by position, so a null or shorter list throws.
     */
    List<Bitmap>imgList;

    public void setImgList(List<Bitmap> imgList) {
        this.imgList = imgList;
    }

    public MyXunzAdapter(List<XunzListBean.ResultBean.MedalListBean> shopList) {
		dataSource = shopList;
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
		ViewHolder holder ;
		// Row views are looked up only when adapter_xunzhang is inflated, and the holder is then
		// reused through the view's tag.
		if (convertView != null && convertView.getTag()!=null){
			holder = (ViewHolder) convertView.getTag();
		}else{
			convertView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_xunzhang, parent,false);
			holder = new ViewHolder();
			
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.img = (ImageView) convertView.findViewById(R.id.img);

			
			convertView.setTag(holder);

		}
			holder.name.setText(dataSource.get(position).getName());
			holder.img.setImageBitmap(imgList.get(position));


		return convertView;
	}
	
	private class ViewHolder{
		
		TextView name;
		ImageView img;
	}

}
