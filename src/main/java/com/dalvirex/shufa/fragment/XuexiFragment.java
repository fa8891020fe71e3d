/*
 * Shows a study tab with total study time, consecutive days, credits, a line chart of recent study
 * minutes and a selectable list of six course categories. initView creates the presenter and finds
 * the pull-to-refresh view, and initData then styles the chart, fills the list and calls getData,
 * so initView must come first. getData asks the presenter for study info only when a uid is
 * stored. Results come back through success, which routes by type code: one handler fills the
 * stats and chart and then requests the course list, another feeds that list to the adapter, and a
 * third reports claimed homework and reloads.
 */
package com.dalvirex.shufa.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KechengCallBack;
import com.dalvirex.shufa.activity.home.SousuoKechengActivity;
import com.dalvirex.shufa.activity.my.XueQingBaoDaoActivity;
import com.dalvirex.shufa.activity.my.XuefenActivity;
import com.dalvirex.shufa.adapter.Wenti3Adapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.LingquBean;
import com.dalvirex.shufa.bean.MyStudyInfoBean;
import com.dalvirex.shufa.bean.Xuexi2Bean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.linechart.MyLineChart;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("WrongConstant")
public class XuexiFragment extends ShufaFragment implements KechengCallBack {

    /**
     * Filled by the view binder; its adapter is created in initListview.
     */
    @Bind(R.id.listView)
    MyListView listView;

    /**
     * dataSource and imgList are parallel by index, so title i is shown with drawable i; both get
     * their six entries in initListview.
     */
    List<String> dataSource = new ArrayList<>();
    List<Integer> imgList = new ArrayList<>();
    @Bind(R.id.lineChart)
    MyLineChart lineChart;

    /**
     * Created in initView with this fragment as its callback, so its responses arrive in success
     * and onFaild.
     */
    LoginPre loginPre;
    Wenti3Adapter adapter;
    /**
     * Found by hand in initView rather than bound, and null-checked before onRefreshComplete in
     * both result callbacks.
     */
    PullToRefreshScrollView pullto;
    @Bind(R.id.leijiTime)
    TextView leijiTime;
    @Bind(R.id.lianxuTime)
    TextView lianxuTime;
    @Bind(R.id.xuefenTime)
    TextView xuefenTime;
    @Bind(R.id.findkecheng)
    TextView findkecheng;
    @Bind(R.id.rl_kechengnull)
    RelativeLayout rl_kechengnull;
    @Bind(R.id.youxue)
    TextView youxue;

    public XuexiFragment() {
        // Required empty public constructor
    }


    /**
     * Reloads the study info each time the fragment becomes visible again, not when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }


    /**
     * Called once from initData before any data arrives; setlineData adds only the axis ranges,
     * formatters and data sets on top of this styling.
     */
    private void initline() {
        lineChart.setDrawBorders(false);//不画框线——阴影

        lineChart.setDragEnabled(false);//设置为true启用图表的拖动和缩放。
        lineChart.setPinchZoom(true);//如果设置为true，则图表将在x轴和y轴上缩放。如果设置为false，则x轴和y轴可以单独缩放。
        lineChart.setDoubleTapToZoomEnabled(false);


        lineChart.getXAxis().setDrawGridLines(false);//x轴不画网格线
        lineChart.getAxisRight().setDrawAxisLine(false);//右侧Y轴不画线
        lineChart.getAxisLeft().setDrawAxisLine(false);//左侧Y轴不画线

        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawGridLines(false);

        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawLabels(false);

        lineChart.setDrawMarkers(false);

        lineChart.getDescription().setEnabled(false);//去掉描述
        lineChart.getLegend().setEnabled(false);//去掉legend
    }

