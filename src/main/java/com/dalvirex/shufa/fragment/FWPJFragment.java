/*
 * Fragment that shows a paged list of evaluations plus four per-category averages, an overall
 * score and a rater count. initData wires the adapter and pull-to-refresh, and getDataList sends
 * two requests through LoginPre. Results come back to success under code 354 (list page) or 355
 * (averages), and failures come to onFaild. The page field is shared by all of these: it is raised
 * before a load-more request and lowered again if that request fails, so the next pull retries the
 * same page.
 */
package com.dalvirex.shufa.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.FWPingjiaAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.GetAverageBean;
import com.dalvirex.shufa.bean.GetEvaluationListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.DoubleUtil;
import com.dalvirex.shufa.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FWPJFragment extends ShufaFragment {


    @Bind(R.id.listView)
    MyListView listView;
    FWPingjiaAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared when page 1 loads and appended to for
     * later pages.
     */
    List<GetEvaluationListBean.ResultBean> dataSouce = new ArrayList<>();
    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    /**
     * Starts at 1. The pull-up check assumes 10 items per page.
     */
    int page = 1;
    @Bind(R.id.ll_pingfen)
    LinearLayout ll_pingfen;
    @Bind(R.id.ll_pingfen_aver)
    LinearLayout ll_pingfen_aver;
    @Bind(R.id.totalpingfenText)
    TextView totalpingfenText;
    @Bind(R.id.peoplenum_tv)
    TextView peoplenum_tv;
    LoginPre loginPre;
    String[] titles = new String[]{
            "讲解清晰", "批改时效", "练习掌握", "家长满意"
    };
    /**
     * Parallel to titles by index. login_v replaces both arrays with four-element arrays in the
     * same category order.
     */
    double[] titleNums = new double[titles.length];
    String[] titleStates = new String[titles.length];

    @Override
    public void initData(View view) {
        adapter = new FWPingjiaAdapter(dataSouce, getActivity());
        listView.setAdapter(adapter);
        listView.setDivider(null);
        pullto.setMode(PullToRefreshBase.Mode.BOTH);
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A short previous page means there is nothing more to load. For example, on page
                // 2 with 17 items, 17 < 20, so no request is sent. With an empty list on page 1, 0
                // < 10 stops it too.
                if (dataSouce.size() < page * 10) {

                    pullto.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The refresh indicator is closed one second later by a posted task
                            // rather than inline.
                            pullto.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                // Raised before the request, and undone in login_v3 or onFaild if the request
                // fails.
                page++;
                getDataList();
            }
        });
        getDataList();
    }

    private void addChildView(int i) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fwpj_fragment, null, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView pingfenText = view.findViewById(R.id.pingfenText);
        TextView pingfenText2 = view.findViewById(R.id.pingfenText2);
        tv_title.setText(titles[i]);
        // Appending "" formats the double with Java's default text, for example 4.5 shows as
        // "4.5".
        pingfenText.setText(titleNums[i] + "");
        pingfenText2.setText(titleStates[i]);
        ll_pingfen.addView(view);
    }

    @Override
    public void initView(View view) {
        jiaodian_v(fingView(R.id.ll_pingfen_aver));
        loginPre = new LoginPre(this);
        // The scroll view's height is the screen height minus the status bar and 45dp.
        pullto.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight() - UIUtils.dip2px(45)));
    }

    public void getDataList() {
        // Every pull, including load-more, fetches both the list page and the averages.
        showDialog(null);
        loginPre.GetEvaluationList("" + page);
        loginPre.GetAverage();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_fwpj;
    }

    @Override
    public void success(Object o, int code) {
        // This runs once for each of the two responses, so the refresh indicator and the dialog
        // are closed by whichever response arrives first.
        pullto.onRefreshComplete();
        super.success(o, code);
        dismissDialog();
        switch (code) {
            case 354:
                login_v3(o);
                break;
            case 355:
                login_v(o);
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void login_v(Object o) {
        GetAverageBean baseBean = (GetAverageBean) o;
        if (baseBean.isSuccess()) {
            titleNums = new double[]{baseBean.getResult().getJjqxA(), baseBean.getResult().getPgsxA(), baseBean.getResult().getLxzwA(), baseBean.getResult().getJzmyA()};
            // Each label compares one category score against the overall average from the same
            // response.
            titleStates = new String[]{getStringforAverage(baseBean.getResult().getJjqxA(), baseBean.getResult().getAverage()), getStringforAverage(baseBean.getResult().getPgsxA(), baseBean.getResult().getAverage()), getStringforAverage(baseBean.getResult().getLxzwA(), baseBean.getResult().getAverage()), getStringforAverage(baseBean.getResult().getJzmyA(), baseBean.getResult().getAverage())};

            // Old rows are cleared first, so repeated refreshes do not stack duplicate category
            // rows.
            ll_pingfen.removeAllViews();
            for (int i = 0; i < titles.length; i++) {
                addChildView(i);
            }
            totalpingfenText.setText(baseBean.getResult().getAverage() + "");
            peoplenum_tv.setText("总共有" + baseBean.getResult().getPeopleNum() + "人参与评分");
            // The colored span starts at index 3, after the three-character prefix, and covers
            // exactly the digits of the count. For example, 128 colors indices 3 to 6.
            UIUtils.setSpannableColor(peoplenum_tv, 3, ("" + baseBean.getResult().getPeopleNum()).length() + 3, "#fffb721a");
            ll_pingfen_aver.setVisibility(View.VISIBLE);

        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }

    }

    /**
     * Picks the wording by comparing the category score with the average and appends the gap from
     * DoubleUtil.sub as a percent. For example, today 4.2 and average 4.5 gives "低于平均" plus the
     * difference. Equal values give "与平均持平" with no number.
     */
    public String getStringforAverage(double today, double pingjun) {
        String sa = "";
        if (pingjun > today) {
            sa += "低于平均";
            sa += DoubleUtil.sub(pingjun, today) + "%";
        } else if (pingjun < today) {
            sa += "高于平均";
            sa += DoubleUtil.sub(today, pingjun) + "%";
        } else {
            sa += "与平均持平";
        }
        if (sa == null) return "";
        else return String.valueOf(sa);

    }

    private void login_v3(Object o) {
        GetEvaluationListBean baseBean = (GetEvaluationListBean) o;
        if (baseBean.isSuccess()) {
            // Page 1 replaces the list, so a pull-down refresh does not append to stale items.
            if (page == 1) {
                dataSouce.clear();
            }
            dataSouce.addAll(baseBean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            // On an unsuccessful response the page number goes back by one, so the next pull-up
            // asks for the same page again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int id, boolean isError, Throwable e) {
        super.onFaild(id, isError, e);
        // Only a failed list request (354) rolls back page. A failed averages request leaves
        // paging alone.
        if (id == 354 && page > 1) {
            page--;
        }
        dismissDialog();
        pullto.onRefreshComplete();
    }
}
