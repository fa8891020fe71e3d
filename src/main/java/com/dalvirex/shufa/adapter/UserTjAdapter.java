/*
 * Binds member search results to adapter_alirtcchat_user_tuijian rows with nickname, masked phone
 * and a fixed default avatar, reusing tagged holders on recycled views. getView installs no click
 * handlers, so taps reach the ListView's own item listener.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ShopScCallBack;
import com.dalvirex.shufa.bean.MemberSousuoListBean;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

/**
 * User search results: nickname and masked phone. What a tap does is up to the screen (profile,
 * pick, or nothing). Like AliRtcChatUserTjAdapter, the rows carry no collect/cart buttons.
 */
public class UserTjAdapter extends BaseAdapter {
    /**
     * Kept by reference, so a new search result needs the list changed and this adapter notified.
     */
    List<MemberSousuoListBean.ResultBean.ListBean> dataSource;
    ShopScCallBack callBack;

    public UserTjAdapter(List<MemberSousuoListBean.ResultBean.ListBean> dataSource, ShopScCallBack callBack) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated when there is no view to recycle or the view carries no holder
        // tag; otherwise the tagged holder is reused.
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
        // Both text views are rewritten on each bind, so a recycled row never keeps another
        // member's name or phone.
        holder.title.setText(dataSource.get(position).getNickName());
        // The phone is masked by AppUtils.hidePhoneNumber for display only.
        holder.content.setText(AppUtils.hidePhoneNumber(dataSource.get(position).getPhone()));
        // The search result has no avatar; the default head image is shown.
        holder.img.setImageResource(R.drawable.touxiang_img);
        return convertView;
    }

    private class ViewHolder {
        TextView title, content;
        ImageView img;
    }
}
