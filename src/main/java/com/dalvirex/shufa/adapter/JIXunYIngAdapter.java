/*
 * Lists course categories in a RecyclerView. Each row shows the category name and, in a nested
 * MyListView, its recommended courses through JiXunYing2Adapter. A category's header strip is
 * shown only when it has recommendations. Its "more" control opens KcListActivity with the
 * category id and name as extras.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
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

public class JIXunYIngAdapter extends RecyclerView.Adapter<JIXunYIngAdapter.MyViewHolder>{

    private Context context;
    List<KechengListBean.ResultBean.CourseListBean> imgList ;

    /**
     * Not read by any method shown.
     */
    List<RecommendListBean> dataSource2 = new ArrayList<>();
    public JIXunYIngAdapter(Context context, List<KechengListBean.ResultBean.CourseListBean> imgList){
        this.context=context;
        // Context is kept for inflating rows and starting activities, so it must be able to start
        // an activity.
        this.imgList=imgList;

    }

    @Override
    public int getItemCount() {
        // getItemCount needs a non-null list; an empty one shows no rows.
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        //创建item视图，通过LayoutInflater填充视图
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_jxy, parent, false));
        return myViewHolder;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(imgList.get(position).getCourseTypeChildName());

        // A new nested adapter is built on each bind, and getRecommendList() must be non-null here
        // and for the size check below.
        JiXunYing2Adapter adapter=new JiXunYing2Adapter(imgList.get(position).getRecommendList());
        holder.listView.setAdapter(adapter);

        // Hides the title strip when the category has no recommendations, e.g. an empty list gives
        // GONE.
        if (imgList.get(position).getRecommendList().size()>0){
            holder.titleLinear.setVisibility(View.VISIBLE);
        }else {
            holder.titleLinear.setVisibility(View.GONE);
        }
        // The handler captures the bound position and reads the current id and name when tapped.
        holder.moreLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // KcListActivity receives extras "id" and "name", taken from the category's
                // child-type fields.
                Intent intent=new Intent(context,KcListActivity.class);
                intent.putExtra("id",imgList.get(position).getCourseTypeChildId());
                intent.putExtra("name",imgList.get(position).getCourseTypeChildName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        LinearLayout titleLinear;
        LinearLayout moreLinear;
        MyListView listView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.name);
            titleLinear=itemView.findViewById(R.id.titleLinear);
            moreLinear=itemView.findViewById(R.id.moreLinear);
            listView=itemView.findViewById(R.id.listView);
        }
    }
}
