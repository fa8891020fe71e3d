/*
 * Shows the teacher's 分红激励 screen: a header with avatar, name, optional post and total share
 * count, and a paged list whose rows can each start a withdrawal request. initData relies on
 * initView having already created loginPre and found scrollView. Every request goes through
 * LoginPre, and each reply comes back into success or onFaild keyed by an action number. Both
 * paths dismiss the loading dialog and end the pull-to-refresh state. The page field is shared by
 * the refresh listener, getDataList and the reply handlers: it is advanced before a request for
 * more rows and stepped back when that later page fails.
 */
package com.dalvirex.shufa.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.TeacherFenhongAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.TeacherFenhongDataBean;
import com.dalvirex.shufa.bean.TeacherFenhongListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 分红激励
 */
public class TeacherFenhongActivity extends Shufa5Activity {

    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;
    @Bind(R.id.civ_touxiang)
    CircleImageView civTouxiang;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * Not bound by annotation; initView assigns it from R.id.pullto, so it is null until initView
     * has run.
     */
    PullToRefreshScrollView scrollView;

    private LoginPre loginPre;

    private TeacherFenhongAdapter tjAdapter;

    /**
     * The same list object is handed to the adapter at construction and is mutated in place by
     * login_v4.
     */
    private List<TeacherFenhongListBean.ResultBean.ListBean> mfList = new ArrayList<>();
    /**
     * The 1-based page number, sent as a string to getStockList. The pull-up check assumes 10 rows
     * per page.
     */
    private int page = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_teacher_fenhong;
    }

    @Override
    public void initData() {
        setTitleText("分红激励");

        // Requests the header data once; login_v fills the avatar, name, post and share count from
        // the reply.
        loginPre.getStockHeadData();

        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        // The row position is read again when OK is pressed, so the id comes from whatever mfList
        // holds at that moment.
        tjAdapter = new TeacherFenhongAdapter(this, mfList, new TeacherFenhongAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(final int position) {
                //提现
                DialogUtils.showDialog2(TeacherFenhongActivity.this, "确定", "审核", "确定要发起提现申请吗？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog stays up until a reply reaches success or onFaild.
                        // login_v2 handles a BaseBean reply by reloading page 1 when it succeeds.
                        showDialog(null);
                        loginPre.addWithdrawal(mfList.get(position).getId());
                        DialogUtils.disMissDialog();
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        });
        recycleView1.setAdapter(tjAdapter);
        // With nested scrolling off, the list scrolls as part of the outer pull-to-refresh scroll
        // view instead of on its own.
        recycleView1.setNestedScrollingEnabled(false);

        // 上拉加载
        scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);


        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
                                            @Override
                                            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                                                page = 1;
                                                getDataList();
                                            }

                                            @Override
                                            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                                                // Fewer rows than page*10 means the last page came
                                                // back short. For example, page 2 with 17 rows stops
                                                // here, while 20 rows moves on to page 3 and
                                                // requests it. The refreshing indicator is closed
                                                // after 1000 ms and a toast is shown.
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

        // Initial load of page 1, since page starts at 1.
        getDataList();

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);


    }

    public void getDataList() {
        // A loading dialog is shown for every page request; both success and onFaild dismiss it.
        showDialog(null);
        loginPre.getStockList(page + "");
    }

    @Override
    public void success(Object obj, int action) {
        // The dialog and refresh indicator are cleared for every reply, whatever its action,
        // before the base class handles it.
        dismissDialog();
        scrollView.onRefreshComplete();
        super.success(obj, action);
        // Each action number chooses how obj is cast and parsed; any other action only reaches
        // super.success.
        switch (action) {
            case 387:
                login_v4(obj);
                break;
            case 388:
                login_v(obj);
                break;
            case 389:
                login_v2(obj);
                break;
        }
    }

    private void login_v(Object obj) {
        TeacherFenhongDataBean bean = (TeacherFenhongDataBean) obj;
        if (bean.isSuccess()) {
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), civTouxiang);
            tvName.setText(bean.getResult().getNickName());
            // TextUtils.isEmpty is true for both null and "", so a missing post hides the label
            // instead of showing blank text.
            if (TextUtils.isEmpty(bean.getResult().getPost())) {
                tvType.setVisibility(View.GONE);
            } else {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(bean.getResult().getPost());
            }
            tvNum.setText("股份持有总数(股)：" + bean.getResult().getNum());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v2(Object obj) {
        // A success reloads from page 1 so the list shows the updated rows; a failure only shows
        // the server message and leaves the list as it is.
        BaseBean bean = (BaseBean) obj;
        if (bean.isSuccess()) {
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object obj) {
        TeacherFenhongListBean bean = (TeacherFenhongListBean) obj;
        if (bean.isSuccess()) {
            // Only rows whose state is -1 get a countdown value; the other rows keep their
            // totalTime and pause as received.
            for (int i = 0; i < bean.getResult().getList().size(); i++) {
                // state 为 -1 时记录距可提现时间的剩余毫秒数
                if (bean.getResult().getList().get(i).getState() == -1) {
                    bean.getResult().getList().get(i).setPause(false);
                    long between = DateUtil.between(DateUtil.date(), DateUtil.parse(bean.getResult().getList().get(i).getCanWithdrawnTime()), DateUnit.MS);
                    bean.getResult().getList().get(i).setTotalTime(between);
                }
            }
            // Page 1 replaces the list with this response's rows, later pages append, and
            // setNewData copies the list into the adapter.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getList());
            tjAdapter.setNewData(mfList);
            setNumTip(mfList.size());
        } else {
            // Undoes the page++ from onPullUpToRefresh so the next pull asks for the same page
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
        // A failed transport call rolls back page only for action 387; a failure for any other
        // action leaves page unchanged.
        if (errorNo == 387 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
    }
}
