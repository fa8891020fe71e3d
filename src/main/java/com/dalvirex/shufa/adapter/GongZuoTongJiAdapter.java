/*
 * Fills a statistics table with one row per person: a 1-based serial number, nickname, item count,
 * completed count, completion proportion as a percentage, and feedback count. Rows are recycled
 * through a ViewHolder tag. Taps on the item count, and on a nonzero feedback count, go to the
 * caller's listener with the position and a type string: 0 for items, 1 for feedback.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GongZuoTongJiBean;
import com.dalvirex.shufa.utils.DoubleUtil;

import java.util.List;

public class GongZuoTongJiAdapter extends BaseAdapter {
    private List<GongZuoTongJiBean.ResultBean.LogsListBean> shopList;
    private MyOnClickListener listener;

    public GongZuoTongJiAdapter(List<GongZuoTongJiBean.ResultBean.LogsListBean> shopList, MyOnClickListener listener) {
        this.shopList = shopList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gongzuotongji, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_xuhao = convertView.findViewById(R.id.tv_xuhao);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_shixiang = convertView.findViewById(R.id.tv_shixiang);
            viewHolder.tv_wancheng = convertView.findViewById(R.id.tv_wancheng);
            viewHolder.tv_bili = convertView.findViewById(R.id.tv_bili);
            viewHolder.tv_wenti = convertView.findViewById(R.id.tv_wenti);
            convertView.setTag(viewHolder);
        }

        // Serial numbers come from the position, not the data, so the first row shows 1.
        viewHolder.tv_xuhao.setText((position + 1) + "");

        viewHolder.tv_name.setText(shopList.get(position).getNickName());
        viewHolder.tv_shixiang.setText(shopList.get(position).getNum() + "");
        viewHolder.tv_wancheng.setText(shopList.get(position).getCompleteNum() + "");
        // The proportion is scaled by 100 through DoubleUtil.mul and a percent sign is appended,
        // so 0.25 shows as 25 followed by %; the exact digits depend on what DoubleUtil.mul
        // returns. getProportion must not be null, since doubleValue is called on it.
        viewHolder.tv_bili.setText(DoubleUtil.mul(shopList.get(position).getProportion().doubleValue(), 100.0) + "%");
        viewHolder.tv_wenti.setText(shopList.get(position).getFeedbackNum() + "");

        viewHolder.tv_wenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero feedback count makes the tap do nothing, so the listener only sees type 1
                // for rows that have feedback.
                if (shopList.get(position).getFeedbackNum() > 0) {
                    listener.onItemClick(position,"1");
                }
            }
        });

        viewHolder.tv_shixiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item-count tap has no such guard and sends type 0 even when the count is
                // zero.
                listener.onItemClick(position,"0");
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView tv_xuhao,tv_name, tv_shixiang,tv_wancheng,tv_bili,tv_wenti;
    }

    /**
     * type is the string 0 or 1 as sent above; position is the 0-based index into shopList.
     */
    public interface MyOnClickListener {
        void onItemClick(int position,String type);
    }
}
