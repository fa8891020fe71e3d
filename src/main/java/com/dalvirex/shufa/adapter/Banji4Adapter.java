/*
 * Adapts a list of group members for an AdapterView, showing the nickname, the avatar and a delete
 * icon. The icon is visible only when the member's own getIsAdmin() is "0" and the adapter's
 * isAdmin flag is not "0". Tapping it passes the row position to DelCallBack.del.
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
import com.dalvirex.shufa.activity.callback.DelCallBack;
import com.dalvirex.shufa.bean.QunzuBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class Banji4Adapter extends BaseAdapter {
    List<QunzuBean.ResultBean.UserListBean> dataSource;
DelCallBack callBack;
    /**
     * The viewing user's flag; the default "0" hides every delete icon until setIsAdmin supplies
     * another value. Any value other than "0", including null, counts as admin.
     */
    String isAdmin="0";

    public Banji4Adapter(List<QunzuBean.ResultBean.UserListBean> dataSource,DelCallBack callBack) {
        this.dataSource = dataSource;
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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banji4, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            holder.delImg = (ImageView) convertView.findViewById(R.id.delImg);
            convertView.setTag(holder);
        }
        holder.name.setText(dataSource.get(position).getNickName());
        ImagLoaderUtils.showImage(dataSource.get(position).getHeadImage(), holder.touxiang);
        // Member "0" and viewer "0" hide the icon; member "0" and viewer "1" show it; any other
        // member value, including null, hides it.
        if("0".equals(dataSource.get(position).getIsAdmin())){
            if("0".equals(isAdmin)){
                holder.delImg.setVisibility(View.GONE);
            }else{
                holder.delImg.setVisibility(View.VISIBLE);
            }
        }else{
            holder.delImg.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is hidden; a GONE view receives no taps.
        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.del(position);
            }
        });
        return convertView;
    }

    /**
     * Only stores the flag; rows already shown change only when getView runs again, for example
     * after notifyDataSetChanged.
     */
    public void setIsAdmin(String isAdmin){
        this.isAdmin=isAdmin;
    }

    private class ViewHolder {
        TextView name;
        // 头像
        CircleImageView touxiang;
        ImageView delImg;
    }
}
