/*
 * Lists XuefenShenheListBean results in a paged RecyclerView inside a pull-to-refresh scroll view,
 * and opens XuefenShenheDetailActivity for a tapped item. The page field drives every request:
 * onResume and pull-down reset it to 1, pull-up advances it, and a failed response or a type 386
 * failure steps it back. getDataList sends page as a string through loginPre and shows a dialog;
 * success and onFaild close the dialog and end the refresh animation.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.XuefenShenheDetailActivity;
import com.dalvirex.shufa.adapter.XuefenShenheAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.XuefenShenheListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XuefenShenheFragment extends ShufaFragment {
    private LoginPre loginPre;

    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;
    @Bind(R.id.iv_fabu)
    ImageView ivFabu;
    private XuefenShenheAdapter tjAdapter;
    /**
     * Shared with tjAdapter and indexed by position in the click callback, so it is only cleared
     * and filled in place.
     */
    private List<XuefenShenheListBean.ResultBean> mfList = new ArrayList();
    /**
     * Found by id in initView; initData depends on it already being set.
     */
    PullToRefreshScrollView scrollView;
    private int page=1;

    @Override
    public void initData(View view) {
        ivFabu.setVisibility(View.GONE);
        recycleView1.setLayoutManager(new LinearLayoutManager(getContext()));
        tjAdapter = new XuefenShenheAdapter(getContext(), mfList, new XuefenShenheAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int postion) {

                Bundle bundle = new Bundle();
                // The cast requires ResultBean to be Serializable, otherwise it throws
                // ClassCastException here.
                bundle.putSerializable("bean", (Serializable) mfList.get(postion));
                // 判断是不是老师
                bundle.putString("isTeacher","false");
                gotoActivity(XuefenShenheDetailActivity.class, bundle);
            }
        },false);
        recycleView1.setAdapter(tjAdapter);
        // Nested scrolling is turned off because the list scrolls as part of the enclosing
        // pull-to-refresh scroll view.
        recycleView1.setNestedScrollingEnabled(false);

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page= 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

                // A full page is taken to be 10 items: with page 2 and 17 items, 17 < 20 means the
                // last page was short, so no request is made and only the footer is closed a
                // second later.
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

                page++;
                getDataList();
            }
        });

    }

    @Override
    public void initView(View view) {

        loginPre = new LoginPre(this);
        scrollView=(PullToRefreshScrollView)view.findViewById(R.id.pullto);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes, replacing the list.
        page = 1;
        getDataList();
    }

    public void getDataList() {
        showDialog(null);
        loginPre.myActivityList(page+"");
    }

    @Override
    public void success(Object result, int type) {
        dismissDialog();
        scrollView.onRefreshComplete();
        super.success(result, type);
        switch (type) {
            case 386:
                handleList(result);
                break;
        }
    }

    private void handleList(Object result) {

        XuefenShenheListBean bean = (XuefenShenheListBean) result;
        if (bean.isSuccess()) {
            // The list is replaced on page 1 and appended on later pages, and the tip count shows
            // this list's size.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
            setNumTip(mfList.size());
        } else {
            // Undoing the increment lets the next pull-up request the same page again: a failure
            // on page 3 returns page to 2, and pull-up asks for 3 again.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }

    }


    @Override
    public void onFaild(int type, boolean isOnServerFailed, Throwable error) {
        dismissDialog();
        super.onFaild(type, isOnServerFailed, error);
        // Only a failed list request of type 386 rolls page back, matching the failure branch of
        // handleList.
        if (type == 386 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_banxue;
    }


}
