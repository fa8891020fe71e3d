/*
 * Renders quiz questions, each with a nested single-choice list built from its abcd options and a
 * confirm button. A pick is held in the adapter's picked map until the user confirms. Confirming
 * writes defen on every option and tijiao on the question, then rebinds everything, and the result
 * line is then derived from the pick and defen. tijiao and defen live on the beans, which are
 * shared with the screen that owns the list.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.AbcdBean;
import com.dalvirex.shufa.bean.DatiBean;
import com.dalvirex.shufa.myview.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quiz rows. Each question lists its four options (abcd, filled by the screen); the user picks one
 * and confirms. Confirming marks the question tijiao and sets defen on the picked option when it is
 * the correct one, which is what the screen's submit counts. A confirmed question is locked.
 */
public class DatiAdapter extends BaseAdapter {
    /**
     * Question beans are shared with the screen; confirming changes them in place.
     */
    List<DatiBean.ResultBean.ListBean> dataSource;
    /**
     * Picked option index per question (beans compared by identity), kept until confirmed.
     */
    private Map<DatiBean.ResultBean.ListBean, Integer> picked = new HashMap<>();

    public DatiAdapter(List<DatiBean.ResultBean.ListBean> dataSource) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jxjh, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title_jxjh);
            holder.listView = (MyListView) convertView.findViewById(R.id.mylistview);
            holder.queding = (TextView) convertView.findViewById(R.id.createbtn);
            holder.result = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        }
        final DatiBean.ResultBean.ListBean bean = dataSource.get(position);
        final List<AbcdBean> abcd = bean.getAbcd();
        // Titles are numbered from 1, so position 0 shows "第1题".
        holder.title.setText("第" + (position + 1) + "题");

        // Each option label is its num and name joined by "、".
        List<String> options = new ArrayList<>();
        for (int j = 0; j < abcd.size(); j++) {
            options.add(abcd.get(j).getNum() + "、" + abcd.get(j).getName());
        }
        holder.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A fresh ArrayAdapter is set on every bind because a recycled row may have held a
        // different question.
        holder.listView.setAdapter(new ArrayAdapter<>(parent.getContext(),
                android.R.layout.simple_list_item_single_choice, options));
        // Choices are cleared first so a recycled list does not keep another question's checked
        // row; the pick is then restored from the map.
        holder.listView.clearChoices();
        Integer sel = picked.get(bean);
        if (sel != null) {
            holder.listView.setItemChecked(sel, true);
        }
        // After confirming, the options list is disabled; the click handler checks tijiao as well.
        holder.listView.setEnabled(!bean.isTijiao());
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!bean.isTijiao()) {
                    // A click only records the pick; nothing is scored until confirm reads it.
                    picked.put(bean, i);
                }
            }
        });

        if (bean.isTijiao()) {
            holder.queding.setText("已确定");
            holder.result.setVisibility(View.VISIBLE);
            holder.result.setText(resultText(abcd, sel));
        } else {
            holder.queding.setText("确定");
            holder.result.setVisibility(View.GONE);
        }
        holder.queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isTijiao()) {
                    return;
                }
                Integer choice = picked.get(bean);
                // Without a pick a toast is shown and nothing is marked.
                if (choice == null) {
                    UIUtils.showToastSafe("请选择答案");
                    return;
                }
                // Only the picked option can score, and only when it is the correct one.
                for (int j = 0; j < abcd.size(); j++) {
                    // Example: with four options where index 2 is correct, picking 2 sets defen
                    // only on that option, while picking 1 leaves every defen false.
                    abcd.get(j).setDefen(j == choice && abcd.get(j).isZhengque());
                }
                bean.setTijiao(true);
                // A full rebind switches this row to its locked look and shows the result line.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * The correct label is the num of the last option marked zhengque, or empty if none is.
     */
    private String resultText(List<AbcdBean> abcd, Integer sel) {
        String correct = "";
        for (int j = 0; j < abcd.size(); j++) {
            if (abcd.get(j).isZhengque()) {
                correct = abcd.get(j).getNum();
            }
        }
        // A null pick, or a pick without defen, gives the wrong-answer text followed by the
        // correct label.
        if (sel != null && abcd.get(sel).isDefen()) {
            return "回答正确";
        }
        return "回答错误，正确答案：" + correct;
    }

    private class ViewHolder {
        TextView title, queding, result;
        MyListView listView;
    }
}
