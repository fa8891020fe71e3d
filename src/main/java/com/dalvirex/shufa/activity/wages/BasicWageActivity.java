/*
 * Shows a teacher's basic-wage page: one styled greeting line built from the response, and a list
 * of wage items fed to BasicWageAdapter. initView sets the title, refresh colour and list.
 * initData shows a loading dialog and calls getBasicWage, both at the start and on every
 * pull-to-refresh. Results come back through success, and failures through onFaild. Both callbacks
 * first stop the refresh spinner and dismiss the dialog, so a failed or rejected response still
 * leaves the screen idle.
 */
package com.dalvirex.shufa.activity.wages;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.span.Span;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.wages.BasicWageAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.wages.BasicWageResp;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.DateTime;
import com.dalvirex.shufa.widget.decoration.DividerGridDecoration;

/**
 * 基本工资
 */
public class BasicWageActivity extends ShufaActivity {

    @Bind(R.id.basic_tv)
    TextView basicTv;                        //标题
    @Bind(R.id.recycler)
    RecyclerView recycler;                    //列表
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;            //下拉刷新

    private BasicWageAdapter adapter;
    private BasicPre request = new BasicPre(this);

    @Override
    public int setLayoutId() {
        return R.layout.activity_basic_wage;
    }

    @Override
    public void initData() {
        showDialog(null);
        refresh.setOnRefreshListener(() -> request.getBasicWage());
        request.getBasicWage();
    }

    @Override
    public void success(Object object, int disposable) {
        // Skips all view work once the activity is finishing, since a response can arrive after
        // the user has left.
        if (isFinishing()) return;

        refresh.setRefreshing(false);
        dismissDialog();

        if (disposable == 365) {
            BasicWageResp resp = (BasicWageResp) object;
            // A response flagged unsuccessful or carrying no result leaves the greeting and the
            // list as they were.
            if (!resp.isSuccess() || resp.getResult() == null) return;
            // Builds one line that starts with a full-width space as an indent. The getNickName,
            // getRuzhiTime and getZhuanTime values appear in the theme colour, joined by fixed
            // text, followed by the day count from getDays.
            Span.impl()
                    .append(Span.builder("\u3000"))
                    .append(Span.builder(resp.getResult().getNickName())
                            .textColor(ContextCompat.getColor(this, R.color.theme))
                    )
                    .append(Span.builder(" 老师，您与"))
                    .append(Span.builder(resp.getResult().getRuzhiTime())
                            .textColor(ContextCompat.getColor(this, R.color.theme))
                    )
                    .append(Span.builder("入职，"))
                    .append(Span.builder(resp.getResult().getZhuanTime())
                            .textColor(ContextCompat.getColor(this, R.color.theme))
                    )
                    .append(Span.builder("转正，已经在示例书院工作了"))
                    .append(Span.builder(getDays(resp.getResult().getRuzhiTime())))
                    .append(Span.builder("天，感谢您的辛苦付出！"))
                    .into(basicTv);
            // adapter is assigned only in initView, so this relies on initView having run before
            // any response arrives; setNewInstance replaces the whole list rather than appending.
            adapter.setNewInstance(resp.getResult().getList());
        }
    }

    /**
     * Counts whole days since a yyyy-MM-dd date, treating the parsed value as epoch milliseconds.
     * For example, 2 days 5 hours ago is 190,800,000 ms, which becomes 190,800 s, then 3,180 min,
     * then 53 h, then 2 days, because integer division drops the partial day. A date later than
     * now gives a negative count.
     */
    private String getDays(String dateTime) {
        long date = DateTime.getStringToDate("yyyy-MM-dd", dateTime);
        long day = (System.currentTimeMillis() - date) / 1000 / 60 / 60 / 24;
        return String.valueOf((int) day);
    }

    @Override
    public void onFaild(int disposable, boolean isNetError, Throwable e) {
        if (isFinishing()) return;

        refresh.setRefreshing(false);
        dismissDialog();
    }

    @Override
    public void initView() {

        setTitleText("基本工资");
        refresh.setColorSchemeResources(R.color.theme);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DividerGridDecoration(getResources().getDrawable(R.drawable.shape_divider_line)));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter = new BasicWageAdapter());
    }
}
