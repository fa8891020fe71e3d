/*
 * Lists lessons with numbered names. A lesson whose isMyStudy is "1" gets the duihao mark and the
 * lvColor name colour; any other lesson shows its number view and the color999 colour. The row at
 * index num gets the kcXuanze background and all others get white. Clicking a row makes it
 * current, redraws, and passes its video id, lesson id and current duration to KsbfCallBack, with
 * no study gate.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KsbfCallBack;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXqBean;

import java.util.List;

public class KcMuluXq4Adapter extends BaseAdapter {
    List<KcXqMuluXqBean.ResultBean.ClassListBean> dataSource;

    /**
     * Starts at 0, so the first row is highlighted before any click or setNum call.
     */
    int num = 0;

    KsbfCallBack callBack;

    public KcMuluXq4Adapter(List<KcXqMuluXqBean.ResultBean.ClassListBean> dataSource, KsbfCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A layout is inflated only when no tagged recycled view is offered; otherwise the cached
        // holder is reused.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_kc_muluxq4, viewGroup, false);
            holder = new ViewHolder();

            holder.name = (TextView) view.findViewById(R.id.name);
            holder.duihao = view.findViewById(R.id.duihao);
            holder.number = (TextView) view.findViewById(R.id.number);
            holder.linear = view.findViewById(R.id.linear);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // 1-based prefix: position 2 with name "B" shows "3.B".
        holder.name.setText((i + 1) + "." + dataSource.get(i).getName());

        // Only the exact string "1" counts; null or any other value takes the else branch.
        if ("1".equals(dataSource.get(i).getIsMyStudy())) {
            holder.duihao.setVisibility(View.VISIBLE);
            holder.number.setVisibility(View.GONE);
            holder.name.setTextColor(viewGroup.getContext().getResources().getColor(R.color.lvColor));
        } else {
            holder.duihao.setVisibility(View.GONE);
            holder.number.setVisibility(View.VISIBLE);
            holder.name.setTextColor(viewGroup.getContext().getResources().getColor(R.color.color999));
        }


        // Reattached on every bind so the captured i matches the row a recycled view now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                num = i;
                notifyDataSetChanged();

                callBack.shiyong(dataSource.get(i).getVideoId(),dataSource.get(i).getId(),dataSource.get(i).getCurrentDuration());
            }
        });

        // Every row sets its background explicitly, so a recycled view that was highlighted goes
        // back to white.
        if (num == i) {
            holder.linear.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.kcXuanze));
        } else {
            holder.linear.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.white));
        }

        return view;
    }


    public int getNum() {
        return num;
    }

    /**
     * Moves the highlight without calling the callback; the redraw applies it.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }


    private class ViewHolder {
        TextView name;
        ImageView duihao;
        TextView number;
        LinearLayout linear;
    }
}
