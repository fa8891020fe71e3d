/*
 * Shows how classes did on homework in the current month. Loading starts with the teacher's class
 * list; login_v3 then selects a class and requests its member results, which login_v2 puts in a
 * second list. Tapping a class loads it from page 1, and pull-down reloads page 1. Pull-up moves
 * to the next page only when the last load filled ten rows per page. banjiId, page and the shared
 * lists are the state these steps pass between them.
 */
package com.dalvirex.shufa.activity.my;

import android.text.TextUtils;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BanjiTfAdapter;
import com.dalvirex.shufa.adapter.ZuoyePaihangAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.HomeZhandianBean;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.bean.XuexiRiliBanjiBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaihangActivity extends ShufaActivity {

    @Bind(R.id.listView2)
    ListView listView2;
    ZuoyePaihangAdapter tjAdapter;
    LoginPre loginPre;
    List<HomeZhandianBean> mfList = new ArrayList<>();
    @Bind(R.id.listView)
    ListView listView;
    PullToRefreshScrollView scrollView;
    BanjiTfAdapter banjiTfAdapter;

    public int setLayoutId() {
        return R.layout.activity_zuoye_paihang;
    }

    String banjiId = "";
    String type = "";

    public void initData() {
        setTitleText("作业排行");
        // year and month come from the current time as a four-digit year and a two-digit month,
        // e.g. March gives "03", and are fixed for the life of the screen.
        year = new SimpleDateFormat("yyyy").format(new Date(System
                .currentTimeMillis()));
        month = new SimpleDateFormat("MM").format(new Date(System
                .currentTimeMillis()));

        // The class adapter holds dataSource itself, so login_v3 refills that list in place.
        banjiTfAdapter = new BanjiTfAdapter(dataSource);
        listView2.setAdapter(banjiTfAdapter);
        listView2.setDivider(null);

        banjiTfAdapter.setType("1");
        banjiTfAdapter.setZhidingOnClickListener(new BanjiTfAdapter.ZhidingOnClickListener() {
            // Asks to pin the class at this position; the dialog is closed in success or onFaild.
            public void onZhidingClick(int position) {
                showDialog(null);
                loginPre.topTaskClass(dataSource.get(position).getId());
            }

            @Override
            public void onDjClick(int position) {
                // Switches to the tapped class from page 1, highlights it and reloads its results.
                page = 1;
                banjiTfAdapter.setNum(position);

                banjiId = dataSource.get(position).getId();
                getDataList();
            }
        });

        getBanjiList();

        tjAdapter = new ZuoyePaihangAdapter(mfList);
        listView.setAdapter(tjAdapter);
        listView.setDivider(null);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

                page = 1;

                getDataList();
            }

            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Example: on page 2, 17 rows is fewer than 20, so there is no next page, and the
                // refresh is completed after 1000 ms with a toast. With 20 rows page becomes 3 and
                // another load starts.
                if (mfList.size() < 10 * page) {
                    scrollView
                            .postDelayed(new Runnable() {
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

    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on return only when a class is already selected and the "pigai"
        // preference is "1", which defaults to "0"; the flag is not reset here.
        String temp = (String) SharePreferencesUtils.get("pigai", "0");
        if (!TextUtils.isEmpty(banjiId) && "1".equals(temp)) {
            page = 1;
            getDataList();
        }
    }

    /**
     * The request carries the class id and the fixed year and month; page is not passed.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.getClassWorkFinish(banjiId,
                year,
                month);
    }

    public void getBanjiList() {
        showDialog(null);
        loginPre.getTeacherTaskClass();
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // Every reply, of any code, ends a pull-to-refresh in progress.
        scrollView.onRefreshComplete();
        switch (requestCode) {
            case 269:
                login_v2(result);
                break;
            case 274:
                login_v3(result);
                break;
            case 292:
                login_v(result);
                break;
        }
    }

    /**
     * A successful pin reloads the class list, and login_v3 then selects a class again and reloads
     * its results.
     */
    private void login_v(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            getBanjiList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * page starts at 1, and the pull-up check assumes ten rows per page.
     */
    int page = 1;
    List<LaoshiBanjiBean.ResultBean.ListClassBean> dataSource = new ArrayList<>();
    public String year = "";
    public String month = "";

    private void login_v2(Object result) {
        XuexiRiliBanjiBean bean = (XuexiRiliBanjiBean) result;
        if (bean.isSuccess()) {
            // Page 1 replaces the rows and scrolls to the top; later pages are appended.
            if (page == 1) {
                scrollView.scrollTo(0, 0);
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getList_task_member());
            tjAdapter.notifyDataSetChanged();

        } else {

            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object result) {
        LaoshiBanjiBean bean = (LaoshiBanjiBean) result;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult().getList_class());
            banjiTfAdapter.notifyDataSetChanged();
            // With two or more classes the second one (index 1) is selected, with one class the
            // first; an empty list leaves banjiId and the results unchanged.
            if (dataSource.size() > 1) {
                page = 1;
                banjiTfAdapter.setNum(1);
                banjiId = dataSource.get(1).getId();
                getDataList();
            } else if (dataSource.size() > 0) {
                page = 1;
                banjiTfAdapter.setNum(0);
                banjiId = dataSource.get(0).getId();
                getDataList();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * A failure closes the dialog and stops any pull-to-refresh; the lists keep their contents.
     */
    public void onFaild(int requstcode, boolean isNetError, Throwable error) {
        super.onFaild(requstcode, isNetError, error);
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
