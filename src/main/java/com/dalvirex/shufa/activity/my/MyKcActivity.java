/*
 * Shows the user's own course list, loaded page by page from LoginPre into mfList and displayed
 * through Ksjc4Adapter inside a pull-to-refresh scroll view. It needs initView to have run first,
 * because that creates loginPre and finds scrollView, which onResume, initData and getDataList all
 * use. Each load shows a dialog, and the reply arrives through success or onFaild, which both stop
 * the refresh spinner and close the dialog. Pulling down or resuming restarts at page 1, pulling
 * up moves to the next page, and the adapter's shiyong callback asks LoginPre for homework on one
 * course.
 */
package com.dalvirex.shufa.activity.my;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KechengCallBack;
import com.dalvirex.shufa.adapter.Ksjc4Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.LingquBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MyKcActivity extends ShufaActivity implements KechengCallBack {


    //推荐
    List<RecommendListBean> mfList = new ArrayList<>();

    Ksjc4Adapter tjAdapter;

    @Bind(R.id.tuijianView)
    MyListView tjListview;
    /**
     * Found by id in initView rather than bound by the view binder, so it stays null until
     * initView runs.
     */
    PullToRefreshScrollView scrollView;

    //页码
    int page = 1;
    LoginPre loginPre;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume from page 1, so the list is reloaded each time the
        // screen comes back.
        page = 1;
        getDataList();

        // A non-empty stored play time means there is study time to report, and it is sent with
        // the stored ksId; the empty-string default skips the call.
        String playTime = (String) SharePreferencesUtils.get("playtime", "");
        String ksId = (String) SharePreferencesUtils.get("ksId", "");

        if (!"".equals(playTime)) {
            showDialog(null);
            loginPre.saveStudyDuration(ksId, playTime + "");
        }

    }

    @Override
    public void initData() {
        setTitleText("我的课程");

        tjAdapter = new Ksjc4Adapter(mfList, this);
        tjListview.setAdapter(tjAdapter);
        //不设置分割线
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
                // Each full page is counted as 10 rows. On page 2 with 17 rows, 17 < 20, so the
                // last page was short and no request is made: the spinner is closed after a
                // one-second delay and a no-more-data toast is shown.
                if (mfList.size() < page * 10) {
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
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_ksjc;
    }


    public void getDataList() {
        showDialog(null);
        loginPre.getMyCourseList(page + "");
    }

    @Override
    public void success(Object result, int method) {
        super.success(result, method);
        // The spinner and dialog are closed for every reply, before the method code is checked.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (method) {
            case 163:
                KcMoreListBean bean = (KcMoreListBean) result;
                if (bean.isSuccess()) {
                    // On page 1 the old rows are dropped, so a refresh replaces the list; later
                    // pages are appended.
                    if (page == 1) {
                        mfList.clear();
                    }
                    mfList.addAll(bean.getResult());
                    tjAdapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }

                break;
            case 233:
                LingquBean lingquBean = (LingquBean) result;
                if (lingquBean.isSuccess()) {
                    LingquBean.ResultBean resultBean = lingquBean.getResult();
                    UIUtils.showToastSafe("领取成功，共领取" + resultBean.getNum() + "份作业");
                    // Reloads from page 1 after a successful claim.
                    page = 1;
                    getDataList();
                } else {
                    UIUtils.showToastSafe(lingquBean.getMsg());
                }
                break;


        }
    }

    @Override
    public void onFaild(int code, boolean showExceptionMessage, Throwable ex) {
        super.onFaild(code, showExceptionMessage, ex);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public void shiyong(int postion, String memberid, String courseid) {
        showDialog(null);
        // Only the position is used here: the id and member course id are read from the row at
        // that index in mfList.
        loginPre.getJob(mfList.get(postion).getId(), mfList.get(postion).getMember_course_id());
    }


}
