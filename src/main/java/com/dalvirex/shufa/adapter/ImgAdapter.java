/*
 * Shows a grid or list of images, sizing each one by how many images there are in total. It
 * inflates adapter_img with the usual tag-based holder reuse, loads each URL through
 * ImagLoaderUtils, and then sets the image's layout params through LjUtils.setWidth_v.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class ImgAdapter extends BaseAdapter{
    List<String> dataSource;

    public ImgAdapter(List<String> dataSource){
        this.dataSource=dataSource;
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
        // Ids are positions only.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // A recycled view with a tag skips inflation and findViewById.
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder)view.getTag();
        }else {
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_img,viewGroup,false);
            holder=new ViewHolder();

            holder.img=(ImageView) view.findViewById(R.id.img);

            view.setTag(holder);
        }
        ImagLoaderUtils.showImage(dataSource.get(i), holder.img);
        // The size argument depends on the total count, traced as: one image passes 90, two pass
        // 45, and three or more pass 30. All rows therefore change size when the list grows past
        // one or two.
        if (dataSource.size()==1){
            holder.img.setLayoutParams(LjUtils.setWidth_v(viewGroup.getContext(),holder.img,0,90));
        }else if (dataSource.size()==2){
            holder.img.setLayoutParams(LjUtils.setWidth_v(viewGroup.getContext(),holder.img,0,45));
        }else {
            holder.img.setLayoutParams(LjUtils.setWidth_v(viewGroup.getContext(),holder.img,0,30));
        }
        return view;
    }

    private class ViewHolder{
        ImageView img;
    }
}
