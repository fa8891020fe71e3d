/*
 * Shows the student's unfinished homework grouped by course, loaded through LoginPre with a filter
 * chosen by two tabs. Each request opens a dialog, and its result comes back through success,
 * keyed by a request code: 238 is the list, 236 is leave, 237 adds a study unit and 243 cancels
 * one. An internal broadcast on action "ningkele" carrying code 3 or 4 and a job id starts the add
 * or cancel call. That id is kept in caozuoId so the matching job's status can be flipped in place
 * once the server agrees, with no reload.
 */
package com.dalvirex.shufa.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.ZuoyeCallBack;
import com.dalvirex.shufa.activity.my.MyZuoyeActivity;
import com.dalvirex.shufa.adapter.ZuoyeAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.ZuoyeListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeActivity extends ShufaActivity implements ZuoyeCallBack {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.common_right_img)
    ImageView common_right_img;
    @Bind(R.id.numberText)
    TextView numberText;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.qingjiaBtn)
    TextView qingjiaBtn;
    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    ZuoyeAdapter adapter;
    /**
     * The adapter holds this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    List<ZuoyeListBean.ResultBean.ListBean> dataSource = new ArrayList<>();
    /**
     * Reused buffer for the extra jobs from list_sd. The synthetic first group refers to this list
     * itself, not a copy.
     */
    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> dataSource2 = new ArrayList<>();
    LoginPre loginPre;
    /**
     * Filter sent to unfinishedJob: "1" for the first tab, which initData selects by default, and
     * "0" for the second.
     */
    String type = "1";
    BroadcastReceiver bcrpayresult;
    /**
     * Id of the job most recently sent for add or cancel, read back when the reply arrives. A
     * second broadcast before that reply overwrites it.
     */
    String caozuoId = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoye;
    }

    /**
     * getData_v dereferences loginPre, which is created in initView, so initView must have run
     * before this method.
     */
    @Override
    public void initData() {
        setTitleText("待补作业");
        adapter = new ZuoyeAdapter(dataSource, this);
        listView.setAdapter(adapter);
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getData_v();
            }

            // Left empty, so pulling up never loads more rows.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

            }
        });
        getData_v();
        guangbo_v();
        kcBtn1.setSelected(true);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * Switching tabs changes type and reloads; login_v then replaces the whole list rather than
     * appending.
     */
    @OnClick({R.id.kcBtn1, R.id.kcBtn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kcBtn1:
                kcBtn1.setSelected(true);
                kcBtn2.setSelected(false);
                type = "1";
                getData_v();
                break;
            case R.id.kcBtn2:
                kcBtn1.setSelected(false);
                kcBtn2.setSelected(true);
                type = "0";
                getData_v();
                break;
        }
    }

    private void guangbo_v() {
        bcrpayresult = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Defaults to -1 when the extra is missing, so such intents match neither branch
                // and are ignored.
                int resultCode = intent.getIntExtra("data", -1);
                if (3 == resultCode) {
                    String id = intent.getStringExtra("id");
                    caozuoId = id;
                    showDialog(null);
                    loginPre.addStudyUnit(id);
                }
                if (4 == resultCode) {
                    String id = intent.getStringExtra("id");
                    caozuoId = id;
                    showDialog(null);
                    loginPre.cancelStudyUnit(id);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ningkele");
        // On Android 13 and later the receiver must declare whether it is exported. Earlier
        // versions are instead registered with a broadcast permission named after the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bcrpayresult, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bcrpayresult, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when guangbo_v never ran.
        if (bcrpayresult != null) {
            unregisterReceiver(bcrpayresult);
        }
    }

    public void getData_v() {
        showDialog(null);
        loginPre.unfinishedJob(type);
    }

    @OnClick(R.id.qingjiaBtn)
    public void qingjia_v() {
        showDialog(null);
        // Sends an empty course id, whereas shiyong sends the course of a specific row.
        loginPre.askForLeave("");
    }

    /**
     * p is a row position in dataSource. When extras exist, row 0 is the synthetic group, whose
     * course id is never set here.
     */
    @Override
    public void shiyong(int p) {
        showDialog(null);
        loginPre.askForLeave(dataSource.get(p).getCourseId());
    }

    @Override
    public void success(Object o, int type) {
        // The refresh spinner and dialog are closed for every request code. Codes not listed
        // below, including 282 whose handler is empty, do nothing further.
        super.success(o, type);
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        dismissDialog();
        switch (type) {
            case 243:
                login_v4(o);
                break;
            case 237:
                login_v3(o);
                break;
            case 236:
                login_v2(o);
                break;
            case 238:
                login_v(o);
                break;
            case 282:
                login_v5(o);
                break;
        }
    }

    private void login_v5(Object o) {
    }

    /**
     * Rebuilds rows from scratch. With 2 extra jobs and 3 courses, dataSource becomes [extras
     * group, course1, course2, course3].
     */
    private void login_v(Object o) {
        ZuoyeListBean bean = (ZuoyeListBean) o;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource2.clear();
            for (int i = 0; i < bean.getResult().getList_sd().size(); i++) {
                ZuoyeListBean.ResultBean.ListBean.ClassJobListBean item = new ZuoyeListBean.ResultBean.ListBean.ClassJobListBean();
                // Each extra job is copied into a ClassJobListBean with a blank name, so it fits
                // the same row layout as course jobs.
                item.setId(bean.getResult().getList_sd().get(i).getId());
                item.setName("");
                item.setJob_content(bean.getResult().getList_sd().get(i).getJob_content());
                item.setJob_status(bean.getResult().getList_sd().get(i).getJob_status());
                dataSource2.add(item);
            }
            // The extras group is added only when there are extra jobs, and always first, before
            // the server's course list.
            if (dataSource2.size() > 0) {
                ZuoyeListBean.ResultBean.ListBean item = new ZuoyeListBean.ResultBean.ListBean();
                item.setClassJobList(dataSource2);
                item.setCourse_name("附加作业");
                item.setIsRest("");
                dataSource.add(item);
            }


            dataSource.addAll(bean.getResult().getList());
            // The count includes the synthetic group, so 3 courses plus extras shows 4.
            numberText.setText(LjUtils.numberToChinese(dataSource.size()));
            // show at most 10 jobs per course
            for (int i = 0; i < dataSource.size(); i++) {
                // A course with 14 jobs gets a new list holding only its first 10. Jobs cut off
                // this way can no longer be matched by setWancheng_v or setWancheng_v2.
                if (dataSource.get(i).getClassJobList().size() > 10) {
                    List<ZuoyeListBean.ResultBean.ListBean.ClassJobListBean> newList = new ArrayList<>();
                    for (int j = 0; j < 10; j++) {
                        newList.add(dataSource.get(i).getClassJobList().get(j));
                    }
                    dataSource.get(i).setClassJobList(newList);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            // Status is updated locally through setWancheng_v instead of refetching the list.
            UIUtils.showToastSafe("获得1学分");
            setWancheng_v();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("扣除1学分");
            setWancheng_v2();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Scans every group, the extras group included, and sets each job whose id equals caozuoId to
     * "1". A non-null empty caozuoId matches only jobs with an empty id.
     */
    public void setWancheng_v() {
        for (int i = 0; i < dataSource.size(); i++) {
            for (int j = 0; j < dataSource.get(i).getClassJobList().size(); j++) {
                if (caozuoId.equals(dataSource.get(i).getClassJobList().get(j).getId())) {
                    dataSource.get(i).getClassJobList().get(j).setJob_status("1");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Mirror of setWancheng_v that marks the matching jobs "0" after a successful cancel.
     */
    public void setWancheng_v2() {
        for (int i = 0; i < dataSource.size(); i++) {
            for (int j = 0; j < dataSource.get(i).getClassJobList().size(); j++) {
                if (caozuoId.equals(dataSource.get(i).getClassJobList().get(j).getId())) {
                    dataSource.get(i).getClassJobList().get(j).setJob_status("0");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void login_v2(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("请假成功");
            // A successful leave request reloads the list with the current type.
            getData_v();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int i, boolean b, Throwable throwable) {
        // Closes the refresh state first, so a failed pull-down does not leave the spinner
        // running.
        if (pullto != null) {
            pullto.onRefreshComplete();
        }
        super.onFaild(i, b, throwable);
        dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with Bind stay null until this call, which is why success and onFaild
        // check pullto before using it.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.common_right_img)
    public void onViewClicked() {
        // Opens MyZuoyeActivity with no extras.
        gotoActivity(MyZuoyeActivity.class, null);
    }
}
