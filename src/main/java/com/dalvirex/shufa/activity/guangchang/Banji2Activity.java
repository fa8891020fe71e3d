/*
 * Shows the class names from the passed list in a plain one-line ListView and returns the tapped
 * class to the caller. The list comes from the "data" bundle read by getActivityData and is kept
 * in a final local, so the click listener indexes the same list the adapter was built from.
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
 * 选班级: bundle "bean" = 所选城市的班级列表(List<BanjiCityBean.ResultBean.ClassRoomBean>);
 * 点一行返回RESULT_OK, extra "zhiyeList" = [班级id, 班级名]
 */
public class Banji2Activity extends ShufaActivity {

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
        setTitleText("选择班级");
        // The cast is unchecked; if there is no "bean" entry, beans is null and the loop below
        // throws.
        final List<BanjiCityBean.ResultBean.ClassRoomBean> beans = (List<BanjiCityBean.ResultBean.ClassRoomBean>) getActivityData().getSerializable("bean");
        List<String> names = new ArrayList<>();
        for (BanjiCityBean.ResultBean.ClassRoomBean bean : beans) {
            names.add(bean.getName());
        }
        // Names are added in list order, so the tapped position indexes beans directly: row 0 is
        // beans.get(0).
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result holds two strings, id then name; unlike the city picker, no row
                // position is added.
                ArrayList<String> zhiyeList = new ArrayList<>();
                zhiyeList.add(beans.get(position).getId());
                zhiyeList.add(beans.get(position).getName());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("zhiyeList", zhiyeList));
                finish();
            }
        });
    }
}
