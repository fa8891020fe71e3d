/*
 * Shows the course list returned for a search string passed in the launching intent. Each resume
 * and each pull-down shows a progress dialog and sends the string through LoginPre. The reply
 * comes back through success with tag 192, which closes the dialog and the refresh indicator and
 * replaces the rows shown by Ksjc3Adapter. When the reply holds exactly one course the student can
 * study, the matching detail screen opens once.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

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

import java.util.ArrayList;
import java.util.List;

public class KcList2Activity extends ShufaActivity {
    LoginPre loginPre;
    @Bind(R.id.tuijianView)
    MyListView tjListview;
    /**
     * Assigned in initView and used by initData, so initView must run before initData.
     */
    PullToRefreshScrollView scrollView;
    Ksjc3Adapter tjAdapter;
    List<RecommendListBean> mfList= new ArrayList<RecommendListBean>();
    String content="";
    /**
     * Set to 1 after the first automatic jump to a detail screen; onResume reloads on every
     * return, so without this the jump would fire again each time the user backs out of the detail
     * screen.
     */
    int x=0;

    @Override
    protected void onResume() {
        super.onResume();
        getDataList();

    }
    @Override
    public void initData() {
        setTitleText("搜索结果");
        Intent intent = getIntent();
        if (intent != null) {
            content=intent.getStringExtra("content");
        }


        // The adapter wraps mfList itself, so login_v3 changes that list in place and then
        // notifies the adapter instead of building a new one.
        tjAdapter=new Ksjc3Adapter(mfList);
        tjListview.setAdapter(tjAdapter);
        tjListview.setDivider(null);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {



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

        // The dialog is closed in success or onFaild, whichever the request ends with.
        showDialog(null);
        loginPre.scanQrCode2(content);

    }


    @Override
    public void success(Object object, int tag) {
        super.success(object, tag);
        scrollView.onRefreshComplete();
        dismissDialog();
        switch (tag){
            case 192:
                login_v3(object);
                break;

        }

    }
    private void login_v3(Object object){
        KcMoreListBean bean= (KcMoreListBean) object;
        // Only a successful reply replaces the list; otherwise the old rows stay and the server's
        // message is shown.
        if(bean.isSuccess()){
            mfList.clear();
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
            // Auto-opens only when there is exactly one result, its isStudy is "1", its classId is
            // non-empty and no jump has happened yet; e.g. two results, or one with isStudy "0",
            // just stay listed.
            if(mfList.size()==1){
                if("1".equals(mfList.get(0).getIsStudy())&&x==0&&!"".equals(mfList.get(0).getClassId())){
                    x=1;
                    // isAudio "1" opens the audio detail screen and any other value the regular
                    // one; both receive the same bundle under "data", with isStudy and isMulu
                    // fixed to "1".
                    if("1".equals(mfList.get(0).getIsAudio())){
                        Intent intent=new Intent(this, KechengXqYinpinActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId",mfList.get(0).getClassId());
                        bundle.putString("isStudy","1");
                        bundle.putString("isMulu","1");
                        bundle.putString("isAudio",mfList.get(0).getIsAudio());
                        bundle.putString("id",mfList.get(0).getId());
                        intent.putExtra("data", bundle);

                        startActivity(intent);
                    }else {
                        Intent intent=new Intent(this, KechengXqActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("classId",mfList.get(0).getClassId());
                        bundle.putString("isStudy","1");
                        bundle.putString("isMulu","1");
                        bundle.putString("isAudio",mfList.get(0).getIsAudio());
                        bundle.putString("id",mfList.get(0).getId());
                        intent.putExtra("data", bundle);

                        startActivity(intent);
                    }

                }

            }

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
