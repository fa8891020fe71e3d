/*
 * Shows drawable resource images as RecyclerView items, taking each one from one of two parallel
 * lists of resource ids. The list is chosen by comparing the item's position with a threshold that
 * setDengji_v changes and then triggers a full rebind.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvirex.shufa.R;

import java.util.List;

public class XunzXqAdapter extends RecyclerView.Adapter<XunzXqAdapter.MyViewHolder>{
	private Context context;
	private List<Integer> imgList;
	private List<Integer> imgList2;

	public XunzXqAdapter(Context context, List<Integer> imgList, List<Integer> imgList2) {
		this.context = context;
		this.imgList = imgList;
		this.imgList2 = imgList2;
	}

	@Override
	public int getItemCount() {
		// The item count comes from imgList alone, so imgList2 needs an entry for every position
		// below num.
		return imgList.size();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_xunzhang_xq, parent,false));
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		// Positions below num take imgList2 and the rest take imgList; with num = 3, positions 0
		// to 2 use imgList2 and position 3 onward uses imgList.
		if(position<num){
			holder.img.setImageResource(imgList2.get(position));
		}else{
			holder.img.setImageResource(imgList.get(position));
		}
	}

	class MyViewHolder extends RecyclerView.ViewHolder{
		ImageView img;
		LinearLayout linear;
		public MyViewHolder(View itemView) {
			super(itemView);
			img = itemView.findViewById(R.id.img);
			linear = itemView.findViewById(R.id.linear);
		}
	}
	/**
	 * Starts at 1, so until setDengji_v is called only position 0 shows its imgList2 image.
	 */
	int num = 1;
	public void setDengji_v(int num){
		this.num = num;
		// Rebinds every item, since any position may have crossed the new threshold.
		notifyDataSetChanged();
	}
}
