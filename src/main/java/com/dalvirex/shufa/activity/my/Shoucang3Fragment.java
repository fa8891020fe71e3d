/*
 * Shows a paged list of exchange records and, when the list adapter asks for it, a bottom-sheet
 * dialog with a logistics trace. getData shows a loading dialog and asks LoginPre for the current
 * page; the reply arrives in success under code 337, where it replaces or extends dtList. The
 * adapter calls operation with index 10 to query logistics for one row. That reply arrives under
 * code 348, fills mTraceList and shows the dialog, which is built once, on first use. page is
 * reset on resume and pull-down, raised before a pull-up load, and stepped back when that load
 * fails.
 */
package com.dalvirex.shufa.activity.my;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GcList2Adapter;
import com.dalvirex.shufa.adapter.TraceAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.CheckLogisticsBean;
import com.dalvirex.shufa.bean.ExchangeDetailsBean;
import com.dalvirex.shufa.bean.TraceBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class Shoucang3Fragment extends ShufaFragment implements GcList2Adapter.Dingdancallback {
    @Bind(R.id.tuijianView)
    MyListView tuijianView;
    @Bind(R.id.rl_noshoucang)
    RelativeLayout rl_noshoucang;

    GcList2Adapter tjAdapter;
    /**
     * Shared with the adapter; operation reads rows from it by the position the adapter reports.
     */
    List<ExchangeDetailsBean.ResultBean> dtList = new ArrayList<>();

    PullToRefreshScrollView scrollView;

    int page = 1;

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_duihuan;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, replacing any later pages loaded before.
        page = 1;
        getData();
    }

    @Override
    public void initView(View v) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) v.findViewById(R.id.pullto);
    }

    @Override
    public void initData(View v) {
        tjAdapter = new GcList2Adapter(dtList, this);
        tuijianView.setAdapter(tjAdapter);
        tuijianView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pages are taken as 10 items each. For example, on page 3 with 25 items, 25 < 30
                // means there is no more data, so only the indicator is closed, one second later.
                if (dtList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");

                } else {

                    page++;
                    getData();
                }
            }
        });

    }

    public void getData() {
        super.showDialog(null);
        loginPre.exchangeDetails(page + "");
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);
        super.dismissDialog();
        // Closes the refresh indicator after either reply code, including the logistics query.
        scrollView.onRefreshComplete();
        switch (requestCode) {
            // 337 carries a page of exchange records; 348 carries a logistics query.
            case 337:
                login_v(o);
                break;
            case 348:
                login_vcheck(o);
                break;
        }
    }

    private void login_vcheck(Object o) {
        CheckLogisticsBean model = (CheckLogisticsBean) o;
        if (model.isSuccess()) {
            // An empty trace shows a toast, and the dialog stays hidden.
            if (model.getResult().getDataJson().getResult().getList().size() > 0) {
                getdata(model.getResult().getDataJson().getResult());
                // operation builds the dialog before sending the query, so it is normally set by
                // the time this reply arrives.
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                UIUtils.showToastSafe("暂无物流消息");
            }

        } else {
            UIUtils.showToastSafe(model.getMsg());
        }
    }

    private void login_v(Object o) {
        ExchangeDetailsBean model = (ExchangeDetailsBean) o;
        if (model.isSuccess()) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                dtList.clear();
            }
            dtList.addAll(model.getResult());
            tjAdapter.notifyDataSetChanged();

        } else {
            // A rejected page is stepped back, so the next pull-up retries it; page never drops
            // below 1.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(model.getMsg());

        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable error) {
        super.onFaild(requestCode, isNetError, error);
        // Only list loads (337) roll back the page; a failed logistics query just closes the
        // dialog and the indicator.
        if (requestCode == 337 && page > 1) {
            page--;
        }
        super.dismissDialog();
        scrollView.onRefreshComplete();
    }

    @OnClick(R.id.addbtn)
    public void onViewClicked() {
        gotoActivity(MainActivity.class, null);
    }

    /**
     * State of the logistics dialog: the view, its adapter, the dialog itself, and the trace rows
     * the adapter shows.
     */
    RecyclerView traceRv;
    TraceAdapter mAdapter;
    Dialog dialog;
    private ArrayList<TraceBean> mTraceList = new ArrayList<>();

    /**
     * Builds the bottom-sheet dialog once, binds mTraceList to its RecyclerView, and wires the
     * close icon to dismiss it. Later queries only refill mTraceList.
     */
    private void initWuliu() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wuliu, null);
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Pins the dialog window to the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout sharelinear = (LinearLayout) dialog.findViewById(R.id.pingtuansharelinear);
        //添加列表
        traceRv = (RecyclerView) dialog.findViewById(R.id.xrecyclerview);
        ImageView common_right_img = (ImageView) dialog.findViewById(R.id.common_right_img);
        common_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new TraceAdapter(getActivity(), mTraceList);
        traceRv.setLayoutManager(layoutManager);
        traceRv.setAdapter(mAdapter);
        LjUtils.setWidth_v(getActivity(), sharelinear, 100, 150);
    }

    /**
     * Rebuilds mTraceList from the query result and refreshes the dialog's adapter. The list is
     * cleared first so no entries from an earlier query remain; entry 0 gets type 0 and every
     * later entry gets type 1.
     */
    private void getdata(CheckLogisticsBean.ResultBeanX.DataJsonBean.ResultBean result) {
        mTraceList.clear();
        for (int i = 0; i < result.getList().size(); i++) {
            CheckLogisticsBean.ResultBeanX.DataJsonBean.ResultBean.ListBean listBean = result.getList().get(i);
            // the first entry is the current state
            mTraceList.add(new TraceBean(i == 0 ? 0 : 1, listBean.getTime(), listBean.getStatus()));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Row position from the latest operation call.
     */
    int positionx;

    /**
     * Callback from the list adapter; index selects the action, and only 10 (show logistics) is
     * handled.
     */
    @Override
    public void operation(int position, int index) {
        positionx = position;
        switch (index) {
            case 10:
                if (dialog == null) {
                    initWuliu();
                }
                super.showDialog(null);
                // Sends the logistics number of the chosen row; the reply comes back to success
                // under code 348.
                loginPre.checkLogistics(dtList.get(positionx).getLogisticsNum());
                break;

        }
    }
}