    /**
     * Draws one point per list entry at x = 1..n, plus invisible margins at x = 0 and n+1. maxY
     * starts at 20 and rises to the largest value + leftY. leftY starts at 1 and changes only when
     * a value is negative. Example for values [5, 30, 10]: maxY goes 20, then 31, then stays 31,
     * and leftY stays 1, so the right axis gets max 32.
     */
    private void setlineData(List<MyStudyInfoBean.ResultBean.ListBean> bean) {

        List<String> list_days = new ArrayList<>();
        double maxY = 20;
        double leftY = 1;

        for (int i = 0; i < bean.size(); i++) {
            if (maxY < (bean.get(i).getValue() + leftY)) {
                maxY = (bean.get(i).getValue() + leftY);
            }

            if (leftY > (bean.get(i).getValue() + leftY)) {
                leftY += bean.get(i).getValue();
            }

        }


        // The later setAxisMinimum(0) on the right axis replaces this minimum, so only the maximum
        // set here stays in effect.
        lineChart.getAxisRight().setAxisMinimum((float) leftY);
        lineChart.getAxisRight().setAxisMaxValue((float) (maxY + leftY));
        lineChart.clear();

        // Index 0 is skipped, so entry k of the list lands at x = k+1; with seven values the
        // points run from x = 1 to x = 7.
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < bean.size() + 1; i++) {
            if (i != 0) {
                list.add(new Entry(i, (float) bean.get(i - 1).getValue()));
            }
        }
        LineDataSet set1 = new LineDataSet(list, "");

        set1.setDrawIcons(false);
        set1.setDrawValues(true);
        set1.setValueTextSize(11);

        // 改变原点和圈的颜色 长宽
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setDrawHighlightIndicators(false);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawFilled(false);

        set1.setColor(Color.parseColor("#FF6716"));
        set1.setCircleColor(Color.parseColor("#FF6716"));
        set1.setLineWidth(3f);


