/*
 * Searches courses by the text typed into the box and shows the results in a paged list. A search
 * starts on resume, on the Enter key or on pull-down, each resetting page to 1; pull-up asks for
 * the next page only when the loaded pages are full. getDataList sends the query through LoginPre,
 * and a success with request code 169 goes to login_v3, which replaces or extends mfList. On
 * resume a stored play time is also uploaded.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KsjcAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程搜索
 */
public class MyKc3Activity extends ShufaActivity {


    PullToRefreshScrollView scrollView;
    LoginPre loginPre;

    KsjcAdapter tjAdapter;

    /**
     * Holds the shown results; login_v3 clears it when page is 1 and appends otherwise, then
     * notifies the adapter.
     */
    List<RecommendListBean> mfList = new ArrayList<>();

    /**
     * One-based page number, sent with each search as a string; only pull-up raises it.
     */
    int page = 1;



    @Bind(R.id.tuijianView)
    MyListView tjListview;//推荐



    @Bind(R.id.search_edit)
    EditText search_edit;



    @Override
    public int setLayoutId() {

        return R.layout.activity_ksjc3;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page first makes the response replace the list instead of being appended to
        // it.
        page = 1;
        getDataList();
//        学习时长
        String studytime = (String) SharePreferencesUtils.get("playtime", "");
        String ksId = (String) SharePreferencesUtils.get("ksId", "");
        // Only a non-empty stored play time is sent, together with the stored ksId; the dialog
        // opened here is closed in success or onFaild.
        if(!"".equals(studytime)){
            showDialog(null);
            loginPre.saveStudyDuration(ksId,""+studytime);
        }
    }

    @Override
    public void initData() {

        tjAdapter = new KsjcAdapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);



        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键事件
                if (((keyCode == KeyEvent.KEYCODE_ENTER) & (event.getAction() == KeyEvent.ACTION_UP))) {
                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!"".equals(search_edit.getText().toString())) {
                        page = 1;
                        getDataList();
                    }else {
                        UIUtils.showToastSafe("请输入搜索内容");

                    }



                }
                return false;
            }
        });


        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<MyScrollView> refreshView) {

                if (!"".equals(search_edit.getText().toString())) {
                    page = 1;
                    getDataList();
                }else {
                    // With an empty box no request goes out, so nothing else would end the
                    // refresh; this delayed call stops the spinner after one second.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");

                }
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<MyScrollView> refreshView) {
                // Ten results per page is assumed, and a full list means more may exist. For
                // example, page 1 holding 10 items moves to page 2, while 7 items only shows the
                // toast.
                if (mfList.size() >= page * 10) {
                    page++;
                    getDataList();
                } else {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                }
               }
        });

    }





    @Override
    public void initView() {
        loginPre = new LoginPre(this);

        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);


    }

    // /接口
    public void getDataList()
    {
        // An empty box sends nothing and opens no dialog.
        if (!"".equals(search_edit.getText().toString())) {
            showDialog(null);
            loginPre.getKcTwo("",search_edit.getText().toString(),page+"");
        }
    }



    @OnClick(R.id.quxiaoBtn)
    public void quxiao(){
        finish();

    }



    @Override
    public void success(Object success, int requestCode) {
        super.success(success, requestCode);
        // Stops the spinner and dialog for every response delivered here, before the request code
        // is checked.
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (requestCode) {
        // Only request code 169 is read as a search result; other codes are left to the base
        // class.
        case 169: {
            login_v3(success);
            break;
        }
       }
    }





    private void login_v3(Object success) {
        KcMoreListBean succ = (KcMoreListBean) success;
        if (succ.isSuccess()) {
            // Example: page 1 returns 10 items and the list holds 10; page 2 returns 10 more and
            // it holds 20.
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(succ.getResult());
            tjAdapter.notifyDataSetChanged();

        } else
            UIUtils.showToastSafe(succ.getMsg());
    }



    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable error) {
        super.onFaild(requestCode, isNetError, error);
        dismissDialog();
        // Clears the spinner and dialog on failure so the screen does not stay busy; the list
        // keeps its old contents.
        scrollView.onRefreshComplete();

    }




}
