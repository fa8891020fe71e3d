/*
 * Lists the courses that can be redeemed with one coupon, whose id arrives in the launching
 * intent's "data" bundle. The id is handed to the adapter and to every request through LoginPre,
 * and a success with request code 201 goes to login_v3, which refills mfList. Pull-down and resume
 * always refetch, and pull-up refetches only when the list holds a full page.
 */
package com.dalvirex.shufa.activity.my;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Ksjc5Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选择的课程
 */
public class MyKc5Activity extends ShufaActivity {


    PullToRefreshScrollView scrollView;
    LoginPre loginPre;

    Ksjc5Adapter tjAdapter;

    List<RecommendListBean> mfList = new ArrayList<>();

    int page = 1;




    @Bind(R.id.tuijianView)
    MyListView tjListview;//推荐



    /**
     * Coupon id, read in initData and empty until then.
     */
    String yhqId = "";

    @Override
    public int setLayoutId() {

        return R.layout.activity_ksjc2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDataList();
//        学习时长
        String studytime = (String) SharePreferencesUtils.get("playtime", "");
        String ksId = (String) SharePreferencesUtils.get("ksId", "");
        if(!"".equals(studytime)){
            showDialog(null);
            loginPre.saveStudyDuration(ksId,""+studytime);
        }
    }

    @Override
    public void initData() {

        setTitleText("可兑换的课程");

        // The launching intent must carry a "data" bundle, or this call throws
        // NullPointerException.
        yhqId = getIntent().getBundleExtra("data").getString("id");

        tjAdapter = new Ksjc5Adapter(mfList,yhqId,this);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);





        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<MyScrollView> refreshView) {

                    // There is no input to check on this screen, so pull-down always sends the
                    // request.
                    page = 1;
                    getDataList();

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<MyScrollView> refreshView) {
                // page is never raised, so with 10 or more items the same request is sent again
                // and its result replaces the list; with fewer only the toast shows.
                if (mfList.size() >= page * 10) {
                    getDataList();
                } else {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                }
            }
        });

    }





    @Override
    public void initView() {
        loginPre = new LoginPre(this);

        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);


    }

    // /接口
    public void getDataList()
    {

            // Each call sends the same coupon id with no page, and always opens the dialog that
            // success or onFaild closes.
            showDialog(null);
            loginPre.useMemberCoupon(yhqId);

    }




    @Override
    public void success(Object success, int requestCode) {
        super.success(success, requestCode);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (requestCode) {
        // Only request code 201 is treated as the course list.
        case 201: {
            login_v3(success);
            break;
        }
       }
    }





    private void login_v3(Object success) {
        KcMoreListBean succ = (KcMoreListBean) success;
        if (succ.isSuccess()) {
            // page stays 1 on this screen, so the list is always cleared before adding.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(succ.getResult());
            tjAdapter.notifyDataSetChanged();

        } else
            UIUtils.showToastSafe(succ.getMsg());
    }



    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable error) {
        super.onFaild(requestCode, isNetError, error);
        dismissDialog();
        // Stops the spinner and dialog on failure; the shown courses stay.
        scrollView.onRefreshComplete();

    }




}
