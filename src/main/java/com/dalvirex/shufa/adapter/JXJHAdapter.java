/*
 * Backs an outer list whose rows each show a heading text and a nested MyListView of lessons,
 * filled by JXJHItemAdapter. Row 0 pairs shopList.get(0) with the shopList3 lessons and shows a
 * create button. Every later row pairs shopList.get(1) with shopList2 and hides the button.
 * Pressing the button packs shopList4 and the copy-book names from shopList3 into a Bundle and
 * asks the activity to open ShareJxjhhbActivity.
 */
package com.dalvirex.shufa.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.JXJHActivity;
import com.dalvirex.shufa.activity.my.ShareJxjhhbActivity;
import com.dalvirex.shufa.bean.TeachingPlanBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class JXJHAdapter extends BaseAdapter {
    List<String> shopList;
    List<String> shopList4;
    List<TeachingPlanBean.ResultBean.NotIdenticalBean> shopList2;
    List<TeachingPlanBean.ResultBean.NotIdenticalBean> shopList3;
    JXJHActivity activity;
    JXJHItemAdapter adapter;

    public JXJHAdapter(List<String> shopList4, List<String> list,
                       List<TeachingPlanBean.ResultBean.NotIdenticalBean> list2,
                       List<TeachingPlanBean.ResultBean.NotIdenticalBean> list3, JXJHActivity activity) {
        this.shopList4 = shopList4;
        this.shopList = list;
        this.shopList2 = list2;
        this.shopList3 = list3;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The row count follows shopList, but getView only reads index 0 or 1, so any row past 1
        // repeats the shopList.get(1) heading and lessons.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it carries a ViewHolder tag; otherwise the row is
        // inflated and its children are looked up once and cached on the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jxjh,
                    parent, false);
            holder = new ViewHolder();
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.createbtn = (TextView) convertView.findViewById(R.id.createbtn);
            holder.tv_title_jxjh = (TextView) convertView.findViewById(R.id.tv_title_jxjh);
            holder.mylistview = (MyListView) convertView.findViewById(R.id.mylistview);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        if (position == 0) {
            holder.tv_content.setText(shopList.get(0));
            // A fresh inner adapter is built on every bind, so the nested list always reflects the
            // current contents of shopList3.
            holder.mylistview.setAdapter(new JXJHItemAdapter(shopList3, activity));
            holder.createbtn.setVisibility(View.VISIBLE);
            holder.createbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // The cast succeeds only when the caller passed an ArrayList; any other List
                    // type throws ClassCastException on click.
                    b.putStringArrayList("type", (ArrayList<String>) shopList4);
                    List<String> list = new ArrayList<>();
                    // The copy-book names stop at whichever list is shorter, e.g. with 3 types and
                    // 2 lessons only 2 names go into "type2".
                    for (int i = 0; i < shopList4.size(); i++) {
                        if (i>=shopList3.size())
                            break;
                        list.add(shopList3.get(i).getCopyBook());
                    }
                    b.putStringArrayList("type2", (ArrayList<String>) list);
                    activity.gotoActivity(ShareJxjhhbActivity.class, b);
                }
            });
        } else {
            holder.tv_content.setText(shopList.get(1));
            holder.mylistview.setAdapter(new JXJHItemAdapter(shopList2, activity));
            holder.createbtn.setVisibility(View.GONE);
            // A no-op listener overwrites the one a recycled row-0 view may still hold, so a
            // hidden button cannot launch the share screen.
            holder.createbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        return convertView;
    }


    private class ViewHolder {
        TextView tv_content, createbtn, tv_title_jxjh;
        MyListView mylistview;
    }

    /**
     * Builds lines of the form "第n课时：name" separated by newlines. Null entries, null names and the
     * literal "null" are skipped, but n stays the list index plus 1. For example [A, null, C]
     * gives "第1课时：A\n第3课时：C". If the last entry is skipped, the text ends with a trailing newline.
     * An empty list gives "".
     */
    private String getName(List<TeachingPlanBean.ResultBean.NotIdenticalBean> shopList){
        String str = "";
        for (int i = 0; i < shopList.size(); i++) {
            if (shopList.get(i)!= null&&shopList.get(i).getName()!= null&&!shopList.get(i).getName().equals("null")){
                if (i == shopList.size() -1){
                    str = str + "第" + (i + 1) + "课时：" + shopList.get(i).getName();
                }else {
                    str = str + "第" + (i + 1) + "课时：" + shopList.get(i).getName() + "\n";
                }
            }

        }
        return str;
    }
}
