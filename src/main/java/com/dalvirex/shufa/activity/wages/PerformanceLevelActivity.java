/*
 * Shows the performance-level entries for a date handed in by the caller, fetched through BasicPre
 * and rendered by JiXiaoLevelAdapter. setLayoutId reads the caller's "data" bundle. initView
 * builds the list and its adapter, and initData fills the text fields and sends the first request.
 * Replies arrive in success under request code 362 or in onFaild, and both close the loading
 * dialog and the pull-to-refresh spinner.
 */
package com.dalvirex.shufa.activity.wages;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyShouhuoActivity;
import com.dalvirex.shufa.adapter.wages.JiXiaoLevelAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.wages.JiXiaoLevelResp;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog3;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.DateTime;

public class PerformanceLevelActivity extends ShufaActivity {
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.time_tiem_tv)
    TextView dateTv;
    @Bind(R.id.level_recycler)
    RecyclerView levelRecycler;
    @Bind(R.id.level_tv)
    TextView level_tv;
    private JiXiaoLevelAdapter adapter;
    private final BasicPre request = new BasicPre(this);
    /**
     * Both come from the intent's "data" bundle; date is the value each request sends.
     */
    private String level, date;

    @Override
    public int setLayoutId() {
        // The starting intent must carry a "data" bundle, or the getString call throws; keys
        // missing from the bundle fall back to an empty string.
        level = getIntent().getBundleExtra("data").getString("level", "");
        date = getIntent().getBundleExtra("data").getString("date", "");
        return R.layout.activity_performance_level;
    }

    @Override
    public void initData() {
        setTitleText("绩效级别");
        level_tv.setText(level);
        // The text is set in yyyy-MM-dd form even though the view is hidden, because onClick2
        // splits it on '-' into three integers.
        dateTv.setText(DateTime.format("yyyy-MM-dd"));
        dateTv.setVisibility(View.GONE);
        request();
        // A pull-to-refresh sends the request without the blocking dialog; only the spinner shows
        // until success or onFaild stops it.
        refresh.setOnRefreshListener(() -> request.getJiXiaoList(date));
    }

    @Override
    public void initView() {
        refresh.setColorSchemeResources(R.color.theme);
        levelRecycler.setLayoutManager(new LinearLayoutManager(this));
        levelRecycler.setNestedScrollingEnabled(false);
        // The adapter's callback opens MyShouhuoActivity with no extras and returns null as its
        // result.
        levelRecycler.setAdapter(adapter = new JiXiaoLevelAdapter(() -> {
            gotoActivity(MyShouhuoActivity.class, null);
            return null;
        }));
    }

    /**
     * The dialog shown here stays up until success or onFaild dismisses it.
     */
    private void request() {
        showDialog(null);
        request.getJiXiaoList(date);
    }

    @Override
    public void success(Object result, int requestCode) {
        // A reply can arrive after the screen has begun closing; in that case the views are left
        // alone.
        if (isFinishing()) return;
        dismissDialog();
        refresh.setRefreshing(false);
        switch (requestCode) {
            // response of getJiXiaoList
            case 362:
                JiXiaoLevelResp resp = (JiXiaoLevelResp) result;
                // A null or unsuccessful reply keeps the old list and level text, though the
                // dialog and spinner are already closed above.
                if (resp == null || !resp.isSuccess()) return;
                adapter.setNewInstance(resp.getResult());
                // The level text joins each entry's level with no separator: levels "A" and "B"
                // give "AB". A null result list gives an empty string, which replaces the level
                // passed in by the caller.
                StringBuilder builder = new StringBuilder();
                if (resp.getResult() != null) {
                    for (JiXiaoLevelResp.JiXiaoLevelBean bean : resp.getResult()) {
                        builder.append(bean.getLevel());
                    }
                }
                level_tv.setText(builder.toString());
                break;
        }
    }

    @Override
    public void onFaild(int code, boolean HttpCode, Throwable t) {
        if (isFinishing()) return;
        dismissDialog();
        refresh.setRefreshing(false);
    }

    @OnClick(R.id.time_tiem_tv)
    public void onClick2(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int w = dm.widthPixels;
        final int h = dm.heightPixels;
        // The text must have the form year-month-day with numeric parts, or parseInt throws. A
        // picked date such as 2020-3-5 is written without zero padding and still parses back into
        // 2020, 3 and 5.
        String[] temp_time = dateTv.getText().toString().split("-");
        BirthDateDialog3 dateDialog = new BirthDateDialog3(PerformanceLevelActivity.this,
                (year1, month1, day) -> {
                    String date1 = year1 + "-" + month1 + "-" + day;
                    dateTv.setText(date1);
                    request();
                }, Integer.parseInt(temp_time[0]), Integer.parseInt(temp_time[1]),
                Integer.parseInt(temp_time[2]), w, h, "日期");
        // The dialog is anchored to the bottom of the screen and uses the dialogstyle animations.
        Window window = dateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        dateDialog.setCancelable(true);
        dateDialog.show();
    }
}
