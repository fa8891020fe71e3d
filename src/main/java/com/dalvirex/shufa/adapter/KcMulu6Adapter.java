/*
 * Renders the sections of one chapter with one-based "第N节：" names and a progress line coloured by
 * how many lessons are done, plus free or locked markers when isStudy is "0". A click on a
 * non-free section in "0" mode shows a toast asking the user to join first; any other click
 * broadcasts the section id. Every bind resets the text, colours, tick visibility, markers and
 * listener, so recycled rows keep nothing from their previous section.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.utils.BroadCastUtils;

import java.util.List;

public class KcMulu6Adapter extends BaseAdapter {
    List<KcXqMuluBean.ResultBean.SectionListBean> dataSource;

    String isStudy;


    public KcMulu6Adapter(List<KcXqMuluBean.ResultBean.SectionListBean> dataSource, String isStudy) {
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
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kc_mulu6, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.duihao = (ImageView) view.findViewById(R.id.duihao);
            viewHolder.number = (TextView) view.findViewById(R.id.number);
            viewHolder.type = (ImageView) view.findViewById(R.id.type);
            viewHolder.suoImg = (ImageView) view.findViewById(R.id.suoImg);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText("第" + (position + 1) + "节：" + dataSource.get(position).getName());

        // A zero or negative count shows "未学习" in color999 with no tick. This test runs before the
        // equality test, so a section with 0 of 0 lessons counts as not studied.
        if (dataSource.get(position).getYxNum() <= 0) {
            viewHolder.number.setText("未学习");
            viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.color999));
            viewHolder.number.setTextColor(parent.getContext().getResources().getColor(R.color.color999));
            viewHolder.duihao.setVisibility(View.GONE);
        } else {
            // When all lessons are done, for example 5 of 5, the row shows the tick and "5/5课时" in
            // lvColor.
            if (dataSource.get(position).getYxNum() == dataSource.get(position).getClassNum()) {
                viewHolder.duihao.setVisibility(View.VISIBLE);
                viewHolder.number.setTextColor(parent.getContext().getResources().getColor(R.color.lvColor));
                viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.lvColor));
                viewHolder.number.setText(dataSource.get(position).getYxNum() + "/" + dataSource.get(position).getClassNum() + "课时");
            } else {
                viewHolder.duihao.setVisibility(View.GONE);
                viewHolder.number.setTextColor(parent.getContext().getResources().getColor(R.color.yellowColor));
                viewHolder.name.setTextColor(parent.getContext().getResources().getColor(R.color.yellowColor));
                viewHolder.number.setText(dataSource.get(position).getYxNum() + "/" + dataSource.get(position).getClassNum() + "课时");
            }
        }

        // In "0" mode a free section shows the type image and hides the lock, and a paid one does
        // the reverse. Any other isStudy value hides both.
        if ("0".equals(isStudy)) {
            viewHolder.type.setVisibility(View.VISIBLE);
            viewHolder.suoImg.setVisibility(View.VISIBLE);
            if ("1".equals(dataSource.get(position).getIsFree())) {
                viewHolder.suoImg.setVisibility(View.GONE);
                viewHolder.type.setVisibility(View.VISIBLE);
            } else {
                viewHolder.suoImg.setVisibility(View.VISIBLE);
                viewHolder.type.setVisibility(View.GONE);
            }
        } else {
            viewHolder.type.setVisibility(View.GONE);
            viewHolder.suoImg.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so the click reads the current row's position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is blocked only when both conditions hold; a free section, or any
                // isStudy other than "0", goes straight to the broadcast.
                if (!"1".equals(dataSource.get(position).getIsFree()) && "0".equals(isStudy)) {
                    UIUtils.showToastSafe("查看当前章节请先加入学习");
                } else {
                    BroadCastUtils.loginChange3(parent.getContext(), dataSource.get(position).getId());
                }
            }
        });
        return view;
    }

    private class ViewHolder {
        TextView name;
        TextView number;
        ImageView type;
        ImageView duihao;
        ImageView suoImg;
    }

    /**
     * Writes the section's isGuanbi flag on the bean and redraws this list.
     */
    public void setSelection(int position, boolean b) {
        dataSource.get(position).setGuanbi(b);
        notifyDataSetChanged();
    }


}
