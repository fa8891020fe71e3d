/*
 * Lists members with a study-credit award per row, held in each ListBean's studyUnit. A row with
 * studyUnit 0 or less shows a grid of amounts from fenqiList and a confirm button; a row with a
 * positive studyUnit shows the awarded amount and a cancel button. Confirming reads the grid
 * adapter's selection, reports the amount through XuefenCallBack.queding, stores it in the bean
 * and flips the row; cancelling reports the old amount through quxiao and resets it to 0. Because
 * state lives in the bean, a rebound row shows whichever state was last stored.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.XuefenCallBack;
import com.dalvirex.shufa.bean.JlXuefenBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class JlXuefenAdapter extends BaseAdapter {
    List<JlXuefenBean.ResultBean.ListBean> dataSource;
    /**
     * Fixed amount options; the fourth entry, index 3, stands for a custom amount read from the
     * grid adapter.
     */
    List<String> fenqiList = new ArrayList<>();
    XuefenCallBack callBack;

    public JlXuefenAdapter(List<JlXuefenBean.ResultBean.ListBean> dataSource, XuefenCallBack callBack) {
        this.dataSource = dataSource;
        this.callBack = callBack;
        fenqiList.add("1");
        fenqiList.add("3");
        fenqiList.add("5");
        fenqiList.add("其它");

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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_jiangli_xuefen,
                    viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.quedingBtn = (TextView) view.findViewById(R.id.quedingBtn);
            holder.quxiaoBtn = (TextView) view.findViewById(R.id.quxiaoBtn);
            holder.touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            holder.taocanGrid = (MyGridView) view.findViewById(R.id.taocanGrid);
            holder.xuefenText = (TextView) view.findViewById(R.id.xuefenText);

            view.setTag(holder);
        }

        // getMember must be non-null for every item.
        ImagLoaderUtils.showImage2(dataSource.get(position).getMember().getHeadImage(),
                holder.touxiang);
        holder.name.setText(dataSource.get(position).getMember().getNickName());

        // A new grid adapter over the shared fenqiList is built at each bind.
        JiangliXuefenAdapter adapter = new JiangliXuefenAdapter(fenqiList,0);
        holder.taocanGrid.setAdapter(adapter);
        holder.taocanGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid taps are ignored while an amount is awarded, even though the grid is also
                // hidden then.
                if (dataSource.get(position).getStudyUnit() >0){
                    return;
                }
                adapter.setSelection(i);
            }
        });

        // Every branch sets all four visibilities because a recycled row may carry the other
        // state.
        if (dataSource.get(position).getStudyUnit() > 0){
            holder.quedingBtn.setVisibility(View.GONE);
            holder.quxiaoBtn.setVisibility(View.VISIBLE);
            holder.xuefenText.setVisibility(View.VISIBLE);
            holder.taocanGrid.setVisibility(View.GONE);
            // The amount goes through a string to a double: a studyUnit of 3 becomes "3", then
            // 3.0, before AppUtils.doubleTransform4 formats it.
            holder.xuefenText.setText("奖励"+AppUtils.doubleTransform4(Double.parseDouble(
                    dataSource.get(position).getStudyUnit()+""))+"学分");
        }else {
            holder.quedingBtn.setVisibility(View.VISIBLE);
            holder.quxiaoBtn.setVisibility(View.GONE);
            holder.xuefenText.setVisibility(View.GONE);
            holder.taocanGrid.setVisibility(View.VISIBLE);
        }

        holder.quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection 0, 1 or 2 gives "1", "3" or "5"; selection 3 swaps in the custom value
                // from getPrice_V. For example, selection 1 yields "3" and a unit of 3.
                String price = fenqiList.get(adapter.getSelection());
                if (adapter.getSelection() == 3) {
                    price = adapter.getPrice_V();
                }
                // The amount is parsed before the callback. A custom value such as "2.5" or "" is
                // ignored and the row stays selectable.
                int unit;
                try {
                    unit = Integer.parseInt(price);
                } catch (NumberFormatException e) {
                    return;
                }
                // The callback gets the amount string before the bean is updated, then the row
                // switches to the awarded state without a rebind.
                callBack.queding(position, price);
                dataSource.get(position).setStudyUnit(unit);
                holder.xuefenText.setText("奖励"+AppUtils.doubleTransform4(unit)+"学分");
                holder.quedingBtn.setVisibility(View.GONE);
                holder.quxiaoBtn.setVisibility(View.VISIBLE);
                holder.xuefenText.setVisibility(View.VISIBLE);
                holder.taocanGrid.setVisibility(View.GONE);
            }
        });

        holder.quxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old amount is reported before the reset; resetting first would send "0". For
                // example, an award of 5 calls quxiao with "5".
                callBack.quxiao(position, dataSource.get(position).getStudyUnit()+"");
                dataSource.get(position).setStudyUnit(0);
                holder.quedingBtn.setVisibility(View.VISIBLE);
                holder.quxiaoBtn.setVisibility(View.GONE);
                holder.xuefenText.setVisibility(View.GONE);
                holder.taocanGrid.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    private class ViewHolder {
        CircleImageView touxiang;
        TextView name;
        TextView quedingBtn;
        TextView quxiaoBtn;
        TextView xuefenText;
        MyGridView taocanGrid;
    }
}
