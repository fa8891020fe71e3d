/*
 * Drives a RecyclerView of course categories: each row shows the category name, a nested
 * MyListView of that category's recommended courses rendered by Ksjc3Adapter, and a "more" area
 * that opens KcListActivity. The context given to the constructor inflates the rows and starts the
 * activity.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.KcListActivity;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Ksjc2Adapter extends RecyclerView.Adapter<Ksjc2Adapter.MyViewHolder> {
    private Context context;
    List<KechengListBean.ResultBean.CourseListBean> imgList;

    List<RecommendListBean> dataSource2=new ArrayList<>();

    public Ksjc2Adapter(Context context, List<KechengListBean.ResultBean.CourseListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, and passes
        // attachToRoot false so RecyclerView itself adds the row to the parent.
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ksjc2, parent, false));
        return myViewHolder;
    }

    /**
     * Since the type equals the position, the recycled view pool can only hand a holder back to
     * the same position, so holders are not shared between categories.
     */
    @Override
    public int getItemViewType(int position) {
        // each position gets its own view type
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(imgList.get(position).getCourseTypeChildName());

        // A fresh Ksjc3Adapter is built on every bind over the category's getRecommendList, so the
        // nested list always shows the data of the position being bound.
        Ksjc3Adapter ksjc3Adapter = new Ksjc3Adapter(imgList.get(position).getRecommendList());
        holder.listView.setAdapter(ksjc3Adapter);

        holder.moreLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KcListActivity.class);
                // KcListActivity receives the category id and name as plain extras under "id" and
                // "name", read at click time from the position captured at bind time.
                intent.putExtra("id", imgList.get(position).getCourseTypeChildId());
                intent.putExtra("name", imgList.get(position).getCourseTypeChildName());
                context.startActivity(intent);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout titleLinear, moreLinear;
        MyListView listView;

        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.name);
            titleLinear = view.findViewById(R.id.titleLinear);
            moreLinear = view.findViewById(R.id.moreLinear);
            listView = view.findViewById(R.id.listView);
        }
    }
}
