/*
 * Searches courses by name, starting from a term passed in by the caller, and pages through the
 * results ten at a time. The user marks one course, which is handed back to the caller.
 * setLayoutId reads the launch bundle, and initView creates the presenter and the pull-to-refresh
 * container. initData puts the term in the search box, wires the listeners and the adapter, and
 * sends the first request. Every request goes through getDataList to LoginPre.getCourseByName, and
 * replies come back through success or onFaild. login_v3 merges each page into mfList, the list
 * the adapter shows; select marks the chosen row, and onClickSubmit reads the marks back.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KechengListScCallBack;
import com.dalvirex.shufa.adapter.KechengTjAdapter;
import com.dalvirex.shufa.base.Shufa4Activity;
import com.dalvirex.shufa.bean.CourseSousuoListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程快速搜索
 *
 */

public class SousuoKechengListActivity extends Shufa4Activity implements KechengListScCallBack{


    /**
     * Shares mfList with this activity, so each change to mfList is followed by
     * notifyDataSetChanged.
     */
    KechengTjAdapter tjAdapter;
    @Bind(R.id.tuijianView)
    MyListView tjListview;

    /**
     * Not bound by ButterKnife; initView looks it up by id.
     */
    PullToRefreshScrollView scrollView;

    @Bind(R.id.search_edit)
    EditText search_edit;

    /**
     * Holds every page loaded so far for the current keyword; page 1 replaces it and later pages
     * append.
     */
    List<CourseSousuoListBean.ResultBean.ListBean> mfList=new ArrayList<>();

    LoginPre loginPre;

    /**
     * Used only to choose the layout in setLayoutId.
     */
    String goodsType="";


    /**
     * Starts as the bundle's "sousuo" value, then is replaced by the search box text each time
     * getDataList runs.
     */
    String keyword="";
    /**
     * 1-based number of the last requested page; every new search or pull-down resets it to 1.
     */
    int page=1;

    /**
     * Sent unchanged with every request.
     */
    private  String xueyuanid="";

    /**
     * Besides choosing the layout, this reads the launch extras; with no "data" bundle all three
     * values stay empty and the plain layout is used.
     */
    @Override
    public int setLayoutId() {
        Bundle bundle=getIntent().getBundleExtra("data");
        if(bundle!=null){
            goodsType=bundle.getString("type","");
            keyword=bundle.getString("sousuo","");
            xueyuanid=bundle.getString("xueyuanid","");
        }
        if(!TextUtils.isEmpty(goodsType)){
            return R.layout.activity_sousuo_kecheng_next2;
        }
        return R.layout.activity_sousuo_kecheng_next;
    }

