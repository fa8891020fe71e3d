/*
 * Home-school communication screen: a list of classes beside a paged list of parent entries for
 * the selected class and month. initData sets time to the current month and calls getBanjiList.
 * Its reply, code 274, fills dataSource in onBanjiResult, which picks a default class, sets
 * banjiId and calls getDataList. That reply, code 373, is paged into the recycler by
 * onHomeSchoolResult. The shared fields page, banjiId and time feed every request; the filter
 * title opens a month picker that resets page and restarts the chain from the class list.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BanjiTfJxAdapter;
import com.dalvirex.shufa.adapter.homechool.HomeSchoolList2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.HomeSchool2Bean;
import com.dalvirex.shufa.bean.JiaXiaoBanjiBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog2;
import com.dalvirex.shufa.pre.BasicPre;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 家校沟通列表
 */
public class HomeSchool2Activity extends ShufaActivity implements OnLoadMoreListener {


    @Bind(R.id.listView2)
    ListView listView2;

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.empty)
    TextView empty;


    HomeSchoolList2Adapter adapter;

    BanjiTfJxAdapter banjiTfAdapter;

    BasicPre loginPre;
    String banjiId = "";
    int page = 1;
    String time = "";
    List<JiaXiaoBanjiBean.ResultBean.ListBean> dataSource = new ArrayList<>();

    @Override
    public void initData() {
        setTitleText("家校沟通");
        setRightText("筛选");

        // Any activity data switches the screen to view-only: tapping a parent row then opens
        // nothing.
        if (getActivityData() != null) {
            isUser = false;
        }
        // Format "yyyy-MM" is the same pattern the month picker later compares against.
        time = DateUtil.format(DateUtil.date(), "yyyy-MM");

        banjiTfAdapter = new BanjiTfJxAdapter(dataSource);
        listView2.setAdapter(banjiTfAdapter);
        listView2.setDivider(null);
        banjiTfAdapter.setType("1");
        banjiTfAdapter.setZhidingOnClickListener(new BanjiTfJxAdapter.ZhidingOnClickListener() {
            @Override
            public void onZhidingClick(int id) {
                showDialog(null);
                loginPre.topTaskClass(dataSource.get(id).getClassId());
            }

            @Override
            public void onDjClick(int id) {
                page = 1;
                banjiTfAdapter.setNum(id);
                banjiId = dataSource.get(id).getClassId();
                getDataList();
            }
        });

        // Starts the load chain; the parent list loads only after the class list answers.
        getBanjiList();

        refresh.setColorSchemeResources(R.color.theme);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new HomeSchoolList2Adapter(this));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Swipe-down reloads page 1 of the currently selected class and month.
        refresh.setOnRefreshListener(() -> {
            page = 1;
            getDataList();
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (isUser) {
                    Bundle bundle = new Bundle();
                    // The row's member value is passed as "id", together with the current class id
                    // and month, so the detail screen filters on the same selection.
                    bundle.putString("id", ((HomeSchool2Bean.ResultBean.ListBean) HomeSchool2Activity.this.adapter.getData().get(position)).getMember());
                    bundle.putString("taskClassId", banjiId);
                    bundle.putString("time", time);
                    gotoActivity(HomeSchoolActivity.class, bundle);
                }

            }
        });


    }

    /**
     * Defaults to true; only initData clears it when activity data is present.
     */
    private boolean isUser = true;

    @Override
    public void initView() {
        loginPre = new BasicPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_home_school2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty banjiId means no class has been chosen yet. In that case the load is left to
        // onBanjiResult. Once a class is set, every return to this screen reloads page 1.
        if (!TextUtils.isEmpty(banjiId)) {
            page = 1;
            getDataList();
        }
    }

    @OnClick(R.id.common_right_title)
    public void time_v() {
        getDate();
    }

    /**
     * 获取数据
     */
    public void getDataList() {
        showDialog(null);
        // Sends all three shared fields; callers must set page and banjiId before calling.
        loginPre.getParentList(page, banjiId, time);

    }

    /**
     * 获取班级数据
     */
    public void getBanjiList() {
        showDialog(null);
        loginPre.getTaskListByParent("1",time);
    }

    @Override
    public void success(Object result, int what) {
        // Both the dialog and the swipe indicator are stopped for every code before dispatching.
        super.success(result, what);
        dismissDialog();
        refresh.setRefreshing(false);
        switch (what) {
            case 274:
                onBanjiResult(result);
                break;
            case 373:
                onHomeSchoolResult(result);
                break;

        }
    }

    private void onHomeSchoolResult(Object result) {
        HomeSchool2Bean bean = (HomeSchool2Bean) result;
        if (bean.isSuccess()) {
            List<HomeSchool2Bean.ResultBean.ListBean> list = bean.getResult().getList();
            // On page 1 the list is replaced and load-more is enabled only for a full page. For
            // example, 7 rows shows the list with load-more off; 0 rows also shows the empty text.
            if (page == 1) {
                adapter.setList(list);
                empty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.getLoadMoreModule().setEnableLoadMore(list.size() >= 10);
            } else {
                // On later pages an empty reply ends load-more, with true passed to loadMoreEnd;
                // otherwise the rows are appended and the module can load again.
                if (list.size() > 0) {
                    adapter.addData(list);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void onBanjiResult(Object result) {
        JiaXiaoBanjiBean bean = (JiaXiaoBanjiBean) result;
        if (bean.isSuccess()) {

            dataSource.clear();
            dataSource.addAll(bean.getResult().getList());
            banjiTfAdapter.notifyDataSetChanged();

            // The default selection is the second class when there are at least two, otherwise the
            // first. For example, 3 classes selects index 1. With none, banjiId keeps its old
            // value and no parent list is requested.
            if (dataSource.size() > 1) {
                banjiTfAdapter.setNum(1);
                banjiId = dataSource.get(1).getClassId();
                getDataList();
            } else if (dataSource.size() > 0) {
                banjiTfAdapter.setNum(0);
                banjiId = dataSource.get(0).getClassId();
                getDataList();
            }

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Without this the dialog and the swipe indicator would stay visible after a failed request.
     */
    public void onFaild(int what, boolean isOnCache, Throwable e) {
        super.onFaild(what, isOnCache, e);
        dismissDialog();
        refresh.setRefreshing(false);
    }

    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen size is passed to the dialog along with the initial selection.
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;

        // An empty string makes getYMDArray return five zeros, so the picker opens with no preset
        // values.
        int[] select_times = getYMDArray("", "-");
        BirthDateDialog2 dateDialog = new BirthDateDialog2(this,
                new BirthDateDialog2.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String s, String sId, String eId) {
                        String type = s + "-" + sId;
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                        String format = df.format(new Date());
                        // This is a string comparison against the current "yyyy-MM", which orders
                        // months correctly only when sId is two digits. A month after the current
                        // one is rejected and nothing reloads.
                        if (format.compareTo(type) < 0) {
                            UIUtils.showToastSafe("请选择正确的日期");
                            return;
                        }

                        time = s + "-" + sId;
                        page = 1;
                        // A new month reloads the class list, which in turn reselects a default
                        // class and reloads page 1 of its parents.
                        getBanjiList();
                    }
                }, select_times[0], select_times[1],
                select_times[2], mScreenWidth, mScreenHeight, "日期");
        Window window = dateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        dateDialog.setCancelable(true);
        dateDialog.show();
    }

    /**
     * 将字符串转成一个具体年月日的整型数组
     */
    public static int[] getYMDArray(String date, String type) {
        // Five zero slots. Parts are written from index 0 and the rest stay 0; for example, "12-3"
        // with "-" gives {12, 3, 0, 0, 0}. More than five parts overflows the array, a non-numeric
        // part throws NumberFormatException, and type is applied as a regular expression by split.
        int[] result = new int[]{0, 0, 0, 0, 0};
        if (date != null && date.length() > 0) {
            String[] tempS = date.split(type);
            int i = 0;
            for (String s : tempS) {
                result[i] = Integer.valueOf(s);
                i++;
            }
        }
        return result;
    }

    @Override
    public void onLoadMore() {
        // Checked both before and after the 250 ms delay because the activity can start finishing
        // while the posted task waits; in that case page is not advanced.
        if (isFinishing()) {
            return;
        }
        recycler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            page++;
            getDataList();
        }, 250);
    }
}