        // Exact zero is written as "0" directly; any other value goes through
        // AppUtils.doubleTransform2 before the minute unit is appended.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if(value == 0.0f){
                    return "0"+"分钟";
                }else{
                    return AppUtils.doubleTransform2(value)+ "分钟";
                }

            }
        });

        // Same x positions as set1, with every y lowered by leftY (by 1 in the usual case). The
        // line is drawn in a semi-transparent version of set1's colour, with no circles or values.
        List<Entry> list2 = new ArrayList<>();
        for (int i = 0; i < bean.size() + 1; i++) {
            if (i != 0) {
                list2.add(new Entry(i, (float) (bean.get(i - 1).getValue() - leftY)));
            }
        }

        LineDataSet set2 = new LineDataSet(list2, "");
        set2.setDrawIcons(false);
        set2.setDrawValues(false);

        // 改变原点和圈的颜色 长宽
        set2.setDrawCircles(false);
        set2.setDrawCircleHole(false);
        set2.setDrawHighlightIndicators(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawFilled(false);

        set2.setColor(Color.parseColor("#50FF6716"));
        set2.setCircleColor(Color.parseColor("#50FF6716"));
        set2.setLineWidth(2f);


        // 透明的零值线，撑开x轴两端
        List<Entry> list3 = new ArrayList<>();
        // Covers n+2 points from x = 0 to x = n+1; with seven values that is x = 0..8, which
        // leaves an empty slot on each side of the real data.
        for (int i = 0; i < bean.size() + 2; i++) {
            list3.add(new Entry(i, (float) (0)));
        }


        LineDataSet set3 = new LineDataSet(list3, "");
        set3.setDrawIcons(false);
        set3.setDrawValues(false);

        // 改变原点和圈的颜色 长宽
        set3.setDrawCircles(false);
        set3.setDrawCircleHole(false);
        set3.setDrawHighlightIndicators(false);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setDrawFilled(false);

        set3.setColor(Color.parseColor("#00333333"));
        set3.setCircleColor(Color.parseColor("#00333333"));
        set3.setLineWidth(1f);


        // list_days is indexed by x: "" at 0, then n-1 dates, "今天" at n, and "" at n+1. That gives
        // n+2 labels, matching set3's x range.
        list_days.add("");
        //x日期
        for (int i = 0; i < bean.size() - 1; i++) {
            // The offset counts back from 6 days, so for seven entries the labels are the six days
            // before today. 6 * 24 * 3600 * 1000 = 518,400,000 still fits in an int.
            list_days.add(LjUtils.stampToDateMD("" + (System.currentTimeMillis() - (6 - i) * 24 * 3600 * 1000)));
        }

        list_days.add("今天");
        list_days.add("");

        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        leftAxis.setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴的显示位置


        // Maps an axis position straight to a label index, so it relies on x staying within
        // 0..n+1, the range set3 and the label list share.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return list_days.get((int) value);
            }
        });
        xAxis.setAxisMinimum(0);
        xAxis.setAxisLineColor(Color.parseColor("#333333"));
        xAxis.setTextSize(9);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setAxisLineWidth(1f);


        // create a dataset and give it a type
        List<ILineDataSet> dataSets = new ArrayList<>();

        // Data sets are drawn in list order, so the invisible baseline goes first and set1, the
        // only one showing values and circles, is drawn last on top.
        dataSets.add(set3);
        dataSets.add(set2);

        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        lineChart.setData(data);
        // Forces a redraw so the new data appears without waiting for another layout pass.
        lineChart.invalidate();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_xuexi;
    }

    /**
     * initline runs before getData so the chart is styled before any study data can reach
     * setlineData.
     */
    @Override
    public void initData(View view) {
        zhuangtai_v();
        jiaodian_v(youxue);

        initline();
        //      初始化listview
        initListview();
        getData();
    }

    /**
     * Fills the two parallel lists before creating the adapter, which receives them together with
     * this fragment as its course callback.
     */
    private void initListview() {

        dataSource.add("我的毛笔书法课程");
        dataSource.add("我的硬笔书法课程");
        dataSource.add("我的作品创作课");
        dataSource.add("姓名定制课程");
        dataSource.add("我的随心听");
        dataSource.add("我的集训营");

        imgList.add(R.drawable.xuexi_home1);
        imgList.add(R.drawable.xuexi_home2);
        imgList.add(R.drawable.xuexi_home41);
        imgList.add(R.drawable.xuexi_home6);
        imgList.add(R.drawable.xuexi_home4);
        imgList.add(R.drawable.xuexi_home5);

        adapter = new Wenti3Adapter(dataSource, imgList, this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Selection toggles: tapping the selected row sets -1 so no row is selected, and
                // tapping any other row moves the selection to it.
                if (adapter.getSelection() == i) {
                    adapter.setSelection(-1);
                } else {
                    adapter.setSelection(i);
                }
            }
        });


        //      刷新调用接口
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {


            }
        });
    }

    /**
     * Runs before initData, which needs both loginPre and pullto to be set here.
     */
    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
        pullto = (PullToRefreshScrollView) view.findViewById(R.id.pullto);
    }

    /**
     * With no stored uid, no request is made and nothing on screen changes.
     */
    public void getData() {
        if (!"".equals((String) SharePreferencesUtils.get("uid", ""))) {
            loginPre.getMemberStudyInfo();
        }
    }

    /**
     * Every response first closes the dialog and ends any refresh. A type code other than the
     * three handled ones is then ignored.
     */
    @Override
    public void success(Object result, int type) {
        super.success(result, type);
        dismissDialog();

        if(pullto!=null){
            pullto.onRefreshComplete();
        }
        switch (type) {
            case 233:
                login_v(result);
                break;

            case 155:
                login_v3(result);
                break;

            case 335:
                login_v5(result);
                break;
        }
    }

    //    详情学习数据
    private void login_v5(Object result) {
        // Unpacks study info into the three stat views and the chart, and chains the course list
        // request. A failure only shows the server message as a toast.
        final MyStudyInfoBean bean = (MyStudyInfoBean) result;
        if (bean.isSuccess()) {

            //累计时间
            if(bean.getResult().getTotalStudyTime()>0){
                // The total is divided by 60 and formatted, then its last character is dropped
                // before "小时" is appended.
                String ljsj = AppUtils.doubleTransform(bean.getResult().getTotalStudyTime() / 60);
                leijiTime.setText(ljsj.substring(0,ljsj.length()-1) + "小时");
                SpannableString spannableString = new SpannableString(leijiTime.getText().toString());
                // Both spans cover the last two characters, "小时". The ClickableSpan is used only
                // to paint that unit grey without an underline; its onClick does nothing.
                spannableString.setSpan(new AbsoluteSizeSpan(12,true),leijiTime.length()-2,leijiTime.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#999999"));
                                ds.setUnderlineText(false); //去掉下划线
                            }

                            @Override
                            public void onClick(View widget) {
                            }
                        },leijiTime.length()-2,leijiTime.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                leijiTime.setText(spannableString);
            } else {
                // A zero or negative total shows as plain "0.0", with no unit and no spans.
                leijiTime.setText("0.0");
            }


            //连续学习
            lianxuTime.setText(bean.getResult().getContinueStudyDays() + "天");
            // The spans cover only the final "天" here, one character, unlike the two-character
            // unit above.
            SpannableString spannableString = new SpannableString(lianxuTime.getText().toString());
            spannableString.setSpan(new AbsoluteSizeSpan(12,true),lianxuTime.length()-1,lianxuTime.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#999999"));
                            ds.setUnderlineText(false); //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    },lianxuTime.length()-1,lianxuTime.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lianxuTime.setText(spannableString);


            //学分
            xuefenTime.setText(AppUtils.doubleTransform4(Double.parseDouble(bean.getResult().getStudyUnit())));

            // The course list is requested only after a successful study info response, so the
            // list and the empty-course placeholder refresh only through this path.
            loginPre.getMyCourseStudyInfoNew();//获取我的的所有课程

            //数据折线图
            setlineData(bean.getResult().getList());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    //    教程列表
    private void login_v3(Object result) {
        // The empty-course placeholder is shown only when all six category lists are empty, and
        // the adapter receives the result either way.
        Xuexi2Bean bean = (Xuexi2Bean) result;
        if (bean.isSuccess()) {
            if (bean.getResult().getMbList().size() == 0
                    && bean.getResult().getYbList().size() == 0
                    && bean.getResult().getYwList().size() == 0
                    && bean.getResult().getXmList().size() == 0
                    && bean.getResult().getSsList().size() == 0
                    && bean.getResult().getYkList().size() == 0) {
                rl_kechengnull.setVisibility(View.VISIBLE);
            } else {
                rl_kechengnull.setVisibility(View.GONE);
            }
            adapter.setBean(bean.getResult());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v(Object result) {
        LingquBean bean = (LingquBean) result;
        if (bean.isSuccess()) {
            // After a successful claim, getData reloads the study info, which in turn refreshes
            // the course list.
            UIUtils.showToastSafe("领取成功，共领取" + bean.getResult().getNum() + "份作业");
            getData();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Does the same cleanup as success, closing the dialog and ending the refresh, but leaves
     * every view unchanged.
     */
    @Override
    public void onFaild(int code, boolean ismyCode, Throwable tip) {
        super.onFaild(code, ismyCode, tip);
        dismissDialog();
        if(pullto!=null){
            pullto.onRefreshComplete();
        }
    }

    /**
     * Called through KechengCallBack by the adapter, which was given this fragment. The dialog
     * opened here is closed by success or onFaild when the job request returns.
     */
    @Override
    public void shiyong(int flag, String jid, String resourceJid) {
        showDialog(null);
        loginPre.getJob(jid, resourceJid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class supplies the view. Binding fills the annotated fields before initView or
        // initData can use them, provided the base class calls those after returning here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so any code using them after this point would meet null
        // references.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.youxue_sousuo, R.id.findkecheng, R.id.xuebiLinear, R.id.youxue_xueqing})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.findkecheng:
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 0);
                gotoActivity(MainActivity.class, bundle);
                break;
            case R.id.youxue_sousuo:
                gotoActivity(SousuoKechengActivity.class, null);
                break;

            case R.id.xuebiLinear:
                gotoActivity(XuefenActivity.class, null);
                break;

            case  R.id.youxue_xueqing:
                gotoActivity(XueQingBaoDaoActivity.class, null);
                break;
        }
    }
}
