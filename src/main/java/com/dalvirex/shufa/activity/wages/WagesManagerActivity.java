/*
 * Shows a two-column grid of wage entries for a chosen date and sends taps on them to detail
 * screens. initView creates the adapter. initData attaches the tap handler, sets today's date and
 * sends the first request. A reply under request code 361 writes its values into fixed grid
 * positions. The date text is both the request parameter and the date handed to the detail
 * screens.
 */
package com.dalvirex.shufa.activity.wages;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.wages.WagesListAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.wages.WageManagerResp;
import com.dalvirex.shufa.bean.wages.WagesBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog3;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.DateTime;
import com.dalvirex.shufa.widget.decoration.DividerGridDecoration;

public class WagesManagerActivity extends ShufaActivity {
    @Bind(R.id.wages_recycler)
    RecyclerView wagesRecycler;
    @Bind(R.id.time_tiem_tv)
    TextView dateTv;
    @Bind(R.id.wages_refresh)
    SwipeRefreshLayout wagesRefresh;
    private WagesListAdapter adapter;
    private final BasicPre request = new BasicPre(this);

    @Override
    public int setLayoutId() {
        return R.layout.activity_wages_manager;
    }

    @Override
    public void initData() {
        setTitleText("工资管理");
        // The lambda's own adapter parameter shadows the field, so lookups go through
        // WagesManagerActivity.this.adapter. Type 0 opens jobs, 1 the current wage with the date,
        // 2 the basic wage, 3 the current month data with the date, and 4 the performance level
        // with the level and date. Any other type does nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WagesBean bean = WagesManagerActivity.this.adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (bean.getType()) {
                case 0:
                    gotoActivity(JobsActivity.class, null);
                    break;
                case 1:
                    bundle.putString("date", dateTv.getText().toString());
                    gotoActivity(CurrentWageActivity.class, bundle);
                    break;
                case 2:
                    gotoActivity(BasicWageActivity.class, null);
                    break;
                case 3:
                    bundle.putString("date", dateTv.getText().toString());
                    gotoActivity(CurrentMonthDataActivity.class, bundle);
                    break;
                case 4:
                    // The level comes from item 4's desc1, which success fills from getJiXiaoStr;
                    // it always reads position 4, not the tapped position.
                    bundle.putString("level", WagesManagerActivity.this.adapter.getItem(4).getDesc1());
                    bundle.putString("date", dateTv.getText().toString());
                    gotoActivity(PerformanceLevelActivity.class, bundle);
                    break;
            }
        });
        // This must happen before request() below, which reads the text. The yyyy-MM-dd form lets
        // onClick2 split it on '-'.
        dateTv.setText(DateTime.format("yyyy-MM-dd"));
        // A refresh skips the blocking dialog and re-sends whatever date the text currently shows.
        wagesRefresh.setOnRefreshListener(() -> request.requestWageManager(dateTv.getText().toString().trim()));
        request();
    }

    private void request() {
        showDialog(null);
        request.requestWageManager(dateTv.getText().toString().trim());
    }

    @Override
    public void success(Object result, int requestCode) {
        // Replies that arrive while the screen is closing are ignored.
        if (isFinishing()) return;
        wagesRefresh.setRefreshing(false);
        dismissDialog();
        switch (requestCode) {
            // response of requestWageManager
            case 361:
                WageManagerResp resp = (WageManagerResp) result;
                // A missing body leaves the grid as it was, with the spinner and dialog already
                // closed.
                if (resp == null || resp.getResult() == null) return;
                WageManagerResp.WageManagerBean bean = resp.getResult();
                // The adapter data must hold at least eight entries, or get throws. Each position
                // takes its value in desc1Name and its caption in desc1. Positions 6 and 7 hold a
                // company share in desc1 and a personal share in desc2.
                adapter.getData().get(0).setDesc1Name(bean.getGangWeiName());
                adapter.getData().get(1).setDesc1Name(bean.getTotal());
                adapter.getData().get(2).setDesc1Name(bean.getJiben());
                adapter.getData().get(2).setDesc1(bean.getJibenStr());
                adapter.getData().get(3).setDesc1Name(bean.getGangWeiLevel());
                adapter.getData().get(3).setDesc1(bean.getGangWeiLevelStr());
                adapter.getData().get(4).setDesc1Name(bean.getJiXiao());
                adapter.getData().get(4).setDesc1(bean.getJiXiaoStr());
                adapter.getData().get(5).setDesc1Name(bean.getXzbt());
                adapter.getData().get(6).setDesc1Name(bean.getSbGs());
                adapter.getData().get(6).setDesc1("公司");
                adapter.getData().get(6).setDesc2Name(bean.getSbGr());
                adapter.getData().get(6).setDesc2("个人");
                adapter.getData().get(7).setDesc1Name(bean.getGjjGs());
                adapter.getData().get(7).setDesc1("公司");
                adapter.getData().get(7).setDesc2Name(bean.getGjjGr());
                adapter.getData().get(7).setDesc2("个人");
                // The entries were changed in place, so the whole list is redrawn.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFaild(int code, boolean HttpCode, Throwable t) {
        if (isFinishing()) return;
        dismissDialog();
        wagesRefresh.setRefreshing(false);
    }

    @OnClick(R.id.time_tiem_tv)
    public void onClick2(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int w = dm.widthPixels;
        final int h = dm.heightPixels;
        // The text must split into three integers; a non-numeric part makes parseInt throw.
        String[] temp_time = dateTv.getText().toString().split("-");
        BirthDateDialog3 dateDialog = new BirthDateDialog3(WagesManagerActivity.this,
                (year1, month1, day) -> {
                    // Parts are joined without zero padding, for example 2020-3-5, and the next
                    // request sends that trimmed text as is.
                    String date = year1 + "-" + month1 + "-" + day;
                    dateTv.setText(date);
                    request();
                }, Integer.parseInt(temp_time[0]), Integer.parseInt(temp_time[1]),
                Integer.parseInt(temp_time[2]), w, h, "日期");
        Window window = dateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        dateDialog.setCancelable(true);
        dateDialog.show();
    }

    @Override
    public void initView() {
        wagesRefresh.setColorSchemeResources(R.color.theme);
        // initData calls methods on the adapter made here, so initView must run first.
        wagesRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        wagesRecycler.addItemDecoration(new DividerGridDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider_line)));
        wagesRecycler.setAdapter(adapter = new WagesListAdapter());
    }
}
