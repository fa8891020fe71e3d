/*
 * Shows a RecyclerView of courses from KechengListBean's selected list, each row with cover image,
 * course name, summary, formatted price and purchase count. Tapping a row opens the audio course
 * screen when isAudio is "1" and the regular course screen otherwise, passing the course id as
 * "id" in a Bundle stored under "data".
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class KcHaokeAdapter extends RecyclerView.Adapter<KcHaokeAdapter.MyViewHolder> {
    private List<KechengListBean.ResultBean.SelectedListBean> imgList;
    private Context context;

    public KcHaokeAdapter(Context context, List<KechengListBean.ResultBean.SelectedListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the adapter's own context rather than the parent's, and are not
        // attached to the parent.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ksjc3, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImagLoaderUtils.showImage(imgList.get(position).getImage(), holder.img);
        holder.title.setText(imgList.get(position).getCourseName());
        holder.content.setText(imgList.get(position).getSummary());
        // The price string goes through Double.parseDouble, so a null price throws
        // NullPointerException and a non-numeric one throws NumberFormatException during binding;
        // "19.9" becomes 19.9 before AppUtils.doubleTransform formats it.
        holder.price.setText(AppUtils.doubleTransform(Double.parseDouble(imgList.get(position).getPrice())));
        // The count is concatenated with the suffix, so it is shown as plain text.
        holder.number.setText(imgList.get(position).getTotalStudy()+"人购买");

        // The handler reads imgList at tap time, so it uses whatever item sits at the position
        // captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Only the exact string "1" picks the audio screen; null or any other value goes
                // to KechengXqActivity.
                if ("1".equals(imgList.get(position).getIsAudio())){
                    intent = new Intent(context, KechengXqYinpinActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", imgList.get(position).getId());
                    intent.putExtra("data", bundle);
                    context.startActivity(intent);
                }else {
                    intent = new Intent(context, KechengXqActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", imgList.get(position).getId());
                    intent.putExtra("data", bundle);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Child views are looked up once per inflated row; the holder is reused across binds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView2 img;
        LinearLayout linear;
        TextView name;
        TextView fenshu;
        TextView title;
        TextView content;
        TextView price;
        TextView number;
        XLHRatingBar ratingBar;

        public MyViewHolder(View view) {
            super(view);
            img = (RoundAngleImageView2) view.findViewById(R.id.img);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            name = (TextView) view.findViewById(R.id.name);
            content = (TextView) view.findViewById(R.id.content);
            title = (TextView) view.findViewById(R.id.title);
            price = (TextView) view.findViewById(R.id.price);
            number = (TextView) view.findViewById(R.id.number);
        }
    }
}