    /**
     * Relies on search_edit being bound and on loginPre and scrollView being set in initView,
     * since the first request is sent from here.
     */
    @Override
    public void initData() {
        //设置状态栏颜色
        setStatusBarBgColor(Color.parseColor("#ffffff"));

        // The term this screen was opened with stands in the search box, which getDataList reads.
        search_edit.setText(keyword);
        // Loads page 1 for the initial term.
        getDataList();
        search_edit.setHint("搜索课程");
        search_edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 修改回车键功能
                // 按下完成按钮
                if (keyCode == KeyEvent.KEYCODE_ENTER & event.getAction() == KeyEvent.ACTION_UP) {
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            SousuoKechengListActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // A new search starts again at page 1, so login_v3 clears the old results.
                    page=1;
                    getDataList();
                }
                // Returns false so the key event is not consumed and the EditText still handles
                // it.
                return false;
            }
        });
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action also restarts from page 1, and returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page=1;
                    getDataList();
                    return true;
                }
                return false;
            }
        });

        tjAdapter=new KechengTjAdapter(mfList,this);
        tjListview.setAdapter(tjAdapter);

        tjListview.setDivider(null);
        // BOTH lets a pull-down reload page 1 and a pull-up load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page=1;
                getDataList();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

                // A full page is taken as 10 items. With page 2 and 17 rows, 17 < 20, so no
                // request is made. With 20 rows, page becomes 3.
                if (mfList.size() < page * 10) {
                    // No request goes out here, so success and onFaild will not close the
                    // indicator; it is closed after 1000 ms instead.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page++;
                getDataList();
            }
        });

    }

    /**
     * Returns the marked courses as comma-joined names and ids under "kechengname" and "kechengid"
     * with RESULT_OK; both are empty strings when nothing is marked.
     */
    @OnClick(R.id.submitbtn)
    public void onClickSubmit() {

        Intent intent = new Intent();
        String kechengName = getKechengName();
        String kechengId = getKechengId();
        intent.putExtra("kechengname", kechengName);
        intent.putExtra("kechengid", kechengId);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * 获取已经选择的课程名称
     *
     */
    private String getKechengName() {

        String htname="";

        for(int i=0;i<mfList.size();i++){

            // Any row whose isCollect is not "0" counts as chosen; getIsCollect must not return
            // null, since equals is called on it.
            if(!mfList.get(i).getIsCollect().equals("0")){
                htname+=mfList.get(i).getCourseName()+",";
            }

        }


        // Every added name ends in a comma, so the last character is cut: "A,B," becomes "A,B".
        // With nothing chosen, "" is returned.
        if(htname.contains(",")){
            return htname.substring(0,htname.length()-1);
        }

        return htname;
    }
    /**
     * 获取已经选择的课程Id
     *
     */
    private String getKechengId() {


        String htId="";

        for(int i=0;i<mfList.size();i++){

            // Uses the same test as getKechengName, so the ids line up position by position with
            // the names.
            if(!mfList.get(i).getIsCollect().equals("0")){
                htId+=mfList.get(i).getId()+",";
            }

        }


        // Cuts the trailing comma, for example "12,30," to "12,30".
        if(htId.contains(",")){
            return htId.substring(0,htId.length()-1);
        }

        return htId;
    }

    /**
     * Creates the presenter whose replies arrive in success and onFaild, and finds the refresh
     * container that initData then configures.
     */
    @Override
    public void initView() {

        loginPre = new LoginPre(this);

        scrollView = (PullToRefreshScrollView) this.findViewById(R.id.pullto);

    }

    /**
     * 按关键字分页搜索课程
     *
     */
    public void getDataList() {
        // Both branches yield the box's text, so keyword always matches the search box when a
        // request goes out.
        keyword=TextUtils.isEmpty(search_edit.getText().toString())?"":search_edit.getText().toString();

        // The dialog opened here is closed in success or onFaild.
        showDialog(null);
        // The page number is sent as a string; success acts only on code 303, which login_v3
        // parses.
        loginPre.getCourseByName(keyword,page+"",xueyuanid);
    }


    @OnClick(R.id.quxiaoBtn)
    public void quxiao() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no extras.
        finish();
    }

    /**
     * 访问成功 code  标识
     */
    @Override
    public void success(Object object, int code) {
        // The indicator and dialog are closed for every reply code before dispatching; codes other
        // than 303 are ignored here.
        super.success(object, code);
        scrollView.onRefreshComplete();
        dismissDialog();

        switch (code){

            case 303:  //课程快速搜索
                login_v3(object);
                break;
        }
    }
    /**
     * 课程快速搜索
     */
    private void login_v3(Object object) {

        // Unchecked cast, so a reply with code 303 must carry a CourseSousuoListBean.
        CourseSousuoListBean bean= (CourseSousuoListBean) object;
        if(bean.isSuccess()){

            // Page 1 replaces the list and later pages append. On a failed result the list stays
            // as it was and the server message is shown.
            if(page==1){
                mfList.clear();
            }

            mfList.addAll(bean.getResult().getList());
            tjAdapter.notifyDataSetChanged();

            }else{
                UIUtils.showToastSafe(bean.getMsg());
            }

    }

    /**
     * 访问失败 code  标识
     */
    @Override
    public void onFaild(int code, boolean connectFaild, Throwable throwable) {
        // Closes the dialog and the refresh indicator; page and mfList are left as they were.
        super.onFaild(code, connectFaild, throwable);
        dismissDialog();
        scrollView.onRefreshComplete();
    }


    /**
     * Index of the row last chosen in select.
     */
    int  scPos=0;
    /**
     * 课程列表选择
     */
    @Override
    public void select(int pos, RadioButton rbtn) {

        // Nothing changes unless LjUtils.isLogin_v returns true.
        if(LjUtils.isLogin_v(this)){
            scPos=pos;
            // Marks only the row at pos with "1" and every other row with "0", so submit then
            // yields one name and id; a pos outside the list clears them all.
            for(int i=0;i<mfList.size();i++){
                if(i==scPos){
                    mfList.get(i).setIsCollect("1");
                }else
                mfList.get(i).setIsCollect("0");
            }

            tjAdapter.notifyDataSetChanged();

        }

    }
}
