/*
 * Binds reply beans to rows showing an avatar, nickname, date and two content fields. It uses the
 * same holder-tag recycling as the other adapters here but sets no listeners, so its rows are
 * display only.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.Pinglun2Bean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class Pinglun2Adapter extends BaseAdapter {

    List<Pinglun2Bean.ResultBean> dataSource;

    public Pinglun2Adapter(List<Pinglun2Bean.ResultBean> dataSource) {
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        // A convertView without a tag is replaced by a fresh inflation, so only rows built here
        // are ever reused.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pinglun2, parent, false);
            holder = new ViewHolder();
            holder.name=convertView.findViewById(R.id.name);
            holder.content=convertView.findViewById(R.id.content);
            holder.time=convertView.findViewById(R.id.time);
            holder.img=convertView.findViewById(R.id.touxiang);
            holder.content2=convertView.findViewById(R.id.content2);
            convertView.setTag(holder);
        }
        // Unlike the other adapters here, the head image value goes through LjUtils.getUrl before
        // it is loaded.
        ImagLoaderUtils.showImage(LjUtils.getUrl(dataSource.get(position).getHeadImage()),holder.img);
        holder.name.setText(dataSource.get(position).getNickName());
        holder.time.setText(dataSource.get(position).getCreateDate());
        holder.content.setText(dataSource.get(position).getContent());
        // content2 gets getBeContent and content gets getContent. Every field is rewritten on each
        // bind, so a recycled row carries nothing over from its previous entry.
        holder.content2.setText(dataSource.get(position).getBeContent());
        return convertView;
    }

    private class ViewHolder {
        TextView name,time,content,content2;
        CircleImageView img;
    }
}
