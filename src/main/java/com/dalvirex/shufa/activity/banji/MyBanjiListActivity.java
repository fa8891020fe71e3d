/*
 * Shows the user's classes and schools in two lists and reloads both on pull-to-refresh. initView
 * creates the presenter and finds the refresh scroll view. initData attaches one adapter per list
 * to the backing lists and calls getData, which sends the school and class requests. Each reply or
 * failure closes the dialog and ends the refresh. Codes 347 and 349 then refill the class or
 * school list in place and notify its adapter.
 */
package com.dalvirex.shufa.activity.banji;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BanjiList2Adapter;
import com.dalvirex.shufa.adapter.BanjiListAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.bean.SchoolBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class MyBanjiListActivity extends ShufaActivity {

    @Bind(R.id.dtListView)
    MyListView dtListView;
    @Bind(R.id.dtListView2)
    MyListView dtListView2;
    BanjiListAdapter tjAdapter;
    BanjiList2Adapter tjAdapter2;
    LoginPre loginPre;
    /**
     * Passed to the adapters in initData. This class only clears and refills these lists and does
     * not reassign them.
     */
    List<Nianji2Bean.ResultBean> dtList = new ArrayList<>();
    List<SchoolBean.ResultBean> dtList2 = new ArrayList<>();
    PullToRefreshScrollView scrollView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_gc_list2;
    }

    @Override
    public void initData() {
        setTitleText("我的班级列表");

        tjAdapter = new BanjiListAdapter(dtList);
        dtListView.setAdapter(tjAdapter);

        tjAdapter2 = new BanjiList2Adapter(dtList2);
        dtListView2.setAdapter(tjAdapter2);

        // A pull reruns getData; success or onFaild ends the refresh indicator.
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getData();
            }
        });

        getData();

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        // scrollView is looked up here rather than bound, and initData's listener needs it, so
        // initView must run first.
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getData() {
        showDialog(null);
        loginPre.getMySchools();
        loginPre.getBanjiList2();
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // Runs on every reply, so with two requests in flight the indicator stops at the first
        // reply.
        scrollView.onRefreshComplete();
        switch (requestCode) {
            case 347:
                login_v2(result);
                break;
            case 349:
                leixing_v2(result);
                break;
        }
    }

    private void login_v2(Object result) {
        Nianji2Bean bean = (Nianji2Bean) result;
        if (bean.isSuccess()) {
            // An empty or null class result returns early and keeps the classes already shown.
            if (bean.getResult() == null || bean.getResult().size() == 0)
                return;
            dtList.clear();
            dtList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void leixing_v2(Object result) {
        SchoolBean bean = (SchoolBean) result;
        if (bean.isSuccess()) {
            // An empty school result adds one placeholder entry only when the list is empty, so
            // repeated refreshes do not stack placeholders. A later non-empty result clears the
            // placeholder with the rest.
            if (bean.getResult() == null || bean.getResult().size() == 0) {
                if (dtList2 == null || dtList2.size() == 0) {
                    SchoolBean.ResultBean bean1 = new SchoolBean.ResultBean();
                    bean1.setName("暂无学校");
                    dtList2.add(bean1);
                }
                tjAdapter2.notifyDataSetChanged();
                return;
            }
            dtList2.clear();
            dtList2.addAll(bean.getResult());
            if (dtList2 == null || dtList2.size() == 0) {
                SchoolBean.ResultBean bean1 = new SchoolBean.ResultBean();
                bean1.setName("暂无学校");
                dtList2.add(bean1);
            }
            tjAdapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetWorkError, Throwable result) {
        super.onFaild(requestCode, isNetWorkError, result);
        // A failure closes the dialog and ends the refresh without changing either list.
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
