/*
 * Shows a paged list of teacher tasks for one class, fetched through LoginPre.getTeacherTask. The
 * request uses the class id and type from the fragment arguments, the time and search text from
 * the hosting PigaiZuoyeActivity, and the current page number. initData relies on the loginPre and
 * scrollView objects that initView creates. Pull-down resets page to 1 and pull-up advances it.
 * Replies arrive in success with code 275: page 1 replaces the list and later pages are appended.
 * A failed page steps the counter back, so the next pull-up asks for the same page again.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.PigaiAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.BanjiZuoyeBean;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class PigaiZuoyeFragment extends ShufaFragment {
    LoginPre loginPre;
    /**
     * Backing list shared with tjAdapter; it is changed in place and the adapter is told with
     * notifyDataSetChanged, so it must not be replaced by a new list.
     */
    List<TaskListBean> mfList = new ArrayList<>();
    String banjiId = "";
    @Bind(R.id.listView)
    ListView listView;
    PullToRefreshScrollView scrollView;
    PigaiAdapter tjAdapter;
    String type = "";
    PigaiZuoyeActivity activity;
    int page = 1;

    @Override
    public void initData(View rootView) {
        Bundle mBundle = getArguments();
        banjiId = mBundle.getString("id", "");
        type = mBundle.getString("type", "");

        tjAdapter = new PigaiAdapter(mfList);
        listView.setAdapter(tjAdapter);
        listView.setDivider(null);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pages are taken to hold 10 items, so a loaded count below page*10 means the last
                // page came back short. Example: on page 2 with 17 items, 17 < 20, so no request
                // is made and the refresh indicator is closed after 1 second.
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

        getDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including the first show after the load
        // started in initData.
        page = 1;
        getDataList();
    }

    @Override
    public void initView(View rootView) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.pullto);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a PigaiZuoyeActivity; any other activity throws
        // ClassCastException here.
        this.activity = (PigaiZuoyeActivity) activity;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_pigaizuoye;
    }

    public void getDataList() {
        showDialog(null);
        // Reads time and search_edit from the attached activity, so this only works once the
        // activity's views exist; the page goes as a string, e.g. "3".
        loginPre.getTeacherTask(banjiId, type, activity.time, activity.search_edit.getText().toString().trim(), page + "");
    }

    @Override
    public void success(Object data, int code) {
        super.success(data, code);
        // Closes the pull indicator for every reply code, before the code-specific handling below.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (code) {
            case 275:
                login_v3(data);
                break;
        }
    }

    private void login_v3(Object data) {
        BanjiZuoyeBean bean = (BanjiZuoyeBean) data;
        if (bean.isSuccess()) {
            // Page 1 means a fresh load (pull-down or resume), so old rows are dropped; any higher
            // page is an append.
            if (page == 1)
                mfList.clear();
            mfList.addAll(bean.getResult().getList_task());
            tjAdapter.notifyDataSetChanged();
        } else {
            // Undoes the increment made by pull-up so a rejected page is requested again next
            // time; page 1 is never reduced to 0.
            if (page > 1)
                page--;
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isNetError, Throwable error) {
        super.onFaild(code, isNetError, error);
        // Same rollback as for a rejected reply, but only for the task-list request code 275.
        if (code == 275 && page > 1)
            page--;
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
