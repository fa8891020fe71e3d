/*
 * Shows a paged list of task records with pull-to-refresh at both ends, and lets the user view or
 * submit an evaluation for one entry. initData uses loginPre and scrollView, which are created in
 * initView, so initView has to run first. Requests go out through loginPre, and the replies come
 * back through success or onFaild under a request code: 277 for the task list, 356 for a submitted
 * evaluation and 357 for evaluation details. The callbacks share page, mfList and mPosition.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.GetEvaluationDetailsByTaskIdBean;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ZuoyeJiluAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.bean.ZuoyeJiluBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录
 *
 */

public class XuexiJiluFragment extends ShufaFragment implements ZuoyeJiluAdapter.MyClickListener, DialogUtils.MyClickListener {
    /**
     * The adapter shares mfList, so notifyDataSetChanged must follow every change to that list.
     */
    ZuoyeJiluAdapter tjAdapter;
    List<TaskListBean> mfList = new ArrayList<>();
    @Bind(R.id.listView)
    ListView listView;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    /**
     * "0" is kept only when there are no arguments; with arguments but no "zuoyeType" key it
     * becomes "".
     */
    private String zuoyeType = "0";
    private String findType = "";
    private String access_id;
    /**
     * A 1-based page number, sent as a string; the pull-up check assumes pages of 10.
     */
    private int page = 1;
    /**
     * Cleared by the first getDataList, after which getData reloads immediately.
     */
    private boolean isfirst = true;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_pigaizuoye;
    }

    @Override
    public void initData(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            zuoyeType = arguments.getString("zuoyeType", "");
            findType = arguments.getString("time", "");
            access_id = arguments.getString("access_id", "");
        }

        tjAdapter = new ZuoyeJiluAdapter(mfList, this);
        listView.setAdapter(tjAdapter);
        listView.setDivider(null);
        // BOTH enables pull-down refresh and pull-up load-more.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Example: on page 2 with 17 items, 17 < 20, so no request is sent; with 20 items,
                // page becomes 3.
                if (mfList.size() < page * 10) {
                    // No request is sent here, so nothing else would end the refresh animation;
                    // completion is posted after one second.
                    scrollView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // 结束下拉刷新或者上拉加载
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
        // Initial load of page 1.
        getDataList();
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto);

    }


    /**
     * Sends the current page with the current filters; the reply is handled as the list result
     * under code 277.
     */
    public void getDataList() {
        isfirst = false;
        showDialog(null);
        loginPre.getMyTaskHistory2(zuoyeType, findType, page + "", access_id);
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Each reply, whatever its code, ends the refresh indicator and the loading dialog before
        // dispatch; unknown codes do nothing else.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (requestCode) {
            case 277:
                handleTaskListResult(result);
                break;
            case 356:
                handleEvaluateSubmitResult(result);
                break;
            case 357:
                handleEvaluationDetailsResult(result);
                break;
        }
    }

    private void handleEvaluationDetailsResult(Object result) {
        GetEvaluationDetailsByTaskIdBean bean = (GetEvaluationDetailsByTaskIdBean) result;
        // On failure the dialog still opens empty, and the message is shown as a toast.
        if (bean.isSuccess()) {
            DialogUtils.showFWPJ(getActivity(), this, bean);
        } else {
            DialogUtils.showFWPJ(getActivity(), this, null);
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void handleTaskListResult(Object result) {
        ZuoyeJiluBean bean = (ZuoyeJiluBean) result;
        if (bean.isSuccess()) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getTask_list());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnSuccess, Throwable
            ex) {
        super.onFaild(requestCode, isOnSuccess, ex);
        dismissDialog();
        scrollView.onRefreshComplete();
        // A failed list load (277) empties the list on page 1; on later pages page steps back so
        // the next pull-up asks for it again.
        if (requestCode == 277) {
            if (page == 1) {
                mfList.clear();
            } else {
                page--;
            }
        }
        tjAdapter.notifyDataSetChanged();
        switch (requestCode) {
            // Failed detail loading still opens an empty evaluation dialog.
            case 357:
                DialogUtils.showFWPJ(getActivity(), this, null);
                break;
        }
    }

    /**
     * Switches the task type and restarts at page 1; before the first load it only stores the
     * type.
     */
    public void getData(String zuoyeType) {
        this.zuoyeType = zuoyeType;
        LogUtils.e(this.zuoyeType);
        if (!isfirst) {
            page = 1;
            getDataList();
        }
    }

    /**
     * The index of the entry whose evaluation dialog is open; the submit and its result both read
     * it.
     */
    int mPosition;

    @Override
    public void onFWPJ(int position) {
        mPosition = position;
        // isEvaluate 1 means the entry is already evaluated, so details are fetched (code 357) and
        // the dialog opens from handleEvaluationDetailsResult; otherwise an empty dialog opens at
        // once.
        if (mfList.get(mPosition).getIsEvaluate() == 1) {
            loginPre.GetEvaluationDetailsByTaskId(mfList.get(mPosition).getId());
        } else
            DialogUtils.showFWPJ(getActivity(), this, null);
    }

    private void handleEvaluateSubmitResult(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("评价提交成功");
            DialogUtils.disMissDialog();
            // Marks the entry locally instead of reloading the page.
            mfList.get(mPosition).setIsEvaluate(1);
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onSubmitFWPJ(String content, int s1, int s2, int s3, int s4, String desc) {
        showDialog(null);
        // The four scores go out as strings; the reply arrives under code 356.
        loginPre.AddEvaluation(content, mfList.get(mPosition).getId(), desc, s1 + "", s2 + "", s3 + "", s4 + "");
    }

}
