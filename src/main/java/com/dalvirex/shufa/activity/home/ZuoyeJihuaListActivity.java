/*
 * Shows a pull-to-refresh list of assignment plans for a course id taken from the launching
 * intent, and hands the tapped plan back to the caller as the activity result. initView creates
 * the presenter and the scroll view that initData then wires up. getDataList asks the presenter
 * for data, and the reply comes back through success or onFaild, where code 306 fills mfList
 * through onListResult. The page field is shared by the pull handlers and onListResult, which use
 * it to decide whether to clear the list or append to it.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ZuoyejihuaTjAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.ListByNKCourseBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeJihuaListActivity extends Shufa4Activity {

    @Bind(R.id.tuijianView)
    MyListView tjListview;

    ZuoyejihuaTjAdapter tjAdapter;

    /**
     * The adapter is built on this same list instance, so it must be cleared and filled in place,
     * never reassigned.
     */
    List<ListByNKCourseBean.ResultBean.PalyBean> mfList = new ArrayList<>();

    /**
     * One-based page counter; the pull-up check assumes ten rows per page.
     */
    int page = 1;
    private String kechengid = "";

    LoginPre loginPre;

    PullToRefreshScrollView scrollView;

    @Override
    public void initData() {
        setStatusBarBgColor(Color.parseColor("#ffffff"));
        // The list is only requested when the launching intent carries a bundle under "data";
        // without it kechengid stays empty and nothing loads until the user pulls.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            kechengid = bundleExtra.getString("kechengid", "");
            getDataList();
        }

        tjAdapter = new ZuoyejihuaTjAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        tjListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller receives the plan's remarks, its id and the whole row object, and
                // this screen closes right after setting the result.
                intent.putExtra("zuoyejihuaname", mfList.get(position).getRemarks());
                intent.putExtra("plan_id", mfList.get(position).getId());
                intent.putExtra("object", mfList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // BOTH enables pull-down (reload page 1) and pull-up (next page) on the same scroll view.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Fewer rows than page times ten means the last page came back short. For example,
                // on page 1 with 7 rows, 7 < 10, so no request is made; with 10 rows, page becomes
                // 2 and another request runs.
                if (mfList.size() < page * 10) {
                    // No request runs on this branch, so nothing in success or onFaild will close
                    // the pull indicator; it is closed here after one second instead.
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


    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        setTitleText("作业计划列表");
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoyejihua_next;
    }

    /**
     * 获取数据
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getListByNkCourse(kechengid);

    }

    @Override
    public void success(Object result, int what) {
        super.success(result, what);
        // The pull indicator and the dialog are closed for every response code before dispatching,
        // so a reply with an unhandled code still releases the UI.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (what) {
            case 306:
                onListResult(result);
                break;

        }
    }


    private void onListResult(Object result) {
        ListByNKCourseBean bean = (ListByNKCourseBean) result;
        if (bean.isSuccess()) {
            // Page 1 means a fresh load or a pull-down, so the old rows are dropped before adding;
            // on later pages the new rows are appended to the existing ones.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getPaly());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Mirrors the cleanup in success so a failed request does not leave the dialog or the pull
     * indicator showing.
     */
    public void onFaild(int what, boolean isOnCache, Throwable e) {
        super.onFaild(what, isOnCache, e);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

}
