/*
 * Shows a paged grid of explanation videos for one of three categories, chosen with tab buttons.
 * Each request sends the category code and the page number through loginPre. The reply with code
 * 291 replaces the list on page 1 and appends to it on later pages, and the grid is then told to
 * refresh. Pull-down restarts at page 1, while pull-up asks for the next page only when the loaded
 * pages were full; a failed later page steps page back so it can be asked for again. initView must
 * run before initData, since initData uses scrollView and loginPre.
 */
package com.dalvirex.shufa.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.FankuiVideoAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.VideoFankuiBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频讲解
 */
public class VideoFankuiActivity extends ShufaActivity {
    /**
     * Tab buttons; onClick leaves exactly one selected and maps kcBtn1, kcBtn2 and kcBtn3 to
     * category codes "0", "1" and "2".
     */
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    @Bind(R.id.kcBtn3)
    RelativeLayout kcBtn3;
    @Bind(R.id.listView)
    GridView listView;
    FankuiVideoAdapter tjAdapter;
    /**
     * Filled in place by login_v2, which then calls notifyDataSetChanged on the adapter built from
     * it.
     */
    List<VideoFankuiBean.ResultBean.TaskExplainVideoListBean> mfList = new ArrayList<>();
    PullToRefreshScrollView scrollView;
    LoginPre loginPre;
    String zuoyeType = "0";
    /**
     * 1-based page number; the pull-up check assumes 10 items per page.
     */
    int page=1;
    @Override
    public void initData() {
        setTitleText("视频讲解");
        kcBtn1.setSelected(true);
        tjAdapter = new FankuiVideoAdapter(mfList);
        listView.setAdapter(tjAdapter);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page=1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A short total means the last page was not full. Example: on page 2 with 17
                // items, 17 < 20, so no request is sent; with 20 items page becomes 3 and the next
                // page is fetched.
                if (mfList.size() < page*10) {
                    // No request is made on this path, so success and onFaild never close the
                    // indicator; it is closed here after 1 s instead.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page=page+1;
                    getDataList();
                }
            }
        });
        getDataList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        // This view has no annotation binding, so it is looked up by id here.
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_fankui_video;
    }

    /**
     * 获取视频讲解列表
     */
    public void getDataList() {
        // The dialog is dismissed again in success or onFaild.
        showDialog(null);
        loginPre.getExplainVideo(zuoyeType, "" + page);
    }

    @OnClick({R.id.kcBtn1, R.id.kcBtn2, R.id.kcBtn3})
    public void onClick(View view) {
        // Switching tab restarts at page 1, so the reply replaces the list instead of appending to
        // the other category's items.
        page=1;
        switch (view.getId()) {
            case R.id.kcBtn1:
                zuoyeType = "0";
                kcBtn1.setSelected(true);
                kcBtn2.setSelected(false);
                kcBtn3.setSelected(false);
                getDataList();
                break;
            case R.id.kcBtn2:
                zuoyeType = "1";
                kcBtn1.setSelected(false);
                kcBtn3.setSelected(false);
                kcBtn2.setSelected(true);
                getDataList();
                break;
            case R.id.kcBtn3:
                zuoyeType = "2";
                kcBtn1.setSelected(false);
                kcBtn2.setSelected(false);
                kcBtn3.setSelected(true);
                getDataList();
                break;
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        // Closes the pull indicator for every reply, including replies to tab clicks where no pull
        // is active.
        scrollView.onRefreshComplete();
        switch (requestCode) {
            case 291:
                login_v2(data);
                break;
        }
    }

    private void login_v2(Object data) {
        VideoFankuiBean bean = (VideoFankuiBean) data;
        if (bean.isSuccess()) {
            // Page 1 replaces the list, so a pull-down or tab switch shows fresh data; later pages
            // append.
            if(page==1){
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getTaskExplainVideoList());
            tjAdapter.notifyDataSetChanged();
        } else {
            // On failure the current list is kept, a later page steps back and the message is shown.
            if(page>1){
                page=page-1;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnline, Throwable ex) {
        super.onFaild(requestCode, isOnline, ex);
        dismissDialog();
        // Only the list request steps back. Example: a pull-up from page 2 to 3 fails, page
        // returns to 2, and the next pull-up asks for page 3 again.
        if(requestCode==291&&page>1){
            page=page-1;
        }
        scrollView.onRefreshComplete();
    }
}
