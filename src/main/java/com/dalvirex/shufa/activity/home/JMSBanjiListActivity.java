/*
 * Lists classes for the user to pick from and returns the choice to the caller. initData reads
 * optional filters from the "data" bundle and asks LoginPre for page 1 of the class list. success
 * passes the result tagged 308 to loadClassList, which fills mfList behind the adapter. Tapping a
 * row returns its name, type label and id with RESULT_OK and finishes. The right title opens
 * CJBanjiActivity, and a successful return from it reloads page 1.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.CJBanjiActivity;
import com.dalvirex.shufa.adapter.JMSBanjiTjAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.GetClassListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页--班级列表
 */
public class JMSBanjiListActivity extends Shufa4Activity {
    @Bind(R.id.tuijianView)
    MyListView tjListview;
    @Bind(R.id.common_right_title)
    TextView common_right_title;
    JMSBanjiTjAdapter tjAdapter;

    /**
     * Found by id in initView rather than bound, so initView has to run before initData uses it.
     */
    PullToRefreshScrollView scrollView;
    LoginPre loginPre;
    List<GetClassListBean.ResultBean> mfList = new ArrayList<>();

    /**
     * Only ever set to 1 in this class, so each request asks for the first page of up to 10
     * entries.
     */
    int page = 1;
    private String type = "";
    private String sourceType = "";

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        // Without a bundle, both filters stay empty strings and are sent as such.
        if (bundle != null) {
            type = bundle.getString("type", "");
            sourceType = bundle.getString("sourceType", "");
        }
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        getDataList();
        tjAdapter = new JMSBanjiTjAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The result extras are "banji2" for the class name, "banji" for the label from
                // getbjType and "taskClass_id" for the class id.
                intent.putExtra("banji2", mfList.get(position).getClassName());
                intent.putExtra("banji", getbjType("" + mfList.get(position).getType()));
                intent.putExtra("taskClass_id", mfList.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                page = 1;
                getDataList();
            }

            // Pulling up never loads another page: it shows the no-more-data toast and ends the
            // refresh indicator after 1000 ms.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.onRefreshComplete();
                    }
                }, 1000);
                UIUtils.showToastSafe("已经没有更多数据了");
            }
        });
    }

    /**
     * Maps the numeric type string to a homework label. "0", "1" and "2" get their labels, and any
     * other value, such as "5", is returned unchanged.
     */
    private String getbjType(String type) {
        String s = type;
        switch (type) {
            case "0":
                s = "硬笔书法作业";
                break;
            case "1":
                s = "毛笔书法作业";
                break;
            case "2":
                s = "语文监管作业";
                break;
        }
        return s;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        setTitleText("班级列表");
        setRightText("创建班级");
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    /**
     * The progress dialog shown here is dismissed in both success and onFaild, which also end the
     * pull-to-refresh state.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getClassList(page + "", type, sourceType, "10");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_banji_next;
    }

    @OnClick(R.id.common_right_title)
    public void cjbanji() {
        gotoActivityForResult(CJBanjiActivity.class, null, 101);
    }

    @Override
    public void success(Object o, int from) {
        super.success(o, from);
        dismissDialog();
        // Ends the refresh indicator for every result, not only 308, so no response leaves the
        // pull state hanging.
        scrollView.onRefreshComplete();
        switch (from) {
            case 308:
                loadClassList(o);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            page = 1;
            getDataList();
        }
    }

    private void loadClassList(Object o) {
        GetClassListBean bean = (GetClassListBean) o;
        if (bean.isSuccess()) {
            // Page 1 replaces the list; any other page would append.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int from, boolean etoken, Throwable er) {
        super.onFaild(from, etoken, er);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

}
