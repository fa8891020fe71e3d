/*
 * Shows the user's Hi购 order list in a pull-to-refresh scroll view, one page at a time, and opens
 * a detail or share screen for a tapped item. initView must run before initData, because initData
 * uses the scroll view and the presenter that initView creates. getData requests the current page
 * through LoginPre. The reply arrives in success or onFaild, and both end the refresh animation.
 * login_v then merges the result into dtList, the list shared with the adapter.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MyHiGouAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyHiGouListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

//我的hi购
public class MyHiGouActivity extends ShufaActivity implements MyHiGouAdapter.Dingdancallback {

    @Bind(R.id.tuijianView)
    MyListView tuijianView;

    @Bind(R.id.failedliner)
    RelativeLayout failedliner;

    MyHiGouAdapter tjAdapter;

    /**
     * Backing list shared with tjAdapter; it is changed in place so the adapter keeps the same
     * reference.
     */
    List<MyHiGouListBean.ResultBean.ListBean> dtList = new ArrayList<>();

    LoginPre loginPre;

    /**
     * One-based page number sent with each request; page 1 replaces the list, later pages append
     * to it.
     */
    int page = 1;
    PullToRefreshScrollView scrollView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_higou;
    }

    @Override
    public void initData() {
        setTitleText("我的Hi购");
        tjAdapter = new MyHiGouAdapter(dtList,MyHiGouActivity.this);
        tuijianView.setAdapter(tjAdapter);

        tuijianView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",dtList.get(position));
                gotoActivity(MyHiGouXqActivity.class,bundle);
            }
        });

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Fewer items than page*10 means the last page came back short, so no further page
                // is requested; e.g. page 2 with 15 items gives 15 < 20. The delayed call ends the
                // pull-up animation, since no request will end it.
                if (dtList.size() < page * 10) {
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
        // Loads the first page when the screen opens.
        getData();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getData(){
        showDialog(null);
        loginPre.getOrderOfflineList("" + page);
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (requestCode){
            // Only responses with request code 358 are treated as the order list.
            case 358:
                login_v(result);
                break;
        }
    }

    private void login_v(Object o){
        MyHiGouListBean bean = (MyHiGouListBean)o;
        if(bean.isSuccess()){
            // A first-page reply, from the initial load or a pull-down, drops the old items before
            // the new ones are added.
            if (page == 1){
                dtList.clear();
            }
            dtList.addAll(bean.getResult().getList());
            tjAdapter.notifyDataSetChanged();

            // The failure layout is shown only when the merged list is empty.
            if(dtList.size() > 0){
                failedliner.setVisibility(View.GONE);
            } else {
                failedliner.setVisibility(View.VISIBLE);
            }

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean flag, Throwable e) {
        super.onFaild(code, flag, e);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public void share(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("img", LjUtils.imgV3(dtList.get(position).getGoodImage()));
        gotoActivity(HiGouShareActivity.class,bundle);
    }
}
