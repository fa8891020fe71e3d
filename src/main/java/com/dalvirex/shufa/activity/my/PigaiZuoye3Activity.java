/*
 * Lists the teacher's task classes and the tasks of the chosen one, keeps picked tasks across
 * pages and reloads, and hands the picked ids to XieTongZhiXiangActivity. Requests go out through
 * loginPre, and responses come back in success, which dispatches on the request code to login_v3
 * (class list), login_v2 (task page) or login_v (plain BaseBean result). login_v3 prepends a
 * synthetic entry, picks a class and starts a page-1 task load. Pulls, searches and class clicks
 * set page and then call getDataList. selectList is cleared only after the handoff returns
 * RESULT_OK.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BanjiTfAdapter;
import com.dalvirex.shufa.adapter.ZuoyeJilu3Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanjiZuoyeBean;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class PigaiZuoye3Activity extends ShufaActivity {
    @Bind(R.id.listView2)
    ListView listView2;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.search_edit)
    EditText search_edit;
    @Bind(R.id.common_right_title)
    TextView timeText;

    BanjiTfAdapter banjiTfAdapter;
    ZuoyeJilu3Adapter tjAdapter;
    /**
     * mfList holds every page loaded so far for the current class; selectList holds the picked
     * tasks regardless of which class or page is showing.
     */
    List<TaskListBean> mfList = new ArrayList<>();
    List<TaskListBean> selectList = new ArrayList<>();

    /**
     * banjiId is the id of the selected entry; the synthetic first entry uses the id xietong,
     * which getDataList sends to a separate request.
     */
    String banjiId = "";
    String type = "";
    int page = 1;
    List<LaoshiBanjiBean.ResultBean.ListClassBean> dataSource = new ArrayList<>();
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    public String time = "";

    @Override
    public void initData() {

        setRightText("去转让(0)");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            type = bundle.getString("type");
        }

        setTitleText("协同批改");

        banjiTfAdapter = new BanjiTfAdapter(dataSource);
        listView2.setAdapter(banjiTfAdapter);
        listView2.setDivider(null);
        banjiTfAdapter.setType(type);
        banjiTfAdapter.setZhidingOnClickListener(new BanjiTfAdapter.ZhidingOnClickListener() {
            @Override
            public void onZhidingClick(int position) {
                showDialog(null);
                loginPre.topTaskClass(dataSource.get(position).getId());
            }

            @Override
            public void onDjClick(int position) {
                // Remembers the clicked position so a later class-list reload in login_v3 keeps
                // the same entry selected, then loads that entry's tasks from page 1.
                indexClass = position;
                page = 1;
                banjiTfAdapter.setNum(position);
                banjiId = dataSource.get(position).getId();
                getDataList();
            }
        });
        getBanjiList();


        tjAdapter = new ZuoyeJilu3Adapter(mfList, new ZuoyeJilu3Adapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the item's select flag as the adapter left it: a set flag adds the task to
                // selectList, a cleared flag removes it, and the right title is rewritten with the
                // new count.
                if (mfList.get(position).isSelect()) {
                    selectList.add(mfList.get(position));
                } else {
                    selectList.remove(mfList.get(position));
                }
                setRightText("去转让(" + selectList.size() + ")");
            }
        });
        listView.setAdapter(tjAdapter);

        listView.setDivider(null);

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<MyScrollView> refreshView) {
                //下拉刷新
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<MyScrollView> refreshView) {


                // Treats a page as 10 items, so fewer than page*10 loaded means the last page was
                // short. Example: on page 2 with 17 items, 17 < 20 ends the refresh a second later
                // and shows a toast; with 20 items, page becomes 3 and is fetched.
                if (mfList.size() < (page * 10)) {
                    //上拉没有更多数据时结束刷新并提示
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);

                    UIUtils.showToastSafe("已经没有更多数据了");

                } else {
                    //上拉加载下一页
                    page = page + 1;
                    getDataList();
                }

            }
        });


    }


    @Override
    public void initView() {
        // initData uses both loginPre and scrollView, so this method has to run before it.
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    public void getDataList() {
        showDialog(null);
        // The synthetic entry goes to getTeacherTask2 and every real class to getTeacherTask; both
        // receive the type, the picked time, the trimmed search text and the page as a string.
        if ("xietong".equals(banjiId)) {
            loginPre.getTeacherTask2(banjiId, type, time, search_edit.getText().toString().trim(), page + "");

        } else {
            loginPre.getTeacherTask(banjiId, type, time, search_edit.getText().toString().trim(), page + "");

        }
    }


    public void getBanjiList() {
        showDialog(null);
        loginPre.getTeacherTaskClass();
    }

    @OnClick(R.id.common_right_title)
    public void time_v() {
        if (selectList.size() <= 0) {
            UIUtils.showToastSafe("请选择作业");
            return;
        }
        String taskId = "";
        // Joins the ids with commas and no trailing separator; for example, picks with ids 7 and 9
        // give "7,9".
        for (int i = 0; i < selectList.size(); i++) {
            if (TextUtils.isEmpty(taskId)) {
                taskId = selectList.get(i).getId();
            } else {
                taskId += "," + selectList.get(i).getId();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("taskIds", taskId);
        gotoActivityForResult(XieTongZhiXiangActivity.class, bundle, 102);
    }

    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v() {
        page = 1;
        getDataList();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_pigai_zuoye2;
    }

    @Override
    public void success(Object baseBean, int requestCode) {
        super.success(baseBean, requestCode);
        // The dialog and the refresh indicator are closed for every response before dispatch, so
        // an unlisted request code does nothing more.
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (requestCode) {
            case 274:
                login_v3(baseBean);
                break;
            case 275:
                login_v2(baseBean);
                break;
            case 292:
                login_v(baseBean);
                break;
        }
    }

    private void login_v(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            getBanjiList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v2(Object data) {
        BanjiZuoyeBean bean = (BanjiZuoyeBean) data;
        if (bean.isSuccess()) {
            // Page 1 replaces the list and scrolls back to the top; later pages append.
            if (page == 1) {
                scrollView.scrollTo(0, 0);
                mfList.clear();
            }
            mfList.addAll(bean.getResult().getList_task());
            // Re-marks each loaded task whose id matches a picked one, so picks stay checked after
            // a reload or a page change.
            for (int i = 0; i < mfList.size(); i++) {
                Log.e("post-i" + i, mfList.get(i).getId());
                for (int j = 0; j < selectList.size(); j++) {
                    Log.e("post-j" + j, selectList.get(j).getId());
                    if (mfList.get(i).getId().equals(selectList.get(j).getId())) {
                        mfList.get(i).setSelect(true);
                    }
                }

            }

            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * The starting value 1 points, once the synthetic entry sits at 0, to the first real class.
     */
    private int indexClass = 1;

    private void login_v3(Object data) {
        LaoshiBanjiBean bean = (LaoshiBanjiBean) data;
        if (bean.isSuccess()) {
            dataSource.clear();
            // The synthetic first entry is built locally, with id xietong and the result's count
            // as its job number.
            LaoshiBanjiBean.ResultBean.ListClassBean listClassBean = new LaoshiBanjiBean.ResultBean.ListClassBean();
            listClassBean.setClassName("协同批改");
            listClassBean.setJobNum(bean.getResult().getCount());
            listClassBean.setId("xietong");
            dataSource.add(listClassBean);

            dataSource.addAll(bean.getResult().getList_class());
            banjiTfAdapter.notifyDataSetChanged();
            // Falls back to the synthetic entry when the saved index is out of range. For example,
            // indexClass 1 with no real classes gives size 1, so index 0 is used.
            if (dataSource.size() <= indexClass) {
                indexClass = 0;
            }
            banjiTfAdapter.setNum(indexClass);
            banjiId = dataSource.get(indexClass).getId();
            // Choosing a class always triggers a task load, starting from page 1.
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int requestCode, boolean ifNet, Throwable e) {
        super.onFaild(requestCode, ifNet, e);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the handoff started in time_v returns RESULT_OK, the class list is reloaded, which
        // in turn reloads tasks from page 1, and the selection and its counter are reset.
        if (resultCode == RESULT_OK && requestCode == 102) {
            page = 1;
            getBanjiList();
            selectList.clear();
            setRightText("去转让(0)");
        }

    }
}
