/*
 * Shows a paged list of homework tasks for the class id and type given in the fragment's
 * arguments. It lives inside a PigaiZuoyeActivity and reads that activity's month filter and
 * search box on every fetch. Pull-down and onResume reload page one, while pull-up asks for the
 * next page of ten. A response with code 275 either replaces or extends mfList, which the adapter
 * shows directly. A refused or failed next-page request steps page back, so the same page is
 * requested again next time.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ZuoyeJilu2Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.BanjiZuoyeBean;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class PigaiZuoye2Fragment extends ShufaFragment {

    @Bind(R.id.listView)
    ListView listView;
    LoginPre loginPre;
    ZuoyeJilu2Adapter tjAdapter;
    PullToRefreshScrollView scrollView;

    List<TaskListBean> mfList = new ArrayList<TaskListBean>();
    String banjiId = "";
    PigaiZuoyeActivity activity;
    String type = "";//"0":待批改 "1"已批改
    int page = 1;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_pigaizuoye;
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto);
    }

    @Override
    public void initData(View view) {
        // Reads the class id and type from the fragment's arguments, using empty strings when a
        // key is absent.
        banjiId = getArguments().getString("id", "");
        type = getArguments().getString("type", "");
        tjAdapter = new ZuoyeJilu2Adapter(mfList);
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
                // Same ten-per-page rule as the activity: with 25 tasks on page 3, 25 < 30, so no
                // request is sent and the indicator closes after a second.
                if (mfList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1 * 1000);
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
        // Reloads from the first page whenever the fragment resumes.
        page = 1;
        getDataList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a PigaiZuoyeActivity, because getDataList reads its
        // time and search_edit fields.
        this.activity=(PigaiZuoyeActivity)activity;
    }

    public void getDataList() {
        showDialog(null);
        // Uses the host's current month filter and search text, so changing either in the activity
        // affects the next fetch here.
        loginPre.getTeacherTask(banjiId, type,activity.time, activity.search_edit.getText().toString().trim(), page + "");
    }


    @Override
    public void success(Object successObj, int requestCode) {
        super.success(successObj, requestCode);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (requestCode) {
            case 275:
                login_v3(successObj);
                break;
        }
    }

    private void login_v3(Object successObj) {
        BanjiZuoyeBean baseBean = (BanjiZuoyeBean) successObj;
        if (baseBean.isSuccess()) {
            if (page == 1)
                mfList.clear();
            mfList.addAll(baseBean.getResult().getList_task());
            tjAdapter.notifyDataSetChanged();
        } else {
            // Rolls the page back after a refused next-page load so the following pull-up retries
            // it; page never drops below 1.
            if (page > 1)
                page--;
            UIUtils.showToastSafe(baseBean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable ex) {
        super.onFaild(requestCode, isOnCache, ex);
        // Only code 275, the code whose success is handled as a task page, adjusts page; other
        // failures just close the dialog and the indicator.
        if (requestCode == 275 && page > 1)
            page--;
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
