/*
 * Lists replies to the user's posts, fetched page by page from LoginPre into dataSource and shown
 * through Pinglun2Adapter inside a pull-to-refresh scroll view. initView creates loginPre and
 * finds scrollView. initData then hides the linear layout, starts the first load, and wires up
 * item clicks and pull gestures. Replies come back through success or onFaild, which both close
 * the dialog and the refresh spinner. Tapping a row opens GcPinglunActivity for that post.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.GcPinglunActivity;
import com.dalvirex.shufa.adapter.Pinglun2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.Pinglun2Bean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class MyPinglunActivity extends ShufaActivity {

    @Bind(R.id.listView)
    MyListView listView;

    @Bind(R.id.linear)
    LinearLayout linear;

    PullToRefreshScrollView scrollView;

    Pinglun2Adapter adapter;

    List<Pinglun2Bean.ResultBean> dataSource = new ArrayList<>();
    LoginPre loginPre;

    //页码
    int page = 1;

    @Override
    public void initData() {
        setTitleText("帖子评论回复");
        linear.setVisibility(View.GONE);
        getDataList();
        adapter = new Pinglun2Adapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The row's id and flag are passed to GcPinglunActivity under the keys id and
                // type.
                bundle.putString("id", dataSource.get(position).getId());
                bundle.putString("type", dataSource.get(position).getFlag());
                gotoActivity(GcPinglunActivity.class, bundle);
            }
        });

        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Same 10-rows-per-page check as elsewhere. With 30 rows on page 3 the last page
                // was full, so page becomes 4 and another load starts; with 25 rows it stops and
                // shows a no-more-data toast.
                if (dataSource.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page++;
                    getDataList();
                }

            }
        });
    }

    @Override
    public void initView() {

        loginPre = new LoginPre(this);

        // scrollView is looked up by hand because the view binder only binds listView and linear.
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gc_pingjia;
    }

    public void getDataList() {
        showDialog(null);
        loginPre.getApplyMyMsgList(page + "");
    }

    @Override
    public void success(Object result, int method) {
        super.success(result, method);
        dismissDialog();
        // This runs before the method switch, so the spinner stops even for replies this screen
        // does not handle.
        scrollView.onRefreshComplete();
        switch (method) {
            case 158:
                Pinglun2Bean bean = (Pinglun2Bean) result;
                if (bean.isSuccess()) {
                    // Page 1 replaces the list, so a pull-down refresh does not duplicate rows;
                    // higher pages are appended.
                    if (page == 1) {
                        dataSource.clear();
                    }
                    dataSource.addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }

                break;

        }
    }

    @Override
    public void onFaild(int code, boolean showExceptionMessage, Throwable ex) {
        super.onFaild(code, showExceptionMessage, ex);
        dismissDialog();
        // Without this the pull-to-refresh header would stay in its refreshing state after a
        // failed request.
        scrollView.onRefreshComplete();
    }
}
