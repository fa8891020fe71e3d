/*
 * Lets the user pick who can see a post and returns the choice to the caller. The option rows and
 * the class list set two fields, lookType and lookName, plus the adapter's selected position,
 * while select_v1 and select_v2 keep the row highlights in step. The class list is loaded on start
 * through getMyGroupListNew and arrives in success with code 280. toWancheng packs lookType,
 * lookName and, for class visibility, the chosen class id into the result and closes.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.QingDanZhiXiang3Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发布指向
 */

public class QingDanZhiXiang2Activity extends ShufaActivity {


    @Bind(R.id.ll_simi)
    LinearLayout llSimi;
    @Bind(R.id.ll_bangongkai)
    LinearLayout llBangongkai;
    @Bind(R.id.ll_bangongkai2)
    LinearLayout llBangongkai2;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.ll_banji)
    LinearLayout llBanji;
    @Bind(R.id.ll_xiaoqu)
    LinearLayout llXiaoqu;
    @Bind(R.id.ll_gongkai)
    LinearLayout llGongkai;
    ListView listView;

    private LoginPre loginPre;
    /**
     * Class groups shown in listView; refilled in place by login_v4, so the adapter built in
     * initData keeps seeing the same list.
     */
    private List<Nianji2Bean.ResultBean> dataSource = new ArrayList<>();
    private QingDanZhiXiang3Adapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_qingdan_zhixiang2;
    }

    @Override
    public void initData() {
        setTitleText("发布指向");
        adapter = new QingDanZhiXiang3Adapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a class in the list switches to class visibility and highlights the
                // class row.
                adapter.setNum(position);
                lookType = 1;
                lookName = "仅所在班级成员可见";
                select_v2(R.id.ll_banji);
            }
        });

        getDataList();

        // Starts with the all-members row highlighted, matching lookType's default of 3.
        select_v1(R.id.ll_gongkai);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        listView = (ListView) findViewById(R.id.listView);
    }

    public void getDataList() {
        showDialog(null);
        loginPre.getMyGroupListNew();
    }

    /**
     * Defaults to 3 with its label, so submitting without touching anything returns all-member
     * visibility.
     */
    private int lookType = 3;
    private String lookName = "优墨平台全体成员均可见";

    @OnClick(R.id.tijiaoBtn)
    public void toWancheng() {
        Intent intent = new Intent();
        // lookType is sent as a string, e.g. "1".
        intent.putExtra("lookType", lookType + "");
        intent.putExtra("lookName", lookName);

        String classId = "";
        // A class id is sent only for lookType 1 with an in-range position; e.g. tapping the class
        // row before any classes load sets position 0 on an empty list, and classId stays "".
        if (lookType == 1 && adapter.getNum() >= 0 && adapter.getNum() < dataSource.size()) {
            classId = dataSource.get(adapter.getNum()).getTask_class_id() + "";
        } else {
            classId = "";
        }
        intent.putExtra("classId", classId);
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick({R.id.ll_simi, R.id.ll_bangongkai, R.id.ll_xiaoqu, R.id.ll_banji, R.id.ll_gongkai})
    public void onViewClicked(View view) {
        // Any row tap first clears the list selection; only the class row then selects the first
        // class.
        adapter.setNum(-1);
        switch (view.getId()) {
            case R.id.ll_simi:
                lookType = 0;
                lookName = "仅自己可见";
                select_v1(view.getId());
                break;
            case R.id.ll_bangongkai:
                // This row changes only the highlight and shows llBangongkai2; lookType and
                // lookName keep their previous values.
                select_v1(view.getId());
                break;
            case R.id.ll_xiaoqu:
                lookType = 2;
                lookName = "仅所在校区成员可见";
                select_v2(view.getId());
                break;
            case R.id.ll_banji:
                lookType = 1;
                lookName = "仅所在班级成员可见";
                adapter.setNum(0);
                select_v2(view.getId());
                break;
            case R.id.ll_gongkai:
                lookType = 3;
                lookName = "优墨平台全体成员均可见";
                select_v1(view.getId());
                break;
        }
    }

    /**
     * Updates only the class and campus rows; the rows set by select_v1 keep their selected state.
     */
    public void select_v2(int id) {
        llBanji.setSelected(id == R.id.ll_banji);
        llXiaoqu.setSelected(id == R.id.ll_xiaoqu);
    }

    public void select_v1(int id) {
        llSimi.setSelected(id == R.id.ll_simi);
        llBangongkai.setSelected(id == R.id.ll_bangongkai);
        llGongkai.setSelected(id == R.id.ll_gongkai);
        // llBangongkai2 is shown only while ll_bangongkai is the highlighted row.
        llBangongkai2.setVisibility(id == R.id.ll_bangongkai ? View.VISIBLE : View.GONE);
    }

    @Override
    public void success(Object result, int requestCode) {
        dismissDialog();
        super.success(result, requestCode);
        switch (requestCode) {
            // Only code 280, the group list, is handled; the dialog is dismissed for every code.
            case 280:
                login_v4(result);//分组列表
                break;
        }
    }

    private void login_v4(Object result) {
        Nianji2Bean bean = (Nianji2Bean) result;
        // A failed load keeps the previous list and shows the server message.
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isSystem, Throwable t) {
        dismissDialog();
        super.onFaild(requestCode, isSystem, t);
    }

}
