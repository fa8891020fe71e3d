/*
 * Shows a paged list of class-opening records as a table, with a total shown in a money label.
 * Pulling scrollView down or up sets page and calls getDataList, which shows a dialog and asks
 * LoginPre for that page. The reply arrives through success or onFaild; both close the pull
 * spinner and the dialog. On a type 310 reply, success copies the rows into mfList and
 * getTableView turns them into string rows appended to titleData, which one shared MyTableView
 * displays.
 */
package com.dalvirex.shufa.activity.my;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.OpenClassLogListBean;
import com.dalvirex.shufa.myview.MyTableView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 开课统计
 */
public class KaikeTongjiActivity extends ShufaActivity{

    @Bind(R.id.ll_kaiketongji)
    LinearLayout ll_kaiketongji;
    @Bind(R.id.moneyText)
    TextView moneyText;
    PullToRefreshScrollView scrollView;
    /**
     * Holds only the rows of the latest successful reply, since success clears it first; the
     * pull-up handler uses its size to decide whether another page exists.
     */
    List<OpenClassLogListBean.ResultBean.ListBean> mfList=new ArrayList<>();
    private MyTableView mLockTableView;
    /**
     * Header row at index 0, followed by every data row shown so far; the same list is handed to
     * MyTableView, so rows build up across pages until a page 1 load clears it.
     */
    private ArrayList<ArrayList<String>> titleData = new ArrayList<ArrayList<String>>();

    /**
     * Page number sent to the server as text; page 1 means the table is rebuilt starting from the
     * header.
     */
    int page=1;    
    LoginPre loginPre;

    @Override
    public void initData() {
        setTitleText("开课统计");
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page; this
        // relies on initView having already assigned scrollView.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A page is taken to hold 10 rows. When the latest page held fewer than 10 rows,
                // no request is sent. The spinner is closed after 1 s so the pull gesture still
                // visibly finishes.
                if (mfList.size() < 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    page = 2;
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getDataList();
            }
        });

        getDataList();

    }

    @Override
    public void initView() {
        // initData uses both loginPre and scrollView set here, so it depends on this method
        // running first.
        loginPre=new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kaiketongji;
    }

    public void getDataList(){
        showDialog(null);
        loginPre.getOpenClassLogList(page+"");
    }

    @Override
    public void success(Object data, int type) {
        // The pull animation is stopped and the request dialog closed on every reply, whatever its
        // type or outcome.
        super.success(data, type);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (type){
            case 310:{// 开课统计
                OpenClassLogListBean bean=(OpenClassLogListBean) data;
                if(bean.isSuccess()){
                    // The list is replaced, not appended, so getTableView converts only this
                    // reply's rows; earlier pages already live in titleData.
                    mfList.clear();
                    for (int i = 0; i < bean.getResult().getList().size(); i++) {
                        mfList.add(bean.getResult().getList().get(i));
                    }
                    moneyText.setText(bean.getResult().getMoney()+"优点");

                    getTableView();

                }else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
            } break;
        }
    }

    @Override
    public void onFaild(int statusCode, boolean is, Throwable error) {
        super.onFaild(statusCode, is, error);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    public void getTableView(){
        // 表头
        if (page == 1) {
            titleData.clear();
            ArrayList<String> temp = new ArrayList<String>();
            String[] title ={"序号","日期","学员名称","开通课程","开通时长(天)","消耗优点","班级","作业开始"};
            for (int i = 0; i < title.length; i++) {
                // 该表格每个单元格显示的值
                temp.add(title[i]);
            }
            titleData.add(temp);
        }


        for (int i=0;i<mfList.size();i++) {

            ArrayList<String> temp = new ArrayList<String>();

            // The first cell numbers the row with titleData.size() before the row is added: with
            // only the header present the first row gets 1, and on page 2 after ten rows the next
            // row gets 11.
            String[] title ={titleData.size()+"", DateFormatUtils.format(mfList.get(i).getCreateDate(),"yyyy-MM-dd"),
                    mfList.get(i).getStudent().getNickName(),
                    mfList.get(i).getCourse().getCourseName(),mfList.get(i).getOpenDay()+"",mfList.get(i).getPrice()+"",
                    mfList.get(i).getNkTaskClass().getClassName(),
                    mfList.get(i).getJobContent()
            };

            for (int j = 0; j < title.length; j++) {
                // 该表格每个单元格显示的值
                temp.add(title[j]);
            }

            titleData.add(temp);
        }

        // The table widget is built and configured once; later calls just hand it the grown
        // titleData.
        if (mLockTableView == null) {
            mLockTableView = new MyTableView(this, ll_kaiketongji, titleData);
            Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
            mLockTableView.setLockFristColumn(false) // 是否锁定第一列
                    .setLockFristRow(false) // 是否锁定第一行
                    .setTextViewSize(10) // 单元格字体大小
                    .setMaxColumnWidth(40) // 列最大宽度
                    .setMinColumnWidth(40) // 列最小宽度
                    .setMinRowHeight(54) // 行最小高度
                    .setMaxRowHeight(54) // 行最大高度
                    .setCellPadding(3) // 设置单元格内边距(dp)
                    .setColumnWidth(0, 30) // 设置第0列的列宽
                    .setColumnWidth(1, 30) // 设置第1列的列宽
                    .setFristRowBackGroudColor(R.color.table_head) // 表头背景色
                    .setTableHeadTextColor(R.color.color666) // 表头字体颜色
                    .setTableContentTextColor(R.color.color333) // 表格其他内容字体颜色
                    .setNullableString("N/A") // 空值替换值
                    .setOnItemSeletor(R.color.dashline_color) // 横竖单元格选择器
                    .show(); // 显示表格

            // The table's own pull-refresh and load-more are turned off, so paging is driven only
            // by the outer scrollView listener.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
            // 刷新进度样式
            mLockTableView.getTableScrollView().setRefreshProgressStyle(4);

        } else {
            mLockTableView.setTableDatas(titleData);
        }

        // Logs the table's measured column widths, row heights and internal views after each
        // render.
        Log.e("每列最大宽度(dp)", mLockTableView.getColumnMaxWidths().toString());
        Log.e("每行最大高度(dp)", mLockTableView.getRowMaxHeights().toString());
        Log.e("表格所有的滚动视图", mLockTableView.getScrollViews().toString());
        Log.e("表格头部固定视图(锁列)", mLockTableView.getLockHeadView().toString());
        Log.e("表格头部固定视图(不锁列)", mLockTableView.getUnLockHeadView().toString());
    }

}
