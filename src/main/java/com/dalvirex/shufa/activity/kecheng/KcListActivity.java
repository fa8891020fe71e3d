/*
 * Shows a paged list of courses for the id and title passed in the launching intent. getDataList
 * requests the current page through LoginPre; the reply arrives in success with tag 138, and
 * login_v3 either replaces the list for page 1 or appends to it. Resume and pull-down restart at
 * page 1, while pull-up moves to the next page only when the last one came back full.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Intent;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Ksjc3Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.KcMoreListBean;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

//更多课程
public class KcListActivity extends ShufaActivity {
    LoginPre loginPre;
    @Bind(R.id.tuijianView)
    MyListView tjListview;
    PullToRefreshScrollView scrollView;
    Ksjc3Adapter tjAdapter;
    List<RecommendListBean> mfList= new ArrayList<RecommendListBean>();
    String id="";
    /**
     * One-based page number, sent as a string; each page is treated as holding 10 rows.
     */
    int page=1;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume starting again from the first page.
        page=1;
        getDataList();

    }
    @Override
    public void initData() {
        setTitleText("毛笔楷书基础");
        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the fixed default title with the intent's "name" extra.
            setTitleText(intent.getStringExtra("name"));
            id=intent.getStringExtra("id");
        }


        tjAdapter=new Ksjc3Adapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        // BOTH turns on the pull-up gesture as well as pull-down, and pull-up drives the paging
        // below.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page=1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A list shorter than page*10 means the last page came back short, so no request
                // is made; e.g. on page 2 with 17 rows, 17 < 20 ends paging, while 20 rows moves
                // on to page 3.
                if(mfList.size()<page*10){
                    // No reply will arrive to close the refresh indicator, so it is closed here
                    // after one second.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    },1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                }else {
                    page++;
                    getDataList();
                }

            }
        });


    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
        scrollView=(PullToRefreshScrollView) findViewById(R.id.pullto);


    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_ksjc2;
    }
    public void getDataList(){

        showDialog(null);
        loginPre.getKcMoreList(id,""+page);

    }


    @Override
    public void success(Object object, int tag) {
        super.success(object, tag);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (tag){
            case 138:
                login_v3(object);
                break;

        }

    }
    private void login_v3(Object object){
       KcMoreListBean bean= (KcMoreListBean) object;
        if(bean.isSuccess()){
            // Later pages are appended to the rows already shown; only page 1 starts from an empty
            // list.
            if(page==1) mfList.clear();
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();

        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int tag, boolean is, Throwable error) {
        super.onFaild(tag, is, error);
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
