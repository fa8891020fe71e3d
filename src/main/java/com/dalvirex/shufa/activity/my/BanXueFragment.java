/*
 * Shows a paged list in a RecyclerView inside a pull-to-refresh scroll view, and handles each
 * row's open, favourite, like and delete actions through BanXueAdapter's callback interface. Pages
 * are requested through loginPre.getNoteList using the shared page counter. Every reply returns
 * through success or onFaild, which close the loading dialog and the refresh state and then
 * dispatch on request code. Pull-down and onResume reload from page 1, pull-up advances only when
 * the last page was full, and a failed page load moves the counter back.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.BanXueDetailActivity;
import com.dalvirex.shufa.adapter.BanXueAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class BanXueFragment extends ShufaFragment implements BanXueAdapter.MyOnClickListener {

    private BanXueAdapter tjAdapter;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified, so
     * this instance must stay the one the adapter holds.
     */
    private List<BanXueListBean.ResultBean> mfList = new ArrayList<>();
    private LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_banxue;
    }

    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;

    PullToRefreshScrollView scrollView;

    @Override
    public void initData(View rootView) {

        recycleView1.setLayoutManager(new LinearLayoutManager(getContext()));
        tjAdapter = new BanXueAdapter(getContext(), mfList,this);
        recycleView1.setAdapter(tjAdapter);
        // Nested scrolling is turned off so that scrolling is left to the outer
        // PullToRefreshScrollView, which carries the pull gestures.
        recycleView1.setNestedScrollingEnabled(false);//禁用滚动

        // BOTH enables pull-down to reload and pull-up to load more.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A full page holds 10 rows, so fewer than page * 10 rows means the last page came
                // back short. For example, with page 2 and 17 rows, 17 < 20 and no request is
                // made. The indicator is then closed after 1000 ms, because no reply will arrive
                // to close it.
                if (mfList.size() < page * 10) {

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
    public void initView(View rootView) {
        loginPre = new LoginPre(this);
        // scrollView is looked up by hand here rather than bound, so it is ready when initData
        // sets its mode and listener.
        scrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.pullto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume also refreshes the list after returning from
        // AddBanXueActivity or the detail screen.
        page = 1;
        getDataList();
    }

    public void getDataList() {
        showDialog(null);
        // The second argument is always "0". The reply is handled under code 278, which login_v4
        // casts to BanXueListBean.
        loginPre.getNoteList(page + "", "0");
    }


    @OnClick(R.id.iv_fabu)
    public void toTijiao() {
         gotoActivity(AddBanXueActivity.class,null);
    }

    private int page = 1;

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, BanXueDetailActivity.class);
        Bundle bundle = new Bundle();
        // The row bean is nested in a Bundle under "bean", and that Bundle is put under "data", so
        // BanXueDetailActivity has to unwrap both levels.
        bundle.putSerializable("bean", mfList.get(position));
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    public void shoucang(int position, TextView tv) {
        showDialog(null);
        loginPre.AddCollect(mfList.get(position).getId());
        // The star count and selected state are flipped locally right after the request is sent,
        // without waiting for the reply. Only the bean and the passed TextView change; the adapter
        // is not notified.
        if (mfList.get(position).getIsStar() == 1) {
            mfList.get(position).setStarNum(mfList.get(position).getStarNum() - 1);
            mfList.get(position).setIsStar(0);
            tv.setSelected(false);
        } else {
            mfList.get(position).setStarNum(mfList.get(position).getStarNum() + 1);
            mfList.get(position).setIsStar(1);
            tv.setSelected(true);
        }
        tv.setText(mfList.get(position).getStarNum() + "");
    }

    @Override
    public void delete(final int position) {
        DialogUtils.showDialog2(getActivity(), "确定", "删除笔记", "确定删除该笔记？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(null);
                        // The position is read when OK is tapped. On success, login_v2 reloads
                        // page 1 instead of removing the row locally.
                        loginPre.delNote(mfList.get(position).getId());
                        DialogUtils.disMissDialog();
                    }
                }
                , new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.disMissDialog();
                    }
                });
    }

    @Override
    public void dianzan(int position, TextView tv) {
        showDialog(null);
        loginPre.AddLike(mfList.get(position).getId(), "0");

        // Same local toggle as in shoucang, applied to the like count and isLike.
        if (mfList.get(position).getIsLike() == 1) {
            mfList.get(position).setLikeNum(mfList.get(position).getLikeNum() - 1);
            mfList.get(position).setIsLike(0);
            tv.setSelected(false);
        } else {
            mfList.get(position).setLikeNum(mfList.get(position).getLikeNum() + 1);
            mfList.get(position).setIsLike(1);
            tv.setSelected(true);
        }
        tv.setText(mfList.get(position).getLikeNum() + "");
    }

    @Override
    public void success(Object result, int requestCode) {
        dismissDialog();
        // The dialog and refresh indicator are closed before dispatch, so every reply, handled or
        // not, ends the loading state.
        scrollView.onRefreshComplete();
        super.success(result, requestCode);
        switch (requestCode) {
            case 281:
                login_v2(result);
                break;
            // Codes 273 and 275 share a handler that only shows a toast, since the counts were
            // already changed locally.
            case 273:
            case 275:
                login_v(result);
                break;
            case 278:
                login_v4(result);
                break;
        }
    }

    private void login_v2(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("删除成功");
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object result) {
        BanXueListBean bean = (BanXueListBean) result;
        if (bean.isSuccess()) {
            // later pages are appended to the loaded ones
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
            setNumTip(mfList.size());
        } else {
            // A failed page load undoes the increment from onPullUpToRefresh, so the next pull-up
            // asks for the same page again. Page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean success, Throwable errorMsg) {
        dismissDialog();
        super.onFaild(requestCode, success, errorMsg);
        // Only code 278 adjusts page, for the same reason as in login_v4. For example, a failed
        // load of page 3 sets page back to 2, and the next pull-up retries page 3.
        if (requestCode == 278 && page > 1) {
            page--;
        }
        scrollView.onRefreshComplete();
    }
}
