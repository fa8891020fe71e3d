/*
 * Backs a list of suggested courses, each row showing a name, an image loaded through
 * ImagLoaderUtils and a RadioButton reflecting whether the course is collected. Clicks on the row
 * or on the button are both handed to the KechengListScCallBack with the row position and that
 * row's button, leaving the callback to decide what the click does.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KechengListScCallBack;
import com.dalvirex.shufa.bean.CourseSousuoListBean;

import java.util.List;

public class KechengTjAdapter extends BaseAdapter {
    List<CourseSousuoListBean.ResultBean.ListBean> dataSource;

    /**
     * Receives every click from this list; getView wires it into both listeners, so it must not be
     * null when a row is tapped.
     */
    KechengListScCallBack callBack;

    public KechengTjAdapter(List<CourseSousuoListBean.ResultBean.ListBean> dataSource, KechengListScCallBack callBack) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kecheng_tuijian, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.nv_kecheng = (RadioButton) convertView.findViewById(R.id.nv_kecheng);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);

            convertView.setTag(viewHolder);
        }

        viewHolder.title.setText(dataSource.get(position).getCourseName());
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), viewHolder.img);
        // Only the exact string "0" leaves the button unchecked; any other value, null included,
        // shows the course as collected. Both branches set the state so a recycled row does not
        // keep its previous one.
        if ("0".equals(dataSource.get(position).getIsCollect())) {
            viewHolder.nv_kecheng.setChecked(false);
        } else {
            viewHolder.nv_kecheng.setChecked(true);
        }

        // A final copy is needed for the anonymous listeners; listeners are reassigned on every
        // bind so a recycled row reports its current position, not the one it was created for.
        final ViewHolder holder = viewHolder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.select(position, holder.nv_kecheng);
            }
        });

        viewHolder.nv_kecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.select(position, holder.nv_kecheng);
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView title;
        RadioButton nv_kecheng;
        ImageView img;
    }
}
