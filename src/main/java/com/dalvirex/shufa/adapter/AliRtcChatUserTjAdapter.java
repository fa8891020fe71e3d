/*
 * Fills a ListView with one row per AliRtcRemoteUserInfoBean, inflated from
 * adapter_alirtcchat_user_tuijian, with the title set to the user's display name. Views are
 * recycled through a ViewHolder stored in the view's tag, and a convertView without a tag is
 * inflated again. The list is held by reference, so its size at each getCount call decides how
 * many rows appear.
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
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.bean.AliRtcRemoteUserInfoBean;

import java.util.List;

public class AliRtcChatUserTjAdapter extends BaseAdapter {

    List<AliRtcRemoteUserInfoBean> dataSource;
    ShopScCallBack callBack;
    public AliRtcChatUserTjAdapter(List<AliRtcRemoteUserInfoBean> dataSource, ShopScCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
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
        // The position doubles as the item id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_alirtcchat_user_tuijian, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //绑定数据
        holder.title.setText(dataSource.get(position).getDisplayName());
        // The image source is a fixed string rather than anything taken from the row's bean, so
        // every row requests the same image.
        ImagLoaderUtils.showImage("",holder.img);

        return convertView;
    }


    private class ViewHolder {
        TextView title;
        TextView content;
        ImageView img;

    }
}
