/*
 * Shows a wage breakdown for the date passed in the launching intent, laid out as a grid of
 * RowCurrentWageView rows. initView builds the grid once: a header row, seven rows of two labelled
 * amounts, one single-label row, and two merged rows. The merged rows show the current total and
 * the paid amount, each starting with a 0 placeholder. initData calls getCurrentWage on start and
 * on every pull-to-refresh. success then writes CurrentWageResult values into the same rows.
 */
package com.dalvirex.shufa.activity.wages;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.span.Span;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.wages.CurrentWageResp;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.widget.RowCurrentWageView;

/**
 * 当前薪资
 */
public class CurrentWageActivity extends ShufaActivity {

    @Bind(R.id.row1)
    RowCurrentWageView row1;
    @Bind(R.id.row2)
    RowCurrentWageView row2;
    @Bind(R.id.row3)
    RowCurrentWageView row3;
    @Bind(R.id.row4)
    RowCurrentWageView row4;
    @Bind(R.id.row5)
    RowCurrentWageView row5;
    @Bind(R.id.row6)
    RowCurrentWageView row6;
    @Bind(R.id.row7)
    RowCurrentWageView row7;
    @Bind(R.id.row8)
    RowCurrentWageView row8;
    @Bind(R.id.row9)
    RowCurrentWageView row9;
    @Bind(R.id.row10)
    RowCurrentWageView row10;
    @Bind(R.id.row11)
    RowCurrentWageView row11;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;

    private BasicPre request = new BasicPre(this);
    private String date;

    @Override
    public int setLayoutId() {
        // date must be set before initData sends the request. The intent has to carry a "data"
        // bundle, or data is null and getString throws.
        Bundle data = getIntent().getBundleExtra("data");
        date = data.getString("date", "");
        return R.layout.activity_current_wage;
    }

    @Override
    public void initData() {
        showDialog(null);
        refresh.setOnRefreshListener(() -> request.getCurrentWage(date));
        request.getCurrentWage(date);
    }

    @Override
    public void success(Object object, int disposable) {
        // Skips the view updates once the activity is finishing, since the response can arrive
        // after the user has left.
        if (isFinishing()) return;

        refresh.setRefreshing(false);
        dismissDialog();

        if (disposable == 366) {
            CurrentWageResp resp = (CurrentWageResp) object;
            // An unsuccessful response or a missing result keeps the previous values, which on
            // first load are the 0 placeholders.
            if (resp.isSuccess() && resp.getResult() != null) {
                CurrentWageResp.CurrentWageResult result = resp.getResult();
                // Rows here mirror the labelled rows set up in initView. Each row takes its two
                // values through setValue1 and setValue2, so a row added or reordered there needs
                // the matching change here.
                row2.setValue1(result.getJiben())
                        .setValue2(result.getPgzy());
                row3.setValue1(result.getGwLevel())
                        .setValue2(result.getKsf());
                row4.setValue1(result.getXzbt())
                        .setValue2(result.getStcdj());
                row5.setValue1(result.getSbgs())
                        .setValue2(result.getSftc());
                row6.setValue1(result.getSbgr())
                        .setValue2(result.getXbk());
                row7.setValue1(result.getGjjGs())
                        .setValue2(result.getQtzf());
                row8.setValue1(result.getGjjGr())
                        .setValue2(result.getQtkf());
                // row10 gets only one label in initView, so only setValue1 is filled.
                row10.setValue1(result.getXstc());
                // The merged rows are redrawn with the same grey prefix as in initView, now with
                // getTotal and getShiFa replacing the 0 placeholder in the theme colour.
                TextView mergeView = row9.getMergeView(21);
                Span.impl()
                        .append(Span.builder("当前合计：")
                                .textColor(ContextCompat.getColor(this, R.color.color999))
                        )
                        .append(Span.builder(result.getTotal())
                                .textColor(ContextCompat.getColor(this, R.color.theme))
                        )
                        .into(mergeView);
                TextView mergeView1 = row11.getMergeView(21);
                Span.impl()
                        .append(Span.builder("实发打卡：")
                                .textColor(ContextCompat.getColor(this, R.color.color999))
                        )
                        .append(Span.builder(result.getShiFa())
                                .textColor(ContextCompat.getColor(this, R.color.theme))
                        )
                        .into(mergeView1);
            }
        }
    }

    @Override
    public void onFaild(int disposable, boolean isNetError, Throwable e) {
        if (isFinishing()) return;

        refresh.setRefreshing(false);
        dismissDialog();

    }

    @Override
    public void initView() {

        setTitleText("当前薪资");
        refresh.setColorSchemeResources(R.color.theme);

        // row1 is the header, with two name/amount column pairs on the grey line colour as
        // background.
        row1.setHeadText("名称", "金额", "名称", "金额")
                .setRowBackground(R.color.line_f2f2f2);
        // Value colours are hex strings. The left amount is orange in most rows, but green in row6
        // and row8, the personal-share social insurance and housing fund rows. The right amount is
        // red except in row8, where it is also green.
        row2.setKeyText("基本工资", "批改作业")
                .setValue1TextColor("#FB721A")
                .setValue2TextColor("#FF0000");
        row3.setKeyText("岗位级别", "课时费")
                .setValue1TextColor("#FB721A")
                .setValue2TextColor("#FF0000");
        row4.setKeyText("行政补贴", "试听成单奖")
                .setValue1TextColor("#FB721A")
                .setValue2TextColor("#FF0000");
        row5.setKeyText("社保(公司)", "续费提成")
                .setValue1TextColor("#FB721A")
                .setValue2TextColor("#FF0000");
        row6.setKeyText("社保(个人)", "校本课")
                .setValue1TextColor("#20D76D")
                .setValue2TextColor("#FF0000");
        row7.setKeyText("公积金(公司)", "其他增发")
                .setValue1TextColor("#FB721A")
                .setValue2TextColor("#FF0000");
        row8.setKeyText("公积金(个人)", "其他扣发")
                .setValue1TextColor("#20D76D")
                .setValue2TextColor("#20D76D");
        // row10 takes a single label through setKey, unlike the paired setKeyText rows, and
        // colours only its first value.
        row10.setKey("销售提成")
                .setValue1TextColor("#FF0000");
        // row9 and row11 show a grey prefix and a theme-coloured 0 until success writes the real
        // amounts into them.
        TextView mergeView = row9.getMergeView(21);
        Span.impl()
                .append(Span.builder("当前合计：")
                        .textColor(ContextCompat.getColor(this, R.color.color999))
                )
                .append(Span.builder("0")
                        .textColor(ContextCompat.getColor(this, R.color.theme))
                )
                .into(mergeView);
        TextView mergeView1 = row11.getMergeView(21);
        Span.impl()
                .append(Span.builder("实发打卡：")
                        .textColor(ContextCompat.getColor(this, R.color.color999))
                )
                .append(Span.builder("0")
                        .textColor(ContextCompat.getColor(this, R.color.theme))
                )
                .into(mergeView1);
    }
}
