/*
 * Lists the current user's own posts in pages of ten inside a pull-to-refresh scroll view. Tapping
 * a post opens its detail screen, and a swipe menu deletes it. Every resume reloads page 1, so
 * changes made elsewhere show up on return. Requests go through loginPre; success and onFaild
 * clear the dialog and the refresh indicator, then route by response id to the list merge or to
 * the delete result. A delete that succeeds reloads page 1.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Jiaoliu2Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.JiaoliuListBean;
import com.dalvirex.shufa.bean.StudyListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class Jiaoliu2Activity extends ShufaActivity {
    Jiaoliu2Adapter adapter;
    @Bind(R.id.listView)
    SwipeMenuListView listView;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    /**
     * Shared with the adapter. Positions from item clicks and swipe menus index straight into this
     * list.
     */
    List<StudyListBean> dataSource = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Needs loginPre, created in initView, to exist before the first resume.
        page = 1;
        getData();
    }

    @Override
    public void initData() {
        setTitleText("我的发布");
        adapter = new Jiaoliu2Adapter(this, dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Jiaoliu2Activity.this, DongtaiXqActivity.class);
                Bundle bundle = new Bundle();
                // The whole post object is passed as a Serializable under "bean" inside the "data"
                // bundle.
                bundle.putSerializable("bean", dataSource.get(position));
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // Uses the same ten-per-page end test as the other lists. For example, 25 items on
                // page 3 is below 30, so no request is made and the indicator closes after one
                // second.
                if (dataSource.size() < page * 10) {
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
                getData();
            }
        });
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(Jiaoliu2Activity.this); // create "delete" item
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFC, 0x35, 0x35))); // set item background
                // The width is 90 dp converted to pixels, so the button keeps its size across
                // screen densities.
                deleteItem.setWidth(dp2px(90)); // set item width
                deleteItem.setTitle("删除"); // set item title
                deleteItem.setTitleSize(14); // set item title fontsize
                deleteItem.setTitleColor(Color.WHITE); // set item title font color
                menu.addMenuItem(deleteItem); // add to menu
            }
        };
        listView.setMenuCreator(swipeMenuCreator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                showDialog(null);
                // The result comes back through success to login_v4.
                loginPre.delMyFabu(dataSource.get(position).getId());
                return false;
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    private int dp2px(int dp) {
        // Scales dp by the display density and truncates the result. At density 1.5, 90 dp gives
        // 135 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    int page = 1;

    public void getData() {
        showDialog(null);
        loginPre.getMyFabu(page + "");
    }

    @Override
    public void success(Object data, int whichApi) {
        super.success(data, whichApi);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (whichApi) {
            case 132:
                login_v3(data);
                break;
            case 230:
                login_v4(data);
                break;
        }
    }

    private void login_v4(Object data) {
        BaseBean mBean = (BaseBean) data;
        if (mBean.isSuccess()) {
            UIUtils.showToastSafe("删除成功");
            // Reloading from page 1 rebuilds the whole list, so positions stay in step after the
            // removal.
            page = 1;
            getData();
        } else {
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }


    private void login_v3(Object data) {
        JiaoliuListBean mBean = (JiaoliuListBean) data;
        if (mBean.isSuccess()) {
            if (page == 1) {
                dataSource.clear();
            }
            dataSource.addAll(mBean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the page++ from the pull-up, so the next pull-up asks for the same page
            // again.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    @Override
    public void onFaild(int whichApi, boolean isOnCallback, Throwable ex) {
        super.onFaild(whichApi, isOnCallback, ex);
        // Only list failures roll the page back. For example, a failed page 3 leaves page at 2,
        // while page 1 never drops to 0.
        if (whichApi == 132 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_jiaoliu2;
    }
}
