/*
 * Shows the user's collected shares in a two-column staggered grid inside a pull-to-refresh scroll
 * view. getDataList shows a loading dialog and asks LoginPre for page pageShare; the reply arrives
 * in success under code 377, where page 1 replaces myList and later pages append to it. Tapping an
 * item opens one of two detail screens, chosen by its file type, and the like callback sends the
 * item's id to LoginPre. pageShare is reset on resume and pull-down, and raised before a pull-up
 * load.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.HomeShareDetail2Activity;
import com.dalvirex.shufa.activity.home.HomeShareDetailActivity;
import com.dalvirex.shufa.adapter.HomeShareAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.HomeShareListBean;
import com.dalvirex.shufa.myview.FullyStaggeredGridLayoutManager;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class ShoucangShareFragment extends ShufaFragment {
    LoginPre loginPre;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private HomeShareAdapter suCaiKuAdapter;
    /**
     * 1-based number of the last share page requested.
     */
    private int pageShare = 1;
    private List<HomeShareListBean.ResultBean> myList = new ArrayList<>();
    PullToRefreshScrollView scrollView;
    @Bind(R.id.rl_noshoucang)
    RelativeLayout rl_noshoucang;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_shoucang_share;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume.
        pageShare = 1;
        getDataList();
    }

    @Override
    public void initView(View v) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) v.findViewById(R.id.pullto);
    }

    /**
     * Null until initData runs; login_v3 uses it to re-lay out the grid, so initData must come
     * before any reply.
     */
    private FullyStaggeredGridLayoutManager fullyStaggeredGridLayoutManager = null;

    @Override
    public void initData(View v) {
        // Two vertical columns of varying height.
        fullyStaggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(fullyStaggeredGridLayoutManager);


        suCaiKuAdapter = new HomeShareAdapter(myList, new HomeShareAdapter.AdapterClick() {
            @Override
            public void onItemLikeClick(int position) {
                // Sends a like for the tapped item by its id; success acts only on code 377.
                loginPre.AddLikeShare(myList.get(position).getId());
            }
        });
        recyclerView2.setAdapter(suCaiKuAdapter);
        // Turns off the grid's own nested scrolling, so the grid moves with the outer
        // pull-to-refresh scroll view.
        recyclerView2.setNestedScrollingEnabled(false);
        suCaiKuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // File type 0 opens HomeShareDetailActivity and any other value opens
                // HomeShareDetail2Activity; both get the item id under the key "id".
                if (myList.get(position).getFileType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", myList.get(position).getId());
                    gotoActivity(HomeShareDetailActivity.class, bundle);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", myList.get(position).getId());
                    gotoActivity(HomeShareDetail2Activity.class, bundle);

                }
            }
        });

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                pageShare = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

                // Pages are taken as 10 items each. For example, on page 2 with 14 items, 14 < 20
                // means the last page was short, so only the indicator is closed, one second
                // later.
                if (myList.size() < pageShare * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    pageShare++;
                    getDataList();
                }
            }
        });
    }

    public void getDataList() {
        super.showDialog(null);
        loginPre.getShareCollectList(pageShare + "");
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);
        // The refresh indicator is closed for every successful reply, whatever its code.
        scrollView.onRefreshComplete();
        super.dismissDialog();
        switch (requestCode) {
            // Only code 377, the share-list reply, updates the grid.
            case 377:
                login_v3(o);
                break;

        }
    }

    private void login_v3(Object o) {
        HomeShareListBean model = (HomeShareListBean) o;
        if (model.isSuccess()) {
            // Page 1 replaces the list, so a reload does not duplicate items.
            if (pageShare == 1) {
                myList.clear();
            }
            myList.addAll(model.getResult());
            // Items were added or replaced, so the staggered spans are recomputed before the
            // adapter redraws.
            fullyStaggeredGridLayoutManager.invalidateSpanAssignments();
            suCaiKuAdapter.notifyDataSetChanged();
            // The empty-state layout shows only when the whole list is empty.
            rl_noshoucang.setVisibility(myList.size() > 0 ? View.GONE : View.VISIBLE);

        } else {
            UIUtils.showToastSafe(model.getMsg());

        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable error) {
        super.onFaild(requestCode, isNetError, error);
        // Failures only close the dialog and the indicator; pageShare keeps its value.
        super.dismissDialog();
        scrollView.onRefreshComplete();
    }
}
