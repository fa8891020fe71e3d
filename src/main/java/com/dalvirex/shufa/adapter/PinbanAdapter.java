/*
 * Binds detail beans to rows showing an avatar and nickname, plus a button that opens
 * ZhifuActivity for the entry's course. Each getView call either reuses a tagged row or inflates a
 * new one, then rebinds the data and the click listener. The handler compares the saved "uid"
 * preference with the entry's member id. When they match it only shows a toast; otherwise it
 * launches the activity.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.ZhifuActivity;
import com.dalvirex.shufa.bean.PinbanBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.List;

public class PinbanAdapter extends BaseAdapter {

    List<PinbanBean.ResultBean.ListDetailsBean> dataSource;

    public PinbanAdapter(List<PinbanBean.ResultBean.ListDetailsBean> dataSource) {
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
        // Only a view that carries a holder tag is reused; otherwise a row is inflated unattached,
        // because the ListView adds it itself.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_pingban, parent, false);
            holder = new ViewHolder();
            holder.name=convertView.findViewById(R.id.name);
            holder.gwcBtn=convertView.findViewById(R.id.gwcBtn);
            holder.img=convertView.findViewById(R.id.touxiang);
            convertView.setTag(holder);
        }
        ImagLoaderUtils.showImage(dataSource.get(position).getHeadImage(),holder.img);
        holder.name.setText(dataSource.get(position).getNickName());
        // The listener is replaced on every bind, so a recycled row launches its current entry and
        // not the one it showed before.
        holder.gwcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = (String) SharePreferencesUtils.get("uid", "");
                // An entry with no member id skips the ownership check and always proceeds to the
                // activity.
                if (dataSource.get(position).getMemberId()!=null) {
                    if (uid.equals(dataSource.get(position).getMemberId())) {
                        UIUtils.showToastSafe("该条拼班是您自己发起的");
                        return;
                    }
                }
                Intent intent = new Intent(parent.getContext(), ZhifuActivity.class);
                Bundle bundle = new Bundle();
                // Both values sit in a Bundle under the "data" extra, with type fixed at "2", so
                // the receiver must unwrap that Bundle rather than read top-level extras.
                bundle.putString("id", dataSource.get(position).getCourseId());
                bundle.putString("type", "2");
                intent.putExtra("data", bundle);
                parent.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView name,gwcBtn;
        CircleImageView img;
    }
}
