/*
 * Fills a ListView with live courses, each row showing the course name and image. Each row also
 * holds a nested ListView, backed by a ZhiboKc2Adapter, that lists that course's live sessions.
 * Every nested adapter receives the same YuyueCallBack, so taps in any row reach one handler.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.YuyueCallBack;
import com.dalvirex.shufa.bean.HomeListBean;

import java.util.List;

public class HomeZhiboAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference; the count and the rows read it directly.
     */
    List<HomeListBean.ResultBean.CourseLiveListBeanX> dataSource;
    private YuyueCallBack callBack;

    public HomeZhiboAdapter(List<HomeListBean.ResultBean.CourseLiveListBeanX> dataSource, YuyueCallBack callBack){
        this.dataSource=dataSource;
        this.callBack=callBack;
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
        // Ids are plain positions, so they are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Reuses the holder stored in the view's tag. A missing view or tag triggers a fresh
        // inflate.
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder)view.getTag();
        }else {
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_home_zhibo,viewGroup,false);
            holder=new ViewHolder();

            holder.kcName=(TextView) view.findViewById(R.id.kcName);
            holder.kcImg=(ImageView) view.findViewById(R.id.kcImg);
            holder.listView=(ListView) view.findViewById(R.id.listView);

            view.setTag(holder);
        }
        holder.kcName.setText(dataSource.get(i).getCourseName());
        ImagLoaderUtils.showImage(dataSource.get(i).getCourseImage(), holder.kcImg);
        // A new nested adapter is built on every getView call, so recycled rows always show the
        // current course's sessions.
        ZhiboKc2Adapter adapter = new ZhiboKc2Adapter(dataSource.get(i).getCourseLiveList(), callBack);
        holder.listView.setAdapter(adapter);
        return view;
    }
    private class ViewHolder{
        TextView kcName;
        ImageView kcImg;
        ListView listView;
    }
}
