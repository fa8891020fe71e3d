/*
 * Lists device beans in adapter_zuoye_list rows, with the device name in the name view and the
 * model in the content view. getView installs a per-row click handler only when a listener was set
 * through setmOnItemClickListerer, and that handler reports the row position to it.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.ShebeiBean;

import java.util.List;

/**
 * Devices logged in with this account: name and model. With a listener set, a row tap goes to
 * it (the settings sheet has no list click); without one the ListView's own item click applies.
 */
public class ShebeiAdapter extends BaseAdapter {
    List<ShebeiBean.ResultBean> dataSource;
    private OnItemClickListener mOnItemClickListener;

    public ShebeiAdapter(List<ShebeiBean.ResultBean> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Rows already shown keep whatever handler they got at their last bind; a new listener reaches
     * them only when they are rebound.
     */
    public void setmOnItemClickListerer(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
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
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zuoye_list, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        }
        holder.name.setText(dataSource.get(position).getDevice_name());
        holder.content.setText(dataSource.get(position).getDevice_model());
        // The check runs on every bind, so a listener set later takes effect as rows are rebound.
        if (mOnItemClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, but the handler is replaced on each
                    // rebind, so a recycled row reports the index it now shows.
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name, content;
    }

    /**
     * Receives the tapped row's index into dataSource.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
