/*
 * Shows a paged list of the user's collected courses, with pull-to-refresh at both ends. Each load
 * goes through getDataList, which shows a loading dialog and asks LoginPre for the current page.
 * The reply comes back to success under code 181, or to onFaild. The page field is shared by all
 * of these: it is reset to 1 on resume and on pull-down, raised before a pull-up load, and lowered
 * again when that load fails. Page 1 replaces the list, later pages append to it, and an empty
 * result shows the no-collection layout.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ShoucangKsjc3Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class Shoucang2Fragment extends ShufaFragment {
    @Bind(R.id.tuijianView)
    MyListView tjListview;
    @Bind(R.id.rl_noshoucang)
    RelativeLayout rl_noshoucang;

    ShoucangKsjc3Adapter tjAdapter;
    /**
     * The adapter is given this list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    List<RecommendListBean> mfList = new ArrayList<>();

    PullToRefreshScrollView scrollView;

    /**
     * 1-based number of the last page requested.
     */
    int page = 1;

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_shoucang;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so any further pages loaded earlier are dropped.
        page = 1;
        getDataList();
    }

    @Override
    public void initView(View v) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) v.findViewById(R.id.pullto);
    }

    @Override
    public void initData(View v) {
        tjAdapter = new ShoucangKsjc3Adapter(mfList);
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

                // Pages are taken as 10 items each, so fewer than page*10 items means the last
                // page was short. For example, on page 2 with 17 items, 17 < 20 and loading stops;
                // with 20 items, page 3 is requested.
                if (mfList.size() < page * 10) {
                    // No request is sent in this branch, so the pull-up indicator has to be closed
                    // here, one second later.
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

    public void getDataList() {
        super.showDialog(null);
        loginPre.getMyCollectCourseList(page + "");
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);
        // The refresh indicator is closed for every successful reply, whatever its code.
        scrollView.onRefreshComplete();
        super.dismissDialog();
        // Only code 181 is handled here; other codes only reach the super call.
        switch (requestCode) {
            case 181:
                login_v3(o);
                break;
        }
    }

    private void login_v3(Object o) {

        KcMoreListBean model = (KcMoreListBean) o;
        if (model.isSuccess()) {
            // Page 1 replaces the list, so a pull-down or a resume does not duplicate rows.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(model.getResult());
            rl_noshoucang.setVisibility(mfList.size() > 0 ? View.GONE : View.VISIBLE);
            tjAdapter.notifyDataSetChanged();

        } else {
            // A rejected page is stepped back so that the next pull-up asks for the same page
            // again.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(model.getMsg());

        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable error) {
        super.onFaild(requestCode, isNetError, error);
        // Only a failure of request 181 rolls the page back. Page 1 is never lowered, which keeps
        // the page at 1 or above.
        if (requestCode == 181 && page > 1) {
            page--;
        }
        super.dismissDialog();
        scrollView.onRefreshComplete();
    }

    @OnClick(R.id.addbtn)
    public void onViewClicked() {
        gotoActivity(MainActivity.class, null);
    }
}
