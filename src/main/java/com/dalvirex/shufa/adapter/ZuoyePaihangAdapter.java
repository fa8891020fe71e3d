/*
 * Binds a ranking list of HomeZhandianBean entries to rows with an avatar, a nickname, a
 * cumulative homework-days count and a medal image, reusing each row's views through a tagged
 * ViewHolder. The medal depends only on the row's position, so the order of the list decides who
 * gets each medal.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.HomeZhandianBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class ZuoyePaihangAdapter extends BaseAdapter {

    List<HomeZhandianBean> dataSource;
    public ZuoyePaihangAdapter(List<HomeZhandianBean> dataSource) {
        this.dataSource = dataSource;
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
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_zuoye_paihang, parent, false);
            holder = new ViewHolder();

            holder.name = (TextView) view.findViewById(R.id.name);
            holder.num = (TextView) view.findViewById(R.id.num);
            holder.num2 = (TextView) view.findViewById(R.id.num2);
            holder.touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            holder.img = (ImageView) view.findViewById(R.id.img);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImagLoaderUtils.showImage2(dataSource.get(position).getHeadImage(),holder.touxiang);
        holder.name.setText(dataSource.get(position).getNick_name());
        holder.num.setText("累计交作业(天)："+dataSource.get(position).getNum());
        // Positions 0, 1 and 2 get the first, second and third medal drawables, and every branch
        // sets visibility so a recycled top-three row does not keep its medal. Other rows use
        // INVISIBLE rather than GONE, so the image still takes up its space and row layouts stay
        // aligned.
        if(position == 0) {
            holder.img.setImageResource(R.drawable.paihang_diyi);
            holder.img.setVisibility(View.VISIBLE);
        }else if(position == 1) {
            holder.img.setImageResource(R.drawable.paihang_dier);
            holder.img.setVisibility(View.VISIBLE);
        }else if(position == 2) {
            holder.img.setImageResource(R.drawable.paihang_disan);
            holder.img.setVisibility(View.VISIBLE);
        }else{
            holder.img.setVisibility(View.INVISIBLE);
        }
        // The same text is set on every row, whatever the entry.
        holder.num2.setText("连续1天未交作业");

        return view;
    }

    private class ViewHolder {
        TextView name,num,num2;
        CircleImageView touxiang;
        ImageView img;

    }
}
