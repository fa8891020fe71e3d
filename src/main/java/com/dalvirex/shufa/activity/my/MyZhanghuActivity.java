/*
 * Shows the user's transaction records as two paged lists, one filled by getMyAccountInfo and one
 * by getMyRechargeList, with a radio group choosing which list and empty-state view are visible.
 * Requests go out through LoginPre with the current page number, and replies return through
 * success, which routes them by request code to a handler that replaces the list on page 1 and
 * appends otherwise. A pull-to-refresh scroll view reloads page 1 on pull-down and fetches the
 * next page on pull-up. pageType, page1 and page2 are shared by the tab listener, refresh
 * callbacks and reply handlers.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.AccountSrAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CzLjBean;
import com.dalvirex.shufa.bean.XiaofeiLjBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户
 */
@SuppressLint("WrongConstant")
public class MyZhanghuActivity extends ShufaActivity {
    LoginPre loginPre;
    AccountSrAdapter adapter;
    AccountSrAdapter adapter2;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.listView2)
    ListView listView2;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.ll_pay_null)
    RelativeLayout ll_pay_null;
    /**
     * dataSource backs listView and dataSource2 backs listView2. Both are cleared and appended in
     * place and never reassigned, and each change is followed by notifyDataSetChanged on its
     * adapter.
     */
    List<CzLjBean.CzXfLjBean> dataSource = new ArrayList<>();
    List<CzLjBean.CzXfLjBean> dataSource2 = new ArrayList<>();
    /**
     * These hold the next page to request for each list, starting at 1. Pull-down and onResume
     * reset them to 1, and pull-up increments one only when the last page looked full.
     */
    int page1 = 1;
    int page2 = 1;
    PullToRefreshScrollView scrollView;
    /**
     * Holds the selected tab: 1 shows listView, 2 shows listView2. It starts at 2 until the tab
     * listener first runs.
     */
    int pageType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setTitleText("交易记录");
        getData1();
        getData2();
        adapter = new AccountSrAdapter(dataSource, 1);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        adapter2 = new AccountSrAdapter(dataSource2, 2);
        listView2.setAdapter(adapter2);
        listView2.setDivider(null);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.chongzhiRadio:
                        pageType = 2;
                        listView.setVisibility(View.GONE);
                        listView2.setVisibility(View.VISIBLE);
                        if (dataSource2.size() == 0) {
                            ll_pay_null.setVisibility(View.VISIBLE);
                        } else {
                            ll_pay_null.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.xiaofeiRadio:
                        pageType = 1;
                        listView.setVisibility(View.VISIBLE);
                        listView2.setVisibility(View.GONE);
                        if (dataSource.size() == 0) {
                            ll_pay_null.setVisibility(View.VISIBLE);
                        } else {
                            ll_pay_null.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                if (pageType == 1) {
                    page1 = 1;
                    getData1();
                } else {
                    page2 = 1;
                    getData2();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                if (pageType == 1) {
                    // A page is taken as 10 rows, so holding fewer than page1 * 10 rows means the
                    // last reply was short. For example, page1 = 2 with 15 rows means no more
                    // data, while 20 rows moves on to page 3.
                    if (dataSource.size() < page1 * 10) {
                        // No request is sent on this branch, so nothing else would end the
                        // refresh; it is closed here after 1 second.
                        scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.onRefreshComplete();
                            }
                        }, 1000);
                    } else {
                        page1++;
                        getData1();
                        // Returning skips the no-more-data toast below, which only the exhausted
                        // branches reach.
                        return;
                    }
                } else {
                    if (dataSource2.size() < page2 * 10) {
                        scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.onRefreshComplete();
                            }
                        }, 1000);
                    } else {
                        page2++;
                        getData2();
                        return;
                    }
                }
                UIUtils.showToastSafe("已经没有更多数据了");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back resets both lists to page 1 and keeps the selected tab's list shown.
        page1 = 1;
        page2 = 1;
        // Visibility follows pageType. The empty view keeps its current state until the replies
        // update it.
        listView.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        listView2.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
        getData1();
        getData2();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhanghu;
    }

    @OnClick({R.id.addbtn})
    public void onViewClicked() {
        finish();
    }

    public void getData1() {
        showDialog(null);
        // The page goes out as a string, and the reply arrives later in success or onFaild.
        loginPre.getMyAccountInfo(page1 + "");
    }

    public void getData2() {
        showDialog(null);
        loginPre.getMyRechargeList(page2 + "");
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // Every reply ends the pull-to-refresh state, whichever list it belongs to.
        scrollView.onRefreshComplete();
        // Code 159 carries the XiaofeiLjBean reply for dataSource, and 160 carries the CzLjBean
        // reply for dataSource2.
        switch (requestCode) {
            case 159:
                login_v3(result);
                break;
            case 160:
                login_v(result);
                break;
        }
    }

    private void login_v3(Object o) {
        XiaofeiLjBean bean = (XiaofeiLjBean) o;
        if (bean.isSuccess()) {
            // A page-1 reply, from the first load, pull-down or onResume, replaces the list; later
            // pages append to it.
            if (page1 == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getResult().getCostList());
            // The empty view is shown only while tab 1 is selected and its list is empty; in every
            // other case this reply hides it.
            if (pageType == 1 && dataSource.size() == 0) {
                ll_pay_null.setVisibility(View.VISIBLE);
            } else {
                ll_pay_null.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v(Object o) {
        CzLjBean bean = (CzLjBean) o;
        if (bean.isSuccess()) {
            if (page2 == 1) {
                dataSource2.clear();
            }
            dataSource2.addAll(bean.getResult());
            // This follows the same rule as the other list, but for tab 2 and dataSource2.
            if (pageType == 2 && dataSource2.size() == 0) {
                ll_pay_null.setVisibility(View.VISIBLE);
            } else {
                ll_pay_null.setVisibility(View.GONE);
            }
            adapter2.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isPublic, Throwable t) {
        // A failure only closes the dialog and the refresh. A page number already advanced by
        // pull-up stays as it is.
        super.onFaild(requestCode, isPublic, t);
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
