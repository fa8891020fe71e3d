/*
 * Shows a two-column staggered grid of board items loaded page by page through LoginPre, inside a
 * pull-to-refresh scroll view. initView creates the presenter and finds the scroll view, and
 * initData uses both to wire up the adapter, item taps, like taps and the pull handlers. Every
 * load goes through getDataList, and results come back through success or onFaild, which close the
 * refresh indicator and the progress dialog. Tag 278 merges a page into mfList and tag 275 shows a
 * toast. onResume restarts from page 1, so the list is reloaded each time the screen comes back.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.BanXueDetailActivity;
import com.dalvirex.shufa.adapter.HomeZhanbanAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.myview.FullyStaggeredGridLayoutManager;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeZhanbanActivity extends ShufaActivity {

    /**
     * Backing list handed to the adapter. It is only changed in place: cleared on page 1 and
     * appended to otherwise, then the adapter is notified.
     */
    private List<BanXueListBean.ResultBean> mfList = new ArrayList<>();
    private HomeZhanbanAdapter suCaiKuAdapter;
    private FullyStaggeredGridLayoutManager fullyStaggeredGridLayoutManager = null;
    /**
     * Page number sent with each request, starting at 1. The pull-up check assumes pages of 10
     * items.
     */
    private int page=1;
    private LoginPre loginPre;

    @Override
    public void initData() {
        setTitleText("作品展板");
        fullyStaggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleView1.setLayoutManager(fullyStaggeredGridLayoutManager);
        suCaiKuAdapter = new HomeZhanbanAdapter(mfList, new HomeZhanbanAdapter.AdapterClick() {
            @Override
            public void onItemLikeClick(int position) {
                // Liking needs a logged-in user; when isLogin_v returns false, no request is sent.
                if(!LjUtils.isLogin_v(HomeZhanbanActivity.this)){
                    return;
                }
                loginPre.AddLike(mfList.get(position).getId(),"0");
            }
        });
        recycleView1.setAdapter(suCaiKuAdapter);

        // Turned off so the outer pull-to-refresh scroll view does the scrolling for the grid
        // nested inside it.
        recycleView1.setNestedScrollingEnabled(false);

        suCaiKuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent=new Intent(HomeZhanbanActivity.this, BanXueDetailActivity.class);
                    Bundle bundle=new Bundle();
                    // The tapped bean is put under key bean inside a Bundle, which is stored as
                    // the extra data, so the item must be Serializable for this cast.
                    bundle.putSerializable("bean", (Serializable) mfList.get(position));
                    intent.putExtra("data", bundle);
                    startActivity(intent);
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
                // Fewer items than full pages means the last page has already been loaded
                if(mfList.size()<page*10){
                    // For example, on page 2 with 17 items, 17 < 20, so no request is sent and the
                    // spinner is just closed after one second. With 20 items, page becomes 3 and
                    // the next page is loaded.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    },1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                }else{
                    page++;
                    getDataList();
                }
            }
        });
    }

    PullToRefreshScrollView scrollView;

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
        scrollView =  findViewById(R.id.pullto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes showNoteList clear the list, so coming back to the screen
        // replaces the data rather than appending to it.
        page=1;
        getDataList();
    }

    public void getDataList(){
        showDialog( null);
        loginPre.getNoteList("" + page, "1");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_home_zhanban;
    }

    @Override
    public void success(Object result, int tag) {
        // Closed for every tag before dispatching, so a like result also ends any pending pull
        // refresh.
        dismissDialog();
        scrollView.onRefreshComplete();
        super.success(result, tag);
        switch (tag) {
            case 275: {
                showResult(result);
            }
            break;
            case 278: {
                showNoteList(result);
            }
            break;
        }
    }

    private void showResult(Object result) {
        BaseBean bean=(BaseBean)result;
        UIUtils.showToastSafe(bean.isSuccess()?"操作成功":bean.getMsg());
    }

    @Override
    public void onFaild(int errorNo, boolean strMsg, Throwable t) {
        dismissDialog();
        super.onFaild(errorNo, strMsg, t);
        scrollView.onRefreshComplete();
    }

    private void showNoteList(Object result) {
        BanXueListBean bean=(BanXueListBean) result;
        if(bean.isSuccess()){
            // Only the first page clears the old items; later pages append to what is already
            // shown.
            if(page==1){
                mfList.clear();
            }
            mfList.addAll(bean.getResult());
            suCaiKuAdapter.notifyDataSetChanged();
            setNumTip(mfList.size());
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;
}
