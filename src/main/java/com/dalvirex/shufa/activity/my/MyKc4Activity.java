/*
 * Searches courses with a keyword that can arrive with the launching intent and is placed in the
 * search box. Each search sends only the box text through LoginPre, and a success with request
 * code 209 goes to login_v3, which rebuilds mfList. When exactly one result comes back and it is
 * marked as studied, the matching detail screen opens automatically, at most once per activity
 * instance. On resume the search reruns and any stored play time is uploaded.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.adapter.Ksjc3Adapter;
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
public class MyKc4Activity extends ShufaActivity {


    PullToRefreshScrollView scrollView;
    LoginPre loginPre;

    Ksjc3Adapter tjAdapter;

    List<RecommendListBean> mfList = new ArrayList<>();

    /**
     * Nothing here raises page, so it stays 1 and every successful search replaces the list.
     */
    int page = 1;



    @Bind(R.id.tuijianView)
    MyListView tjListview;//推荐



    @Bind(R.id.search_edit)
    EditText search_edit;


    /**
     * Defaults to empty, so without a keyword the box starts empty and no search is sent.
     */
    private String keyword ="";

    @Override
    public int setLayoutId() {

        return R.layout.activity_ksjc3;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the search with the current box text on every resume, including on return from a
        // detail screen opened in login_v3.
        getDataList();
//        学习时长
        String studytime = (String) SharePreferencesUtils.get("playtime", "");
        String ksId = (String) SharePreferencesUtils.get("ksId", "");
        // Only a non-empty stored play time is sent, with the stored ksId; success or onFaild
        // closes the dialog.
        if(!"".equals(studytime)){
            showDialog(null);
            loginPre.saveStudyDuration(ksId,""+studytime);
        }
    }

    @Override
    public void initData() {

        tjAdapter = new Ksjc3Adapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);

        // The "data" bundle is optional; if it or its "sousuo" key is missing, keyword stays
        // empty.
        Bundle bundle = getIntent().getBundleExtra("data");
        if(bundle!=null){
            keyword = bundle.getString("sousuo","");

        }
        search_edit.setText(keyword);

        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键事件
                if (((keyCode == KeyEvent.KEYCODE_ENTER) & (event.getAction() == KeyEvent.ACTION_UP))) {
                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!"".equals(search_edit.getText().toString())) {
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
                    // With an empty box no request goes out, so this delayed call is the only
                    // thing that ends the refresh, after one second.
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
                // The same search is sent again without changing page, so a list of 10 or more
                // items is replaced by the new response rather than extended; with fewer than 10
                // only the toast shows.
                if (mfList.size() >= page * 10) {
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
        if (!"".equals(search_edit.getText().toString())) {
            showDialog(null);
            // The request carries only the search text and no page number.
            loginPre.keCSsuo(search_edit.getText().toString());
        }
    }



    @OnClick(R.id.quxiaoBtn)
    public void quxiao(){
        finish();

    }



    @Override
    public void success(Object success, int requestCode) {
        super.success(success, requestCode);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (requestCode) {
        // Only request code 209 is handled as a search result here.
        case 209: {
            login_v3(success);
            break;
        }
       }
    }





    private void login_v3(Object success) {
        KcMoreListBean succ = (KcMoreListBean) success;
        if (succ.isSuccess()) {
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(succ.getResult());
            tjAdapter.notifyDataSetChanged();
            // Auto-open needs exactly one result, isStudy equal to "1", x still 0 and a non-empty
            // classId; x is then set to 1 before the screen starts.
            if(mfList.size()==1){
                if("1".equals(mfList.get(0).getIsStudy())&&x==0){
                    if(!"".equals(mfList.get(0).getClassId())) {
                        x=1;
                        // An isAudio of "1" opens KechengXqYinpinActivity and any other value
                        // opens KechengXqActivity. Both get the same bundle under the "data"
                        // extra, with isStudy and isMulu fixed to "1".
                        if ("1".equals(mfList.get(0).getIsAudio())) {
                            //声音
                            Intent intent = new Intent(MyKc4Activity.this, KechengXqYinpinActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("classId", mfList.get(0).getClassId());
                            bundle.putString("isStudy", "1");
                            bundle.putString("isMulu", "1");
                            bundle.putString("isAudio", mfList.get(0).getIsAudio());
                            bundle.putString("id", mfList.get(0).getId());
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyKc4Activity.this, KechengXqActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("classId", mfList.get(0).getClassId());
                            bundle.putString("isStudy", "1");
                            bundle.putString("isMulu", "1");
                            bundle.putString("isAudio", mfList.get(0).getIsAudio());
                            bundle.putString("id", mfList.get(0).getId());
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        }
                    }
                }
            }

        } else
            UIUtils.showToastSafe(succ.getMsg());
    }
    /**
     * Set to 1 after the first automatic open; because onResume searches again when the user comes
     * back, this keeps the same detail screen from opening repeatedly.
     */
    int x=0;


    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable error) {
        super.onFaild(requestCode, isNetError, error);
        dismissDialog();
        // Ends the spinner and dialog on failure; the list is left unchanged.
        scrollView.onRefreshComplete();

    }




}
