/*
 * Lists the second-level entries of one course in a pull-to-refresh scroll view, loaded page by
 * page through the page field. initData reads the course id and title from the intent, attaches a
 * KsjcAdapter over mfList, and allows pulling in both directions. onResume reloads page 1 and, if
 * a play time has been stored, reports it with saveStudyDuration for the stored ksId. The
 * presenter replies through success with code 169 or through onFaild, and both end the refresh
 * animation.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KsjcAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程-》课程二级列表页面
 */
public class MyKc2Activity extends ShufaActivity {
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;


    @Bind(R.id.tuijianView)
    MyListView tjListview;
    KsjcAdapter tjAdapter;
    /**
     * Backing list shared with tjAdapter. Page 1 replaces its contents and later pages append to
     * it.
     */
    List<RecommendListBean> mfList = new ArrayList<>();
    /**
     * Replaced by the intent's "id" extra in initData and sent as the course key in every getKcTwo
     * call.
     */
    String id = "";
    int page = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ksjc;
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getDataList();
        String time = (String) SharePreferencesUtils.get("playtime", "");
        String ksId = (String) SharePreferencesUtils.get("ksId", "");
        // The duration is only posted when a play time was stored. The stored values are not
        // removed here.
        if (! "".equals(time)){
            showDialog(null);
            loginPre.saveStudyDuration(ksId,""+time);
        }
    }

    @Override
    public void initData() {
        setTitleText("我的课程");
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            setTitleText(intent.getStringExtra("title"));
        }
        tjAdapter = new KsjcAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pages are taken to hold 10 entries, so fewer than page*10 means the last page
                // was short. For example, 17 entries on page 2 is less than 20, so it stops; 20
                // entries requests page 3. The refresh indicator is closed one second later.
                if (mfList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page++;
                    getDataList();
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getDataList() {
        showDialog(null);
        // Sends the course id, an empty second argument and the page number as a string. The
        // dialog is closed in success or onFaild.
        loginPre.getKcTwo(id, "", page + "");
    }

    @Override
    public void success(Object result, int reqCode) {
        super.success(result, reqCode);
        // The refresh animation ends on every success, whatever the request code.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (reqCode) {
            case 169://课程二级
                login_v3(result);
                break;
        }
    }

    private void login_v3(Object result) {
        KcMoreListBean listBean = (KcMoreListBean) result;
        if (listBean.isSuccess()) {
            // Pull-down and onResume reset page to 1 before loading, so only they clear the list.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(listBean.getResult());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(listBean.getMsg());
        }
    }

    @Override
    public void onFaild(int reqCode, boolean hasInternet, Throwable e) {
        super.onFaild(reqCode, hasInternet, e);
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
