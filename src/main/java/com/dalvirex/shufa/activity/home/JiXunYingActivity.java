/*
 * Shows the training-camp course list in a RecyclerView inside a pull-to-refresh scroll view.
 * Loading takes two requests in order. First, initData asks LoginPre for the course tabs, and
 * success routes the result tagged 136 to login_v3, which stores the tabs and calls getData.
 * getData then requests courses for a tab, and its result, tagged 137, reaches login_v, which puts
 * the courses into shouhuList. page and tabList are shared by the refresh listener and these
 * callbacks.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.JIXunYIngAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KechengListBean;
import com.dalvirex.shufa.bean.KechengTabBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页--》集训营
 */
public class JiXunYingActivity extends ShufaActivity {
    @Bind(R.id.pullto)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.zuojiaView)
    RecyclerView tjListview;
    JIXunYIngAdapter tjAdapter;
    List<KechengListBean.ResultBean.CourseListBean> shouhuList = new ArrayList<>();
    LoginPre loginPre;
    String id = "";
    int page = 1;
    private List<KechengTabBean.ResultBean> tabList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initData() {
        jiaodian_v(scrollView);
        setTitleText("集训营");
        loginPre = new LoginPre(this);
        tjAdapter = new JIXunYIngAdapter(this, shouhuList);
        tjListview.setLayoutManager(new LinearLayoutManager(this));
        tjListview.setAdapter(tjAdapter);
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // outer scroll view.
        tjListview.setNestedScrollingEnabled(false);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                page = 1;
                // Tabs are requested again only while tabList is empty; once they are loaded, a
                // pull-down goes straight to getData.
                if (tabList.isEmpty()) {
                    loginPre.getKechengTab();
                } else {
                    getData();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Holding fewer than 10 items per loaded page means the last page was short. With
                // page 1 and 7 items, 7 < 10 gives the no-more-data toast, while 10 items move
                // page to 2 and call getData.
                if (shouhuList.size() < 10 * page) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page += 1;
                    getData();
                }
            }
        });
        // The first load shows the progress dialog before requesting tabs; success or onFaild
        // dismisses it.
        showDialog(null);
        loginPre.getKechengTab();
    }



    private void getData() {
        // tabList must already hold at least four tabs, and only the fourth tab's id is sent.
        // Without them the refresh just ends.
        if (tabList.size() < 4) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.onRefreshComplete();
                }
            });
            return;
        }
        showDialog(null);
        loginPre.getKechengList(tabList.get(3).getId());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_jixunying;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void success(Object o, int from) {
        // The refresh indicator is ended before dispatch, for every result.
        scrollView.onRefreshComplete();
        super.success(o, from);
        dismissDialog();
        switch (from) {
            case 137:
                login_v(o);
                break;
            case 136:
                login_v3(o);
                break;
        }
    }

    private void login_v(Object o) {
        KechengListBean bean = (KechengListBean) o;
        if (bean.isSuccess()) {
            // The list is cleared before adding, so each course response replaces what was shown.
            shouhuList.clear();
            shouhuList.addAll(bean.getResult().getCourseList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    private void login_v3(Object o) {
        KechengTabBean bean = (KechengTabBean) o;
        if (bean.isSuccess()) {
            // Tabs are appended to tabList, then getData runs right away with the updated list.
            tabList.addAll(bean.getResult());
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * A failed request closes the dialog and ends the refresh, so the view does not stay in its
     * loading state.
     */
    @Override
    public void onFaild(int from, boolean etoken, Throwable er) {
        super.onFaild(from, etoken, er);
        dismissDialog();
        scrollView.onRefreshComplete();
    }


    @OnClick(R.id.common_right_title)
    public void onViewClicked() {
    }
}
