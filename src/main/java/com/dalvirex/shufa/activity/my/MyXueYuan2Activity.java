/*
 * Shows a paged, pull-to-refresh list of goods for a type and search keyword taken from the
 * launching intent's "data" bundle. initData depends on initView having already set loginPre and
 * scrollView, because it configures scrollView and calls getDataList, which uses loginPre. Answers
 * come back through success or onFaild, which close the loading dialog and the refresh indicator.
 * success passes method 153 results to handleGoodsList, which replaces or extends mfList depending
 * on page.
 */
package com.dalvirex.shufa.activity.my;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MyXueyuan2Adapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.SelectedGoodsListBean;
import com.dalvirex.shufa.bean.SousuoListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class MyXueYuan2Activity extends Shufa4Activity {

    LoginPre loginPre;

    MyXueyuan2Adapter tjAdapter;
    @Bind(R.id.tuijianView)
    MyListView tjListview;

    PullToRefreshScrollView scrollView;
    /**
     * Backing list for tjAdapter; handleGoodsList edits it and then calls notifyDataSetChanged on
     * the adapter.
     */
    List<SelectedGoodsListBean> mfList = new ArrayList<>();

    String goodsType = "";
    String keyword = "";

    /**
     * One-based page number sent with each request; the pull-up check assumes 10 items per page.
     */
    int page = 1;

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        Bundle bundle = this.getIntent().getBundleExtra("data");
        if (bundle != null){
            this.goodsType = bundle.getString("type","");
            this.keyword = bundle.getString("sousuo","");
            getDataList();
        }
        getDataList();
        setTitleText("本校学员");
        tjAdapter = new MyXueyuan2Adapter(mfList, MyXueYuan2Activity.this);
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
                // Only a full set of pages suggests more data: on page 2 with 17 items, 17 < 20,
                // so paging stops. The indicator is closed after 1000 ms here because no request
                // will close it.
                if (mfList.size() < page * 10)
                {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getDataList();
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
        // The page number goes to the server as a string, for example "2".
        loginPre.getShopGoodsList(goodsType, keyword, page + "");
    }


    @Override
    public void success(Object result, int method) {
        super.success(result, method);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (method) {
            case 153:
                handleGoodsList(result);

                break;
        }
    }

    private void handleGoodsList(Object result) {

        SousuoListBean list = (SousuoListBean) result;
        if (list.isSuccess()) {
            // Page 1 (first load or pull-down) replaces the list; later pages append to it.
            if (page == 1)
                mfList.clear();
            mfList.addAll(list.getResult());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(list.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean state, Throwable errorMsg) {
        super.onFaild(method, state, errorMsg);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_xueyuan;
    }
}
