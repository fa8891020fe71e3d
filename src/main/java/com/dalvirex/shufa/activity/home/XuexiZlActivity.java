/*
 * Shows a grid of study material entries under a radio group. initData adds three empty strings to
 * the data source, so the grid shows three items, and tapping any item opens the same detail
 * screen with no extras. After the listeners are set, the radio group's first button is checked.
 */
package com.dalvirex.shufa.activity.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.XuexiZlAdapter;
import com.dalvirex.shufa.base.ShufaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习资料
 */


public class XuexiZlActivity extends ShufaActivity {
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    XuexiZlAdapter adapter;

    List<String> dataSource = new ArrayList<>();

    @Override
    public void initData() {
        setBack();
        list_v();
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_shoucang;
    }


    /**
     * Each call appends three more entries and creates a new adapter, so it is meant to run once
     * per screen.
     */
    public void list_v() {
        dataSource.add("");
        dataSource.add("");
        dataSource.add("");
        adapter = new XuexiZlAdapter(dataSource);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is ignored; every item opens XuexizlXqActivity without a bundle.
                gotoActivity(XuexizlXqActivity.class, null);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });


        // The first child of the radio group is cast to RadioButton. The layout must therefore
        // start the group with a RadioButton, or the cast fails.
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        radioButton.setChecked(true);

    }

}
