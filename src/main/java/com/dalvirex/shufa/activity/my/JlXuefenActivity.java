/*
 * Lets a teacher award credits: a class list on top and, for the chosen class, a paged student
 * list inside a pull-to-refresh scroll view. Requests go through LoginPre and every reply lands in
 * success, routed by code. 274 loads the classes and picks one, 284 fills a page of students, and
 * 292 confirms pinning a class. The shared page and banjiId fields decide what getDataList asks
 * for, so each path that switches class sets page to 1 first.
 */
package com.dalvirex.shufa.activity.my;

import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.XuefenCallBack;
import com.dalvirex.shufa.adapter.BanjiTfAdapter;
import com.dalvirex.shufa.adapter.JlXuefenAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.JlXuefenBean;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class JlXuefenActivity extends ShufaActivity implements XuefenCallBack {


    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoye_paihang;
    }

    @Override
    public void initData() {
        setTitleText("奖励学分");

        // The adapter shares dataSource, so login_v3 refreshes the class list by refilling that
        // list and calling notifyDataSetChanged.
        banjiTfAdapter = new BanjiTfAdapter(dataSource);
        listView2.setAdapter(banjiTfAdapter);
        listView2.setDivider(null);
        banjiTfAdapter.setType("1");
        banjiTfAdapter.setZhidingOnClickListener(new BanjiTfAdapter.ZhidingOnClickListener() {
            @Override
            public void onZhidingClick(int postion) {
                showDialog(null);
                // A successful pin replies with 292, which reloads the class list and reselects a
                // class.
                loginPre.topTaskClass(dataSource.get(postion).getId());
            }

            @Override
            public void onDjClick(int postion) {
                page = 1;
                // Tapping a class highlights it, makes it banjiId and loads its first page.
                banjiTfAdapter.setNum(postion);
                banjiId = dataSource.get(postion).getId();
                getDataList();
            }
        });

        // Students are not requested here; the first student request follows once login_v3 picks a
        // class.
        getBanjiList();

        // Passing this as the callback routes the adapter's credit actions to queding and quxiao
        // with a row position.
        tjAdapter = new JlXuefenAdapter(mfList, this);
        listView.setAdapter(tjAdapter);
        listView.setDivider(null);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // The check counts on 10 rows per page. On page 2 with 17 rows, 17 < 20 means the
                // last page came back short, so no request is made and the indicator closes after
                // 1000 ms.
                if (mfList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                // page is raised before the request, and onFaild leaves it at the raised value.
                page++;
                getDataList();
            }
        });


    }

    List<JlXuefenBean.ResultBean.ListBean> mfList = new ArrayList<>();
    JlXuefenAdapter tjAdapter;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    /**
     * Empty until a class is chosen, so a pull-down before that sends an empty class id.
     */
    String banjiId = "";
    int page = 1;

    public void getDataList() {
        showDialog(null);
        loginPre.getTaskClassByclassId(banjiId, "1", page + "");
    }

    public void getBanjiList() {
        showDialog(null);
        loginPre.getTeacherTaskClass();
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        dismissDialog();
        // Closes the pull indicator on every reply, including ones not started by a pull.
        scrollView.onRefreshComplete();
        switch (what) {
            case 292:
                login_v(data);
                break;
            case 284:
                login_v2(data);
                break;
            case 274:
                login_v3(data);
                break;
        }
    }

    private void login_v(Object data) {
        BaseBean baseBean = (BaseBean) data;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            getBanjiList();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v2(Object data) {
        JlXuefenBean baseBean = (JlXuefenBean) data;
        if (baseBean.isSuccess()) {
            // Page 1 replaces the rows and scrolls to the top; later pages append to what is
            // already shown.
            if (page == 1) {
                scrollView.scrollTo(0, 0);
                mfList.clear();
            }
            mfList.addAll(baseBean.getResult().getList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    BanjiTfAdapter banjiTfAdapter;

    @Bind(R.id.listView2)
    ListView listView2;

    @Bind(R.id.listView)
    ListView listView;

    List<LaoshiBanjiBean.ResultBean.ListClassBean> dataSource = new ArrayList<>();

    private void login_v3(Object data) {//班级列表
        LaoshiBanjiBean baseBean = (LaoshiBanjiBean) data;
        if (baseBean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(baseBean.getResult().getList_class());
            banjiTfAdapter.notifyDataSetChanged();
            // With two or more classes, index 1 is selected by default; with one class, index 0.
            // An empty list selects nothing and leaves the student rows as they were.
            if (dataSource.size() > 1) {
                page = 1;
                banjiTfAdapter.setNum(1);
                banjiId = dataSource.get(1).getId();
                getDataList();
            } else if (dataSource.size() > 0) {
                page = 1;
                banjiTfAdapter.setNum(0);
                banjiId = dataSource.get(0).getId();
                getDataList();
            }

        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isNetError, Throwable arg2) {
        super.onFaild(what, isNetError, arg2);
        dismissDialog();
        // Mirrors success so that neither the dialog nor the pull indicator stays open after an
        // error.
        scrollView.onRefreshComplete();
    }

    @Override
    public void queding(int potion, String credit) {
        showDialog(null);
        // queding and quxiao both update the credit of the member in row potion and differ only in
        // the flag, "0" versus "1".
        loginPre.updateCredit(mfList.get(potion).getMember().getId(), "0", credit);
    }

    @Override
    public void quxiao(int potion, String credit) {
        showDialog(null);
        loginPre.updateCredit(mfList.get(potion).getMember().getId(), "1", credit);
    }

}
