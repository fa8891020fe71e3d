/*
 * Adapts a list of Nianji2Bean class results for an AdapterView, showing each class name and a
 * label image chosen by its type. Rows use adapter_banji5 and are recycled through a ViewHolder
 * stored in each view's tag.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.Nianji2Bean;

import java.util.List;

public class BanjiListAdapter extends BaseAdapter {
    /**
     * Kept by reference, so the caller's changes appear after the list view refreshes.
     */
    List<Nianji2Bean.ResultBean> dataSource;

    public BanjiListAdapter(List<Nianji2Bean.ResultBean> dataSource) {
        this.dataSource = dataSource;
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

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a view whose tag holds a ViewHolder is reused; any other view causes a fresh
        // inflate.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_banji5, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.xuexiaoimg = (ImageView) convertView.findViewById(R.id.xuexiaoimg);
            convertView.setTag(holder);
        }
        holder.nameText.setText(dataSource.get(position).getClassName());
        // Visibility is reset because a recycled row may still be GONE from a previous item whose
        // type matched no label.
        holder.xuexiaoimg.setVisibility(View.VISIBLE);

        // The type is compared as text after "" + conversion, so "0", "1" and "2" choose the three
        // label drawables, and any other value, including null, hides the image.
        if (("" + dataSource.get(position).getType()).equals("0")) {
            holder.xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_yblabel));
        }else if (("" + dataSource.get(position).getType()).equals("1")) {
            holder.xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_mblabel));
        }else if (("" + dataSource.get(position).getType()).equals("2")) {
            holder.xuexiaoimg.setImageDrawable(UIUtils.getDrawable(R.drawable.zuoye_ywlabel));
        }else{
            holder.xuexiaoimg.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView xuexiaoimg;
        // 文字
        TextView nameText;
    }
}
