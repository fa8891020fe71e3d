/*
 * Shows a paged list of recommended classes in a pull-to-refresh scroll view and lets the user
 * join one. getData asks LoginPre for the current page. The answer arrives in success, where
 * request code 218 fills or extends dtList and 219 reports a join, or in onFaild. The adapter
 * calls shiyong to join a class, and a successful join reloads the list from page 1. The page
 * counter is shared by pull-down, pull-up, onResume and the result handlers.
 */
package com.dalvirex.shufa.activity.banji;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.BanjiCallBack;
import com.dalvirex.shufa.adapter.Banji3Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.Banji2Bean;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class BanjiListActivity extends ShufaActivity implements BanjiCallBack {
    @Bind(R.id.dtListView)
    MyListView dtListView;
    PullToRefreshScrollView scrollView;
    LoginPre loginPre;

    Banji3Adapter tjAdapter;
    List<CsbjListBean> dtList = new ArrayList<>();
    @Override
    public void initData() {
        setTitleText("推荐班级列表");
        tjAdapter= new Banji3Adapter(dtList,this);
        dtListView.setAdapter(tjAdapter);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page=1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pages are taken to hold 10 items: if fewer than page*10 have arrived, the last
                // page was short and no request is made. For example, on page 2 with 17 items, 17
                // < 20 stops here; with 20 items, page becomes 3. The refresh indicator is closed
                // after a delay.
                if(dtList.size()<page*10){
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    },1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page=page+1;
                getData();
            }
        });
    }

    /**
     * Current page, counted from 1; it is raised before a pull-up request and lowered again if
     * that request fails.
     */
    int page=1;
    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gc_list;
    }

    public void getData() {
        // The page number is sent as a string; the dialog is dismissed in success or onFaild.
        showDialog(null);
        loginPre.getMoreTjbjList(page+"");
    }


    /**
     * Loads on first show and on every return, starting again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        getData();
    }

    @Override
    public void success(Object result, int reqCode) {
        super.success(result, reqCode);
        dismissDialog();
        // The refresh indicator is closed for every result, whatever the request code.
        scrollView.onRefreshComplete();
        switch (reqCode) {
            case 218:
                moreClassListResult(result);
                break;
            case 219:
                joinClassGroupResult(result);
                break;
        }
    }

    private void joinClassGroupResult(Object result) {
        BaseBean bean= (BaseBean) result;
        if(bean.isSuccess()){
            UIUtils.showToastSafe("加入成功");
            page=1;
            getData();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void moreClassListResult(Object result) {
        Banji2Bean bean = (Banji2Bean) result;
        if (bean.isSuccess()) {
            // Page 1 replaces the list; later pages are appended to it.
            if (page == 1) {
                dtList.clear();
            }
            dtList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int reqCode, boolean onFaild, Throwable t) {
        super.onFaild(reqCode, onFaild, t);
        dismissDialog();
        // When a list request past page 1 fails, the counter steps back, so the next pull-up asks
        // for the same page again.
        if(reqCode==218&&page>1){
            page=page-1;
        }
        scrollView.onRefreshComplete();
    }

    @Override
    public void shiyong(String caoshenggroupid) {
        showDialog(null);
        loginPre.joinClassGroup(caoshenggroupid);
    }
}
