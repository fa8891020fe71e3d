/*
 * Lists the city names from the passed bundle and returns the tapped city to the caller, reading
 * the list the same way as the class picker. The list is kept in a final local so the click
 * listener reads the same entries the adapter shows.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanjiCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选城市: bundle "bean" = 城市列表(List<BanjiCityBean.ResultBean>); 点一行返回RESULT_OK,
 * extra "zhiyeList" = [城市id, 城市名, 行号]
 */
public class BanjiActivity extends ShufaActivity {

    ListView listView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_banji;
    }

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        setTitleText("选择城市");
        // The cast is unchecked; if there is no "bean" entry, beans is null and the loop below
        // throws.
        final List<BanjiCityBean.ResultBean> beans = (List<BanjiCityBean.ResultBean>) getActivityData().getSerializable("bean");
        List<String> names = new ArrayList<>();
        for (BanjiCityBean.ResultBean bean : beans) {
            names.add(bean.getName());
        }
        // Names are added in list order, so the tapped position indexes beans directly.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> zhiyeList = new ArrayList<>();
                zhiyeList.add(beans.get(position).getId());
                zhiyeList.add(beans.get(position).getName());
                // The row position is sent as a decimal string, "2" for the third row, because the
                // extra holds only strings.
                zhiyeList.add(position + "");
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("zhiyeList", zhiyeList));
                finish();
            }
        });
    }
}
