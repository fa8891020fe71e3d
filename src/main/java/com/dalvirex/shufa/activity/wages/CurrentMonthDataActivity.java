/*
 * Shows one month's data for a date passed in the launching intent: a total and a level in two
 * text views, a table of CurrentMonthDataBean rows, and a job-level list opened in JobLevelDialog.
 * initData sends two requests, getCurrentMonthData and getLevelSet, both on first load and on each
 * pull-to-refresh. success tells the two responses apart by the disposable tag and casts each one
 * accordingly. Both callbacks clear the spinner and the loading dialog, so whichever response
 * arrives first ends the visible loading state.
 */
package com.dalvirex.shufa.activity.wages;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.LineStyle;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.wages.CurrentMonthDataBean;
import com.dalvirex.shufa.bean.wages.CurrentMonthDataResp;
import com.dalvirex.shufa.bean.wages.JobLevelResp;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.ScreenUtils;
import com.dalvirex.shufa.widget.ISmartTable;

/**
 * 当月数据
 */
public class CurrentMonthDataActivity extends ShufaActivity {

    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;                                //下拉刷新
    @Bind(R.id.jifen_tv)
    TextView jifenTv;
    @Bind(R.id.level_tv)
    TextView levelTv;
    @Bind(R.id.table)
    ISmartTable<CurrentMonthDataBean> table;

    private BasicPre request = new BasicPre(this);
    private String date;

    @Override
    public int setLayoutId() {
        // initData and the refresh listener both use date, so it must be read before they run. The
        // intent must carry a "data" bundle, or data is null and getString throws.
        Bundle data = getIntent().getBundleExtra("data");
        date = data.getString("date", "");
        return R.layout.activity_wage_current_month;
    }

    @Override
    public void initData() {

        showDialog(null);

        refresh.setOnRefreshListener(() -> {
            request.getCurrentMonthData(date);
            request.getLevelSet();
        });

        request.getCurrentMonthData(date);
        request.getLevelSet();
    }

    @Override
    public void initView() {

        setTitleText("当月数据");
        refresh.setColorSchemeResources(R.color.theme);

        int color = ContextCompat.getColor(this, R.color.line_f2f2f2);

        // Hides row numbers, column numbers and the title, and pads titles and cells by 15dp. The
        // title background and the grid lines share the same grey, and the table is at least one
        // screen wide.
        table.getConfig()
                .setShowYSequence(false)                                //隐藏行序号
                .setShowXSequence(false)                                //隐藏列序号
                .setShowTableTitle(false)                                //隐藏表格标题
                .setColumnTitleVerticalPadding(ScreenUtils.dp2px(15))
                .setVerticalPadding(ScreenUtils.dp2px(15))
                .setColumnTitleBackground(new BaseBackgroundFormat(color))
                .setContentGridStyle(new LineStyle().setColor(color))
                .setMinTableWidth(ScreenUtils.getScreenWidth());

        table.setZoom(false);        //是否可缩放
    }

    @Override
    public void success(Object object, int disposable) {
        if (isFinishing()) return;

        dismissDialog();
        refresh.setRefreshing(false);

        if (disposable == 363) {
            CurrentMonthDataResp resp = (CurrentMonthDataResp) object;
            if (resp.isSuccess() && resp.getResult() != null) {
                jifenTv.setText(resp.getResult().getTotal());
                levelTv.setText(resp.getResult().getLevel());

                // An empty list leaves whatever the table already shows, so a refresh that returns
                // no rows does not clear it.
                if (resp.getResult().getList().size() > 0)
                    table.setData(resp.getResult().getList());
            }
        } else if (disposable == 364) {
            JobLevelResp resp = (JobLevelResp) object;
            if (resp.isSuccess() && resp.getResult() != null) {

                // The click listener is set only when levels exist. Each refresh replaces it with
                // one that captures the newest list, and every click builds a new dialog.
                if (resp.getResult().getList().size() > 0) {
                    findViewById(R.id.job_level_tv).setOnClickListener(v -> {
                        new JobLevelDialog(CurrentMonthDataActivity.this, resp.getResult().getList())
                                .show();
                    });
                }
            }
        }
    }

    @Override
    public void onFaild(int disposable, boolean isNetError, Throwable e) {
        if (isFinishing()) return;

        refresh.setRefreshing(false);
        dismissDialog();
    }

}
