/*
 * Shows the member's delivery address list in a pull-to-refresh scroll view and opens the
 * add-address screen on request. initData builds the adapter over the shared shouhuList and first
 * requests the course tab list. When that request succeeds, onKechengTabLoaded calls getData, and
 * the address reply reaches success, which replaces shouhuList and redraws the adapter. Pull-down,
 * pull-up and a return from any started activity all call getData again. Every server reply or
 * failure ends the refresh animation and dismisses the progress dialog.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.AddressListAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GetMemberAddressListBean;
import com.dalvirex.shufa.bean.KechengTabBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址page
 */
public class AddressListActivity extends ShufaActivity {

    @Bind(R.id.pullto)
    PullToRefreshScrollView scrollView;

    @Bind(R.id.zuojiaView)           //收货列表recyclerView
            RecyclerView tjListview;


    FrameLayout fl_address3;


    LoginPre loginPre;
    //收货 addapter
    AddressListAdapter tjAdapter;

    /**
     * Backing list owned by the activity and shared with tjAdapter; it is cleared and refilled in
     * place, so the adapter keeps the same reference.
     */
    List<GetMemberAddressListBean.ResultBean.ListBean> shouhuList = new ArrayList<>();


    /**
     * Set in initView when the launching intent carries a "data" bundle, then passed to the
     * adapter in initData; it reaches the adapter only if initView has run before initData.
     */
    boolean isselected;
    String id = "";
    /**
     * Page counter used by the pull-up check. It is reset to 1 on pull-down and on return from
     * another screen, and increased only when the list holds a full page.
     */
    int page = 1;
    @Override
    public int setLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {

        loginPre=new LoginPre(this);


        setTitleText("收货地址");

        tjAdapter = new AddressListAdapter(this,shouhuList);
        tjAdapter.setIsselected(isselected);
        tjListview.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));

        tjListview.setAdapter(tjAdapter);

        tjListview.setNestedScrollingEnabled(false);

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> pullToRefreshBase) {
                // A full page is taken as 10 items per page. With page 1 and 7 items, 7 < 10, so
                // no request is made, the toast shows and the header closes after 1000 ms. With 10
                // items, page becomes 2 and getData runs.
                if (shouhuList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page++;
                    getData();
                }
            }
        });
        fl_address3 = (FrameLayout) findViewById(R.id.fl_address3);
        fl_address3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                // Request code 1000 is not checked; onActivityResult reloads the list on any
                // return.
                startActivityForResult(intent, 1000);
            }
        });

        //http
        showDialog(null);
        loginPre.getKechengTab();

    }

    @Override
    public void initView() {


        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            isselected=true;
        }
    }


    /**
     * 获取  我是收货地址列表
     */
    private void getData() {
        showDialog(null);
        loginPre.getMemberAddressList();

    }

    /**
     * 回调方法
     *
     * @param saveInstanceState
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * 收货列表接口返回结果
     *
     * @param data
     * @param type
     */

    @Override
    public void success(Object data, int type) {
        // Ends the refresh animation before dispatching, for every reply type, including types not
        // handled below.
        scrollView.onRefreshComplete();
        super.success(data, type);
        dismissDialog();
        switch (type) {
            case 333:     //收货列表
                onAddressListLoaded(data);
                break;
            case 136://课程 标签
                onKechengTabLoaded(data);
                break;
        }
    }


    //收货列表接口返回结果url
    private void onAddressListLoaded(Object data) {
        GetMemberAddressListBean bean = (GetMemberAddressListBean) data;
        if (bean.isSuccess()) {
            // Clearing first means each successful reply replaces the whole list rather than
            // appending to it.
            shouhuList.clear();
            for (int i = 0; i < bean.getResult().getList().size(); i++) {

                shouhuList.add(bean.getResult().getList().get(i));
            }
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private List<KechengTabBean.ResultBean> tabList = new ArrayList<>();

    private void onKechengTabLoaded(Object data) {
        KechengTabBean bean = (KechengTabBean) data;
        if (bean.isSuccess()) {
            // tabList is appended to and never cleared here, so repeated tab replies accumulate.
            tabList.addAll(bean.getResult());
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * 接口失败调用的方法
     *
     * @param errNo
     * @param strMsg
     * @param errType
     */
    @Override
    public void onFaild(int errNo, boolean strMsg, Throwable errType) {

        super.onFaild(errNo, strMsg, errType);
        dismissDialog();
        // Closes the pull header so a failed request does not leave it spinning.
        scrollView.onRefreshComplete();
    }

    /**
     * 从其他页面返回后刷新列表
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, including a cancelled add, resets to the first page and reloads.
        page = 1;
        getData();
    }


    @OnClick(R.id.common_right_title)
    public void onViewClicked() {
    }
}
