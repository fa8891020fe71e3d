/*
 * Shows a teacher's homework tasks grouped by class, for the pending or graded state passed in the
 * launching intent. The upper list holds classes, led by a synthetic "协同批改" entry with id
 * "xietong". Picking a class stores its id in banjiId and fetches page one of its tasks into the
 * lower list, filtered by the search text and the chosen month. Requests go through LoginPre, and
 * the results arrive in success or onFaild keyed by request code; both close the progress dialog
 * and end any pull-to-refresh. page, banjiId and time are read by every task fetch, so callers set
 * them before calling getDataList.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BanjiTfAdapter;
import com.dalvirex.shufa.adapter.ZuoyeJilu2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanjiZuoyeBean;
import com.dalvirex.shufa.bean.LaoshiBanjiBean;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog2;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PigaiZuoye2Activity extends ShufaActivity {


    @Bind(R.id.common_right_title)
    TextView timeText;
    @Bind(R.id.listView2)
    ListView listView2;
    @Bind(R.id.search_edit)
    EditText search_edit;
    LoginPre loginPre;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * tjAdapter is built over mfList itself, so task pages are written into mfList and then
     * announced with notifyDataSetChanged.
     */
    ZuoyeJilu2Adapter tjAdapter;
    PullToRefreshScrollView scrollView;

    List<TaskListBean> mfList = new ArrayList<TaskListBean>();
    String banjiId = "";

    String type = "";//"0":待批改 "1"已批改
    /**
     * One-based page number sent with each task request; page one replaces the list and later
     * pages append to it.
     */
    int page = 1;
    BanjiTfAdapter banjiTfAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_pigai_zuoye2;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public void initData() {
        setRightText("筛选");
        if (getIntent().getBundleExtra("data") != null)
            type = getIntent().getBundleExtra("data").getString("type");
        setTitleText("0".equals(type) ? "待批改作业" : "已批改作业");

        // The adapter is given the dataSource list object. dataSource is declared further down,
        // but as a field initializer it already exists when initData runs.
        banjiTfAdapter = new BanjiTfAdapter(this.dataSource);
        listView2.setAdapter(banjiTfAdapter);
        listView2.setDivider(null);
        banjiTfAdapter.setType(type);
        banjiTfAdapter.setZhidingOnClickListener(new BanjiTfAdapter.ZhidingOnClickListener() {
            @Override
            public void onZhidingClick(final int position) {
                showDialog(null);
                // This only starts the request; the lists change when a later response reaches
                // success.
                loginPre.topTaskClass(dataSource.get(position).getId());
            }

            @Override
            public void onDjClick(int position) {
                // Remembering the tapped index lets login_v3 keep the same class highlighted when
                // the class list is reloaded.
                indexClass = position;
                page = 1;
                banjiTfAdapter.setNum(position);
                banjiId = dataSource.get(position).getId();
                getDataList();
            }
        });
        getBanjiList();

        tjAdapter = new ZuoyeJilu2Adapter(mfList);
        listView.setAdapter(tjAdapter);
        listView.setDivider(null);
        tjAdapter.setType(type);

        tjAdapter.setZuoYeOnClickListenerr(new ZuoyeJilu2Adapter.ZuoYeOnClickListener() {
            @Override
            public void onItemDetail(int position) {
                // Passes the task id, the pending/graded type, its image list, a formatted
                // creation time and the submitter's nickname, and starts the screen for a result
                // under request code 102.
                Intent intent = new Intent(PigaiZuoye2Activity.this, PigaiXqActivity.class);
                intent.putExtra("id", mfList.get(position).getId());
                intent.putExtra("type", type);
                intent.putStringArrayListExtra("list", (ArrayList<String>) mfList.get(position).getTaskImg());

                intent.putExtra("time", LjUtils.stampToDate("" + mfList.get(position).getCreateDate()));
                intent.putExtra("name", mfList.get(position).getMember().getNickName());
                startActivityForResult(intent, 102);
            }

            @Override
            public void ondelete(final int position) {
                DialogUtils.showDialog2(PigaiZuoye2Activity.this, "确定", "取消", "你确定要删除吗？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                        showDialog(null);
                        // The confirm dialog is closed before the progress dialog opens; mfList is
                        // not changed here, only by a later fetch.
                        loginPre.getTaskRecover(mfList.get(position).getId());
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                    }
                });
            }
        });

        // BOTH lets a pull down reload page one and a pull up load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Pages are treated as ten items each, so fewer than page*10 loaded tasks means
                // the last page was short and no request is made. For example, page 2 with 15
                // tasks gives 15 < 20 and stops, while 20 tasks asks for page 3. The indicator is
                // closed after one second because no response will arrive to close it.
                if (mfList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1 * 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }

                page++;
                getDataList();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when an earlier class load has set banjiId and the stored "pigai" flag is
        // "1"; with the default "0" nothing is refetched on resume.
        String po = (String) SharePreferencesUtils.get("pigai", "0");
        if (!TextUtils.isEmpty(banjiId) && "1".equals(po)) {
            page = 1;
            getBanjiList();
        }
    }

    public void getDataList() {
        showDialog(null);
        // The synthetic collaborative entry uses its own request, and every other id goes to
        // getTeacherTask; both send the trimmed search text and the page as a string.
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

    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v() {
        page = 1;
        getDataList();
    }

    @Override
    public void success(Object successObj, int requestCode) {
        super.success(successObj, requestCode);
        // The dialog and refresh indicator are closed for every request code before routing; codes
        // without a case are ignored.
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (requestCode) {
            case 275:
                login_v2(successObj);
                break;
            case 274:
                login_v3(successObj);
                break;
            case 292:
                login_v(successObj);
                break;
            case 323:
                login_v4(successObj);
                break;

        }
    }

    /**
     * Handled the same way as login_v: a toast, then a page reset and a class list reload, which
     * in turn refetches the selected class's tasks.
     */
    private void login_v4(Object successObj) {
        BaseBean baseBean = (BaseBean) successObj;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            page = 1;
            getBanjiList();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v(Object successObj) {
        BaseBean baseBean = (BaseBean) successObj;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            page = 1;
            getBanjiList();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v2(Object successObj) {
        BanjiZuoyeBean baseBean = (BanjiZuoyeBean) successObj;
        if (baseBean.isSuccess()) {
            // A first page replaces the list and scrolls back to the top; later pages are appended
            // below the rows already shown.
            if (page == 1) {
                scrollView.scrollTo(0, 0);
                mfList.clear();
            }
            mfList.addAll(baseBean.getResult().getList_task());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Class rows for the upper list; after each successful load, index 0 is the synthetic
     * collaborative entry.
     */
    List<LaoshiBanjiBean.ResultBean.ListClassBean> dataSource = new ArrayList<LaoshiBanjiBean.ResultBean.ListClassBean>();

    /**
     * Month filter sent with each task request. It stays empty until a month is picked, then holds
     * the two dialog values joined without a separator.
     */
    public String time = "";

    private void login_v3(Object successObj) {
        LaoshiBanjiBean baseBean = (LaoshiBanjiBean) successObj;
        if (baseBean.isSuccess()) {
            dataSource.clear();
            // The collaborative entry goes ahead of the server's classes. It takes its count from
            // the result's total and carries the fixed id that getDataList checks for.
            LaoshiBanjiBean.ResultBean.ListClassBean bean = new LaoshiBanjiBean.ResultBean.ListClassBean();
            bean.setClassName("协同批改");
            bean.setJobNum(baseBean.getResult().getCount());
            bean.setId("xietong");
            dataSource.add(bean);
            dataSource.addAll(baseBean.getResult().getList_class());
            banjiTfAdapter.notifyDataSetChanged();

            // Keeps the previous selection when that row still exists and otherwise falls back to
            // row 0. For example, with indexClass 1 and only the synthetic row present, size 1 <=
            // 1, so row 0 is selected.
            if (dataSource.size() <= indexClass)
                indexClass = 0;
            banjiTfAdapter.setNum(indexClass);
            banjiId = dataSource.get(indexClass).getId();
            // Every successful class load ends by fetching tasks for the selected class, so
            // onResume, login_v and login_v4 refresh both lists through this path.
            getDataList();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Starts at 1 so the first load selects the first real class rather than the collaborative
     * entry, when such a class exists.
     */
    private int indexClass = 1;

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable ex) {
        super.onFaild(requestCode, isOnCache, ex);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @OnClick(R.id.common_right_title)
    public void time_v() {

        getDate();
    }

    public void getDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // An empty date string skips parsing, so year, month and day all reach the dialog as 0.
        int[] ymd = getYMDArray("", "-");
        int year = ymd[0];
        int month = ymd[1];
        int day = ymd[2];

        BirthDateDialog2 dialog = new BirthDateDialog2(this, new BirthDateDialog2.PriorityListener() {

            @Override
            public void refreshPriorityUI(String textDate, String textYear, String textMonth) {
                // The first two values are joined with a hyphen and compared as text against the
                // current yyyy-MM. Text order matches date order only when both use four-digit
                // years and two-digit months. A month later than now gives a negative result and
                // is rejected.
                String cc = textDate + "-" + textYear;
                SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM");

                String nowDate = pattern.format(new Date());
                int result = nowDate.compareTo(cc);
                if (result < 0) {
                    UIUtils.showToastSafe("请选择正确的日期");
                    return;
                }
                // The request filter drops the hyphen, while the label keeps it.
                time = textDate + textYear;
                timeText.setText(cc);
                page = 1;
                getDataList();
            }

        }, year, month, day, screenWidth, screenHeight, "日期");

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画

        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * Splits date on splitStr, which String.split treats as a regular expression, and parses each
     * part into consecutive slots of a five-int array, leaving unused slots at 0. A null or empty
     * date returns all zeros. A non-numeric part throws NumberFormatException, and more than five
     * parts runs past the array.
     */
    public static int[] getYMDArray(String date, String splitStr) {
        int[] ymd = {0, 0, 0, 0, 0};

        if (null != date && date.length() > 0) {
            String[] dateArr = date.split(splitStr);
            int index = 0;
            for (String dateStr : dateArr) {
                ymd[index] = Integer.valueOf(dateStr);
                index++;
            }
        }

        return ymd;
    }

}
