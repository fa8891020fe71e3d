/*
 * Shows a paged table of rows for a chosen campus and period, with a campus popup, a period action
 * sheet, a two-step date range picker and pull-to-refresh paging. On start it requests only the
 * campus list. When that list comes back non-empty, it builds the campus popup, selects all
 * campuses and type 0, and fetches page 1 of the table data. Every later change of period or
 * campus, and every pull down, resets pageNumber to 1 and calls getDataList2; a pull up asks for
 * the next page. Both responses come back through success, which routes them by request code. Page
 * 1 replaces tabs and the table data, and later pages append to both, so a clicked row index lines
 * up with tabs.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bin.david.form.core.SmartTable;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.homeschool.HomeSchool2Activity;
import com.dalvirex.shufa.activity.teacher.WarningActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GetCampusListBean;
import com.dalvirex.shufa.bean.GetEducationalDataBean;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.myview.wheeldialog.BirthDateDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class JWSJActivity extends ShufaActivity {
    @Bind(R.id.topLinear)
    View toplinear;
    @Bind(R.id.riqibtn)
    LinearLayout riqibtn;
    @Bind(R.id.riqitxt)
    TextView riqitxt;
    @Bind(R.id.xiaoqubtn)
    LinearLayout xiaoqubtn;
    @Bind(R.id.xiaoqutxt)
    TextView xiaoqutxt;
    @Bind(R.id.table)
    SmartTable table;
    @Bind(R.id.pullto)
    PullToRefreshScrollView pullto;
    /**
     * Stays null until the first non-empty campus list arrives, so a tap on xiaoqubtn before then
     * does nothing.
     */
    private RelativePopupWindow popup;
    private LoginPre loginPre;

    /**
     * The row container inside the popup's content view, which addChildView empties and refills.
     */
    LinearLayout xiaoqulinear;

    /**
     * pageNumber is 1-based and pageSize is the row count asked for per page; the pull-up check
     * also relies on both.
     */
    int pageNumber = 1;
    int pageSize = 10;
    /**
     * Set only when an end date is confirmed in showPopDate2, and kept afterwards; getDataList2
     * sends both with every request, including for type 0 and 1, where they hold the last range or
     * null.
     */
    String starttime;
    String endtime;
    //0今天1本月2选择时间段
    int type;
    /**
     * Null until a non-empty campus list is loaded, then "" for all campuses or the chosen
     * campus's id.
     */
    String campusId;

    /**
     * Every row loaded so far across all pages, in the same order as the table rows, so the click
     * handler can index it by row.
     */
    List<GetEducationalDataBean.ResultBean.ListBean> tabs = new ArrayList<>();
    List<GetCampusListBean.ResultBean.ListBean> xiaoqus = new ArrayList<>();

    @Override
    public int setLayoutId() {
        //解析布局引入
        return R.layout.activity_my_jwsj;
    }

    @Override
    public void initData() {
        //初始化数据
        setBack();
        setTitleText("教务数据");
        // Only column titles are shown, with no sequence headers and no table title, and cells and
        // column titles get the same 20dp padding on both axes.
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setShowColumnTitle(true);
        table.getConfig().setHorizontalPadding(UIUtils.dip2px(20));
        table.getConfig().setVerticalPadding(UIUtils.dip2px(20));
        table.getConfig().setColumnTitleVerticalPadding(UIUtils.dip2px(20));
        table.getConfig().setColumnTitleHorizontalPadding(UIUtils.dip2px(20));
        //今日 本月 时间段
        riqibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(JWSJActivity.this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("今日", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Each fixed-period item sets type, updates the label and
                                        // reloads from page 1 for the current campus.
                                        type = 0;
                                        riqitxt.setText("今日");
                                        pageNumber = 1;
                                        getDataList2();
                                    }
                                })
                        .addSheetItem("本月", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        type = 1;
                                        riqitxt.setText("本月");
                                        pageNumber = 1;
                                        getDataList2();
                                    }
                                })
                        .addSheetItem("选择时间范围", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The type changes to 2, and a request is sent, only
                                        // once both a start date and an end date are picked.
                                        showPopDate();
                                    }
                                }).show();
            }
        });
        //校区
        xiaoqubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the campus popup, dropping it down below toplinear with a 10dp vertical
                // offset.
                if (popup != null) {
                    if (popup.isShowing()) {
                        popup.dismiss();
                    } else {
                        popup.showAsDropDown(toplinear, UIUtils.dip2px(0), UIUtils.dip2px(10));
                    }
                }
            }
        });
        // BOTH turns on pull down for reload and pull up for the next page.
        pullto.setMode(PullToRefreshBase.Mode.BOTH);
        pullto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                pageNumber = 1;
                getDataList2();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // The next page is requested only when tabs holds exactly pageSize * pageNumber
                // rows. For example, with pageSize 10 and pageNumber 2, 20 rows lead to page 3
                // being requested, while 17 rows mean the last page was short, so loading stops.
                if (tabs.size() < pageSize * pageNumber || tabs.size() > pageSize * pageNumber) {
                    // No request is sent on this path, so the pull indicator is ended here after
                    // one second.
                    pullto.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullto.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("没有更多数据了！");
                    return;
                }
                pageNumber++;
                getDataList2();
            }

        });
        // Table data is not fetched here, because getDataList2 needs campusId, which is set only
        // once the campus list arrives.
        getDataList();
    }

    @Override
    public void initView() {
        //加载控件
        loginPre = new LoginPre(this);
    }

    public void getDataList() {
        // The dialog shown here is dismissed in success or onFaild.
        showDialog(null);
        loginPre.GetCampusList();
    }

    public void getDataList2() {
        // Guards against requesting before the campus list has loaded. An empty campusId is
        // allowed and stands for all campuses.
        if (campusId == null) {
            UIUtils.showToastSafe("校区出错！");
            return;
        }
        showDialog(null);
        // The numeric values are sent as decimal strings.
        loginPre.GetEducationalData(type + "", starttime, endtime, campusId, pageNumber + "", pageSize + "");
    }

    @Override
    public void success(Object data, int requestCode) {
        // Both response types first clear the loading dialog and the pull indicator, so neither is
        // left showing whichever request finished.
        dismissDialog();
        pullto.onRefreshComplete();
        super.success(data, requestCode);
        switch (requestCode) {
            // Responses with code 351 are read as GetEducationalDataBean and those with 352 as
            // GetCampusListBean.
            case 351:
                login_v4(data);
                break;
            case 352:
                login_v2(data);
                break;
        }
    }

    private void login_v4(Object data) {
        GetEducationalDataBean beans = (GetEducationalDataBean) data;
        if (beans.isSuccess()) {
            // Page 1 replaces both tabs and the table's data, so a reload or a campus or period
            // change drops the rows loaded before.
            if (pageNumber == 1) {
                tabs.clear();
                tabs.addAll(beans.getResult().getList());
                table.setData(beans.getResult().getList());
            } else {
                tabs.addAll(beans.getResult().getList());
                // An empty later page leaves the table unchanged and only shows a toast.
                if (beans.getResult().getList() != null && beans.getResult().getList().size() > 0) {
                    table.addData(beans.getResult().getList(), true);
                } else {
                    UIUtils.showToastSafe("没有更多数据了！");
                }
            }
            // Runs after every successful load, so the listener is attached to whatever table data
            // the table holds after setData or addData.
            registerTableClick();
            // tabs is never null, so in practice the table is hidden only when no rows are loaded.
            if (tabs == null || tabs.size() == 0) {
                table.setVisibility(View.GONE);
            } else {
                table.setVisibility(View.VISIBLE);
            }
        } else UIUtils.showToastSafe(beans.getMsg());
    }

    private void registerTableClick() {
        if (table.getTableData() != null) {
            // The row index from the click is used directly on tabs, which relies on tabs and the
            // table rows staying in the same order. The row's id is passed on as "uid".
            table.getTableData().setOnItemClickListener((column, value, item, col, row) -> {
                GetEducationalDataBean.ResultBean.ListBean listBean = tabs.get(row);
                Bundle bundle = new Bundle();
                bundle.putString("uid", listBean.getId());
                Class<?> clazz;
                // Only columns whose id is 5, 6 or 7 open a screen; clicks on any other column are
                // ignored.
                switch (column.getId()) {
                    case 5:
                        clazz = TeacherBanXueActivity.class;
                        break;
                    case 6:
                        clazz = HomeSchool2Activity.class;
                        break;
                    case 7:
                        clazz = WarningActivity.class;
                        break;
                    default:
                        return;
                }
                gotoActivity(clazz, bundle);
            });
        }
    }

    private void login_v2(Object data) {
        GetCampusListBean beans = (GetCampusListBean) data;
        if (beans.isSuccess()) {
            xiaoqus.clear();
            xiaoqus.addAll(beans.getResult().getList());
            // With an empty list nothing is requested and campusId keeps its old value, which is
            // null on the first load, so later getDataList2 calls only show the toast.
            if (xiaoqus.size() > 0) {
                campusId = "";
                xiaoqutxt.setText("全部校区");
                // Builds the popup on the first load, then only rebuilds its rows; the data fetch
                // that follows starts at all campuses, type 0, page 1.
                showPop();
                type = 0;
                riqitxt.setText("今日");
                pageNumber = 1;
                getDataList2();
            }
        } else UIUtils.showToastSafe(beans.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean netWork, Throwable e) {
        // Same cleanup as success, so a failed request does not leave the dialog or the pull
        // indicator showing.
        dismissDialog();
        pullto.onRefreshComplete();
        super.onFaild(requestCode, netWork, e);
    }

    /**
     * First step of the range picker. The dialog is sized from the screen metrics, placed at the
     * bottom, and gets all-zero initial values because getYMDArray is given an empty string.
     */
    private void showPopDate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        int[] initDate = JWSJActivity.getYMDArray("", "-");
        BirthDateDialog birthDateDialog = new BirthDateDialog(JWSJActivity.this, new BirthDateDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                // The parts are joined with "-" exactly as the dialog hands them over, with no
                // padding added here.
                // The end-date picker opens only after a start date is chosen. Cancelling it
                // changes nothing and sends nothing.
                showPopDate2(year + "-" + month + "-" + day);
            }
        }, initDate[0], initDate[1], initDate[2], width, height, "开始时间");
        Window window = birthDateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        birthDateDialog.setCancelable(true);
        birthDateDialog.show();
    }

    /**
     * start is captured in the listener. starttime, endtime, type and the label change together
     * only when the end date is confirmed, so cancelling this dialog keeps the previous period.
     */
    private void showPopDate2(final String start) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        int[] initDate = JWSJActivity.getYMDArray("", "-");
        BirthDateDialog birthDateDialog = new BirthDateDialog(JWSJActivity.this, new BirthDateDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String year, String month, String day) {
                starttime = start;
                endtime = year + "-" + month + "-" + day;
                type = 2;
                riqitxt.setText(starttime + "至" + endtime);
                pageNumber = 1;
                getDataList2();
            }
        }, initDate[0], initDate[1], initDate[2], width, height, "结束时间");
        Window window2 = birthDateDialog.getWindow();
        window2.setGravity(Gravity.BOTTOM);
        window2.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        birthDateDialog.setCancelable(true);
        birthDateDialog.show();
    }

    /**
     * Returns five ints, all zero when strDate is null or empty. Otherwise it splits strDate on
     * strags, which String.split treats as a regex, and parses each piece into the next slot; for
     * example, "7-8-9" with "-" gives {7, 8, 9, 0, 0}. A non-numeric piece throws
     * NumberFormatException.
     */
    public static int[] getYMDArray(String strDate, String strags) {
        int[] strs = new int[]{0, 0, 0, 0, 0};
        if (strDate != null && strDate.length() > 0) {
            String[] datestrs = strDate.split(strags);
            int h = 0;
            for (String datestr : datestrs) {
                strs[h] = Integer.valueOf(datestr);
                h++;
            }
        }
        return strs;
    }

    private void showPop() {
        // The popup and its container are created once. Its content view fills the screen width
        // and the display height minus 125dp, and has a transparent background; a tap on the
        // content outside any row dismisses it.
        if (popup == null) {
            popup = new RelativePopupWindow(this);
            View contentView = getLayoutInflater().inflate(R.layout.dialog_jiaowushuju, null);
            xiaoqulinear = (LinearLayout) contentView.findViewById(R.id.xiaoqulinear);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                }
            });
            popup.setContentView(contentView);
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popup.setWidth(UIUtils.getDisplayWidth(this));
            popup.setHeight(UIUtils.getDisplayHeight(this) - UIUtils.dip2px(125));
        }
        addChildView();
    }

    /**
     * removeAllViews runs first, so each campus response rebuilds the rows instead of adding
     * duplicates. The first row always selects all campuses with an empty campusId, and then comes
     * one row per campus in list order.
     */
    private void addChildView() {
        xiaoqulinear.removeAllViews();
        View newView = LayoutInflater.from(JWSJActivity.this).inflate(
                R.layout.item_dialog_jiaowushuju, null, false);
        TextView titletxt = (TextView) newView.findViewById(R.id.titletxt);
        titletxt.setText("全部校区");
        newView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                campusId = "";
                xiaoqutxt.setText("全部校区");
                pageNumber = 1;
                getDataList2();
            }
        });
        xiaoqulinear.addView(newView);
        for (int i = 0; i < xiaoqus.size(); i++) {
            final View newView2 = LayoutInflater.from(JWSJActivity.this).inflate(
                    R.layout.item_dialog_jiaowushuju, null, false);
            TextView titletxt2 = (TextView) newView2.findViewById(R.id.titletxt);
            titletxt2.setText(xiaoqus.get(i).getName());
            // The click handler reads xiaoqus at the captured index when it is clicked, so the
            // rows stay in step with the list because every list refresh rebuilds them here.
            int finalI = i;
            newView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                    campusId = xiaoqus.get(finalI).getCampusId();
                    xiaoqutxt.setText(xiaoqus.get(finalI).getName());
                    pageNumber = 1;
                    getDataList2();
                }
            });
            xiaoqulinear.addView(newView2);
        }
    }

}
