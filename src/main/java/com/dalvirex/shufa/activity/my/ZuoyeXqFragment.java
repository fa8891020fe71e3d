/*
 * Shows a user's progress as a list of score rows plus a bar chart of recent credit, with
 * pull-down to reload and pull-up to page. getData shows a dialog and fires two requests through
 * loginPre. success sends request 339 to login_v, which rebuilds the list rows, and request 340 to
 * login_v2, which redraws the chart through setlineData. Both success and onFaild dismiss the
 * dialog and end the pull-to-refresh, so either outcome of a request closes the spinner.
 */
package com.dalvirex.shufa.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.ZhuangtaiXqAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.GetWoDeJinBuPaiHangBangBean;
import com.dalvirex.shufa.bean.MyProgressListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeXqFragment extends ShufaFragment {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * This is the same list instance handed to the adapter in initData, so login_v changes it in
     * place and then calls notifyDataSetChanged.
     */
    List<MyProgressListBean.ResultBean.ZuoYePingFenList2Bean> dataSource = new ArrayList<>();
    ZhuangtaiXqAdapter adapter;
    String type = "";
    LoginPre loginPre;
    String zuoyeId = "";
    @Bind(R.id.pullto)
    PullToRefreshScrollView scrollView;
    /**
     * A 1-based page counter: it is reset to 1 on pull-down, incremented on pull-up, and read by
     * login_v to decide between clearing and appending.
     */
    int page = 1;
    @Bind(R.id.barchat)
    BarChart barchat;
    /**
     * setlineData uses it two ways: converted with UIUtils.dip2px for the data set's form line,
     * and passed unconverted as the x-axis line width.
     */
    int lineshapewidth = 2;

    @Override
    public void initData(View view) {
        type = getArguments().getString("type", "");
        // getData calls loginPre, so initView must already have created it before initData runs.
        getData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ZhuangtaiXqAdapter(getContext(), dataSource);
        mRecyclerView.setAdapter(adapter);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        //刷新监听
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pull-up treats the list as exhausted when it holds fewer rows than page * 10.
                // For example, on page 1 with 8 rows, 8 < 10, so nothing is requested; with 10
                // rows, page becomes 2 and getData runs again.
                if (dataSource.size() < page * 10) {
                    //关闭刷新
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page = page + 1;
                    getData();
                }
            }
        });
        initline();
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }

    public void getData() {
        showDialog(null);
        loginPre.getWoDeJinBuPaiHangBang();
        loginPre.myProgressList();
    }

    @Override
    public void success(Object params, int requestId) {
        super.success(params, requestId);
        dismissDialog();
        scrollView.onRefreshComplete();
        // 339 carries a MyProgressListBean and 340 a GetWoDeJinBuPaiHangBangBean; any other
        // request id gets only the dialog and refresh cleanup above.
        switch (requestId) {
            case 339:
                login_v(params);
                break;
            case 340:
                login_v2(params);
                break;
        }
    }

    /**
     * Builds the two list rows from request 339. The first row is getZuoYePingFenList2() and the
     * second is a new bean, and each gets its own title and list.
     */
    private void login_v(Object params) {
        MyProgressListBean bean = (MyProgressListBean) params;
        if (bean.isSuccess()) {
            // On page 1 the rows are replaced; on later pages the new rows are appended.
            if (page == 1)
                dataSource.clear();
            List<MyProgressListBean.ResultBean.ZuoYePingFenList2Bean> myProgressList = new ArrayList<>();
            MyProgressListBean.ResultBean.ZuoYePingFenList2Bean zd = bean.getResult().getZuoYePingFenList2();
            zd.setTitle("答题得分");
            zd.setDaTiDeFenList(bean.getResult().getDaTiDeFenList());
            myProgressList.add(zd);
            MyProgressListBean.ResultBean.ZuoYePingFenList2Bean zd2 = new MyProgressListBean.ResultBean.ZuoYePingFenList2Bean();
            zd2.setTitle("作业评分");
            zd2.setZuoYePingFenList(bean.getResult().getZuoYePingFenList());
            myProgressList.add(zd2);
            // Each successful response adds exactly two rows, so after n page loads without a
            // reset the list holds 2n rows.
            dataSource.addAll(myProgressList);
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v2(Object params) {
        GetWoDeJinBuPaiHangBangBean bean = (GetWoDeJinBuPaiHangBangBean) params;
        if (bean.isSuccess()) {
            setlineData(bean.getResult());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestId, boolean isOnFaild, Throwable error) {
        super.onFaild(requestId, isOnFaild, error);
        dismissDialog();
        // The refresh is ended here too, so a failed request does not leave the pull indicator
        // spinning.
        scrollView.onRefreshComplete();
    }

    /**
     * Called once from initData to set the chart's look: dragging and double-tap zoom are off
     * while pinch zoom stays on, both y axes are stripped, and the description, legend and markers
     * are hidden.
     */
    private void initline() {
        barchat.setDrawBorders(false);//显示边界
        barchat.setDragEnabled(false);//设置是否可以拖拽
        barchat.setPinchZoom(true);//缩放
        barchat.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表
        barchat.getXAxis().setDrawGridLines(false);
        barchat.getAxisRight().setDrawAxisLine(false);
        barchat.getAxisLeft().setDrawAxisLine(false);
        barchat.getAxisRight().setDrawGridLines(false);
        barchat.getAxisLeft().setDrawGridLines(false);
        barchat.getAxisRight().setDrawLabels(false);//是否绘制右方向文本
        barchat.getAxisLeft().setDrawLabels(false);//是否绘制左方向文本
        barchat.setDrawMarkers(false);//标记
        barchat.getDescription().setEnabled(false);//去掉默认描述信息
        barchat.getLegend().setEnabled(false);//不显示图例
        barchat.setVisibleXRange(100, 100);

    }

    private void setlineData(List<GetWoDeJinBuPaiHangBangBean.ResultBean> result) {
        barchat.clear();
        // 数据
        List<BarEntry> entries = new ArrayList<BarEntry>();
        for (int i = 0; i < result.size(); i++) {
            // Each bar's x is the element's index and its height is the element's credit, so
            // element i sits above label dateValue[i].
            entries.add(new BarEntry(i, result.get(i).getCredit()));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(true);
        dataSet.setColor(Color.parseColor("#FF6716"));
        dataSet.setValueTextSize(10);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A zero credit gets no value label; any other value gets the library's default
                // formatting followed by the 分 suffix.
                if (value == 0)
                    return "";
                return super.getFormattedValue(value) + "分";
            }
        });
        List<BarEntry> entries2 = new ArrayList<BarEntry>();
        for (int i = 0; i < result.size(); i++) {
            entries2.add(new BarEntry(i, 0));
        }
        BarDataSet dataSet2 = new BarDataSet(entries2, "");
        dataSet2.setDrawIcons(false);
        dataSet2.setDrawValues(false);
        dataSet2.setColor(Color.parseColor("#FF6716"));

        dataSet.setFormLineWidth(UIUtils.dip2px(lineshapewidth));
        final List<String> dateValue = new ArrayList<>();
        // Builds result.size() - 1 day labels counting back from six days ago, then appends 今天,
        // giving one label per bar. For example, with 7 elements i runs 0..5, giving 6 down to 1
        // days ago; with 3 elements only 6 and 5 days ago come before 今天.
        for (int i = 0; i < result.size() - 1; i++) {
            int jian = 6 - i;
            dateValue.add(LjUtils.stampToDateMD(System.currentTimeMillis() - jian * 24 * 60 * 60 * 1000 + ""));
        }
        dateValue.add("今天");
        XAxis xAxis = barchat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String date = "";
                // The axis value is truncated to an index into dateValue, which holds one label
                // per bar.
                date = dateValue.get((int) value);
                if ("今天".equals(dateValue.get((int) value))) {

                } else {

                }
                return date;
            }
        });
        xAxis.setAxisLineColor(Color.parseColor("#F3E8E2"));
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setAxisLineWidth(lineshapewidth);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        dataSets.add(dataSet2);
        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.3f);
        barchat.setData(barData);
        barchat.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //View view的初始化操作需写在返回view之前
        ButterKnife.bind(this, view);
        //绑定butterknife框架
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecyclerView, barchat and scrollView, so no later callback may use them
        // after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_zuoye_xq;
    }
}
