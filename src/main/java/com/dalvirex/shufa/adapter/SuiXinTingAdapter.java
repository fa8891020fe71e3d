/*
 * RecyclerView adapter for course groups. Each item shows the group name, a nested MyListView
 * filled by a new SuiXinTing2Adapter over that group's recommend list, and a "more" link that
 * opens KcListActivity with the group's id and name.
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

public class SuiXinTingAdapter extends RecyclerView.Adapter<SuiXinTingAdapter.MyViewHolder> {
    private Context context;
    /**
     * One entry per group and getItemCount is its size; each entry's recommend list must be
     * non-null, because onBindViewHolder reads its size.
     */
    List<KechengListBean.ResultBean.CourseListBean> imgList;
    List<RecommendListBean> dataSource2 = new ArrayList<>();

    public SuiXinTingAdapter(Context context, List<KechengListBean.ResultBean.CourseListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }


    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the context given to the constructor, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sxt, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {


        myViewHolder.title.setText(imgList.get(i).getCourseTypeChildName());

        // A fresh inner adapter is built on every bind, so the nested list always shows the group
        // at position i.
        SuiXinTing2Adapter adapter = new SuiXinTing2Adapter(imgList.get(i).getRecommendList());
        myViewHolder.listView.setAdapter(adapter);


        // The header is hidden for a group with no recommended courses; the nested list is still
        // bound, just empty.
        if(imgList.get(i).getRecommendList().size()>0){
            myViewHolder.titleLinear.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.titleLinear.setVisibility(View.GONE);
        }

        myViewHolder.moreLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(context, KcListActivity.class);
                // Group id and name are read at click time for position i.
                intent1.putExtra("id", imgList.get(i).getCourseTypeChildId());
                intent1.putExtra("name", imgList.get(i).getCourseTypeChildName());
                context.startActivity(intent1);
            }
        });
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position makes every item its own view type, so RecyclerView never reuses
        // a holder from a different position.
        return i;
    }

    /**
     * Looks up the four child views once, when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout titleLinear,moreLinear;
        MyListView listView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            titleLinear = itemView.findViewById(R.id.titleLinear);
            moreLinear = itemView.findViewById(R.id.moreLinear);
            listView = itemView.findViewById(R.id.listView);
        }
    }

}
