/*
 * Lists the user's own classes page by page inside a pull-to-refresh scroll view. Rows come from
 * LoginPre.getMyGroupList, and the results arrive in success under flag 224. The shared page
 * counter is reset to 1 on resume and on pull-down, raised on pull-up and rolled back when a later
 * page fails. Page 1 replaces the list and later pages are appended. Tapping a row opens that
 * class's group chat.
 */
package com.dalvirex.shufa.activity.banji;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Banji2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.Banji2Bean;
import com.dalvirex.shufa.bean.CsbjListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MyBanjiList2Activity extends ShufaActivity {


    @Bind(R.id.dtListView)
    MyListView dtListView;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    Banji2Adapter tjAdapter;
    List<CsbjListBean> dtList = new ArrayList<>();//我的班级列表
    /**
     * 1-based page number; the pull-up check assumes up to 10 rows per page.
     */
    int page =1;//当前页

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to this screen.
        page = 1;
        getData();
    }

    @Override
    public int setLayoutId()
    {
        return R.layout.activity_gc_list;
    }

    @Override
    public void initData() {
        setTitleText("我的班级列表");

        tjAdapter = new Banji2Adapter(dtList);
        dtListView.setAdapter(tjAdapter);
        // Same chat setup as the fragment's class list: refresh the user and group caches, connect
        // with the stored token, then open the group chat.
        dtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String uid = (String) SharePreferencesUtils.get("uid", "");
                String userName = (String) SharePreferencesUtils.get("name", "");
                String avatar = (String) SharePreferencesUtils.get("touxiang", "");
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(uid,userName, Uri.parse(avatar)));

                RongIM.getInstance().refreshGroupInfoCache(new Group(dtList.get(position).getId(),
                        dtList.get(position).getGroupName(),
                        Uri.parse("http://m.app.example/handWriting/" +
                                dtList.get(position).getGroupImg())));

                String token = (String) SharePreferencesUtils.get("rongyunToken", "");
                MyApp.getMyApp().connect(token);

                RongIM.getInstance().startGroupChat(
                        MyBanjiList2Activity.this,
                        dtList.get(position).getId(),
                        dtList.get(position).getGroupName());

            }
        });
        // BOTH enables pull-down to reload and pull-up to load the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page=1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A page shorter than 10 rows means there is no more data: on page 2 with 15 rows,
                // 15 < 20 stops here, while with 20 rows page 3 is requested.
                if(dtList.size() < page*10)
                {
                    // No request is made on this path, so nothing else would end the refresh
                    // state; it is ended after 1000 ms.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else
                {
                    page++;
                    getData();
                }
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        // Looked up by hand rather than bound; initData calls setMode on it, so it must be
        // assigned before initData runs.
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }



    public void getData()
    {
        showDialog(null);
        // The page number is sent as a string.
        loginPre.getMyGroupList(page+"");
    }

    @Override
    public void success(Object o, int flag) {
        super.success(o, flag);
        dismissDialog();
        // The refresh state ends on every success, whatever the flag.
        scrollView.onRefreshComplete();
        switch (flag)
        {
            case 224:
                login_v3(o);
                break;
        }

    }


    private void login_v3(Object o) {
        Banji2Bean bean = (Banji2Bean) o;
        if(bean.isSuccess())
        {
            // Page 1 replaces the rows; later pages are appended to those already shown.
            if(page == 1)
            {
                dtList.clear();
            }
            dtList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
        } else {
            // A failed later page steps back so the next pull-up asks for the same page again;
            // page 1 never drops below 1.
            if(page > 1)
            {
                page--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int flag, boolean is, Throwable throwable) {
        super.onFaild(flag, is, throwable);
        dismissDialog();
        // Same rollback for a failed request, applied only to this screen's flag 224.
        if(flag == 224 && page > 1)
        {
            page--;
        }
        scrollView.onRefreshComplete();
    }


}
