/*
 * Renders the lessons of one section: a numbered name, a study count with learned status and icon,
 * optional free or locked markers, and a click that broadcasts the lesson id. Each bind rewrites
 * every view it touches and replaces the click listener, so recycled rows carry nothing over from
 * their last position.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.utils.BroadCastUtils;

import java.util.List;

public class KcMulu3Adapter extends BaseAdapter {
    List<KcXqMuluBean.ResultBean.SectionListBean.ClassListBean> dataSource;
    /**
     * Only the value "0" matters here: it shows the free and locked markers, and any other value,
     * including null, hides both.
     */
    String isStudy;


    public KcMulu3Adapter(List<KcXqMuluBean.ResultBean.SectionListBean.ClassListBean> dataSource, String isStudy) {
        this.dataSource = dataSource;
        this.isStudy = isStudy;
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
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu3, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.number = (TextView) view.findViewById(R.id.number);
            viewHolder.type = (TextView) view.findViewById(R.id.type);
            viewHolder.suoImg = (TextView) view.findViewById(R.id.suoImg);
            viewHolder.listView = (ListView) view.findViewById(R.id.listView);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Integer addition runs before string concatenation, so position 0 with the name "A" gives
        // "1.A".
        viewHolder.name.setText(position + 1 + "." + dataSource.get(position).getName());

        // Any value other than "1", including null, counts as not studied.
        String type = "1".equals(dataSource.get(position).getIsMyStudy()) ? "已学习" : "未学习";
        // For example, 12 studies of a studied lesson reads "12次学习/已学习".
        viewHolder.number.setText(dataSource.get(position).getTotalStudyCount() + "次学习/" + type);

        if ("1".equals(dataSource.get(position).getIsMyStudy())) {
            viewHolder.img.setImageResource(R.drawable.xuexi_goumai);
        } else {
            viewHolder.img.setImageResource(R.drawable.shixin_img);
        }
        // A new listener is attached on every bind, so the captured position is always this row's
        // current one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on lessons whose isAudio is not "1" do nothing.
                if ("1".equals(dataSource.get(position).getIsAudio())) {
                    BroadCastUtils.loginChange2(parent.getContext(), dataSource.get(position).getId());
                }
            }
        });
        if ("0".equals(isStudy)) {
            viewHolder.type.setVisibility(View.VISIBLE);
            viewHolder.suoImg.setVisibility(View.VISIBLE);
            // With isStudy "0", a free lesson shows only the type label and a paid one shows only
            // the lock.
            if ("1".equals(dataSource.get(position).getIsFree())) {
                viewHolder.suoImg.setVisibility(View.GONE);
                viewHolder.type.setVisibility(View.VISIBLE);
            } else {
                viewHolder.suoImg.setVisibility(View.VISIBLE);
                viewHolder.type.setVisibility(View.GONE);
            }
        } else {
            // Any isStudy other than "0" hides both markers whatever isFree holds.
            viewHolder.type.setVisibility(View.GONE);
            viewHolder.suoImg.setVisibility(View.GONE);
        }
        return view;
    }

    private class ViewHolder {
        TextView name;
        TextView number;
        ListView listView;
        TextView type;
        ImageView img;
        TextView suoImg;
    }

}
