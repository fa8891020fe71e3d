/*
 * Shows a paged 学分审核 list in a pull-to-refresh screen, fetched through
 * LoginPre.getTeacherActivityLogList, with replies arriving in success or onFaild. Tapping a row
 * opens XuefenShenheDetailActivity, passing that row as a Serializable under the key "bean".
 * Loading starts in onResume rather than initData, so the list is reloaded from page 1 each time
 * the screen comes back, for example after returning from the detail screen. The page field is
 * shared by the refresh listener, getDataList and the reply handlers, and is stepped back when a
 * later page fails.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.XuefenShenheDetailActivity;
import com.dalvirex.shufa.adapter.XuefenShenheAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.XuefenShenheListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherXuefenShenheActivity extends ShufaActivity {

    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;

    /**
     * Not bound by annotation; initView assigns it from R.id.pullto before initData uses it.
     */
    PullToRefreshScrollView scrollView;

    private LoginPre loginPre;

    private XuefenShenheAdapter tjAdapter;

    /**
     * The adapter holds this same list, so rows must be changed in place rather than by replacing
     * the field.
     */
    private List<XuefenShenheListBean.ResultBean> mfList = new ArrayList<>();
    /**
     * The 1-based page number, sent as a string with each request. The pull-up check assumes 10
     * rows per page.
     */
    private int page = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_teacher_xuefenshenhe;
    }

    @Override
    public void initData() {
        setTitleText("学分审核");

        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        tjAdapter = new XuefenShenheAdapter(this, mfList, new XuefenShenheAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The cast succeeds only if the row type implements Serializable; otherwise it
                // throws ClassCastException at the tap.
                bundle.putSerializable("bean", (Serializable) mfList.get(position));
                gotoActivity(XuefenShenheDetailActivity.class, bundle);
            }
        }, true);
        recycleView1.setAdapter(tjAdapter);
        recycleView1.setNestedScrollingEnabled(false);

        // 上拉加载，下拉刷新
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);


        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
                                            @Override
                                            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                                                page = 1;
                                                getDataList();
                                            }

                                            @Override
                                            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                                                // For example, page 1 with 7 rows means no further
                                                // page, so the indicator closes after 1000 ms and a
                                                // toast is shown. With 10 rows, page becomes 2 and
                                                // that page is requested.
                                                if (mfList.size() < page * 10) {
                                                    scrollView.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            scrollView.onRefreshComplete();
                                                        }
                                                    }, 1000L);
                                                    UIUtils.showToastSafe("已经没有更多数据了");
                                                    return;
                                                }
                                                page++;
                                                getDataList();
                                            }
                                        }
        );

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting page makes the reply replace the list instead of appending a duplicate copy of
        // page 1.
        page = 1;
        getDataList();
    }

    public void getDataList() {
        showDialog(null);
        loginPre.getTeacherActivityLogList(page + "");
    }

    @Override
    public void success(Object obj, int action) {
        dismissDialog();
        // The dialog and refresh indicator are cleared for every reply, before the base class and
        // the action switch run.
        scrollView.onRefreshComplete();
        super.success(obj, action);
        switch (action) {
            case 386:
                login_v4(obj);
                break;
        }
    }

    private void login_v4(Object obj) {
        XuefenShenheListBean bean = (XuefenShenheListBean) obj;
        if (bean.isSuccess()) {
            // The list is updated in place (reset on page 1, appended otherwise), so the adapter's
            // reference stays valid and one full notify redraws it.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
            setNumTip(mfList.size());
        } else {
            // Rolls back the page++ from onPullUpToRefresh so the next pull asks for the same page
            // again. Page never goes below 1.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int errorNo, boolean showDialog, Throwable arg2) {
        dismissDialog();
        super.onFaild(errorNo, showDialog, arg2);
        // Only action 386 rolls back page; other failed actions leave it unchanged.
        if (errorNo == 386 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
    }
}
