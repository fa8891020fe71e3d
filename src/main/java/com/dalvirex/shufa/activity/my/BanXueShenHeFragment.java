/*
 * Shows a paged pull-to-refresh list of notes for the uid passed to instance(), fetched through
 * LoginPre behind a loading dialog and drawn by a BanXueAdapter over mfList. Every response
 * arrives in success() or onFaild(), and both close the dialog and the refresh spinner. success()
 * then routes by code: code 278 fills the list, and code 281 reloads from page 1 after a delete.
 * Item clicks open a detail screen, while star and like taps send a request and flip the item's
 * local count and state at once. The page counter goes back to 1 on pull-down, onResume and a
 * successful delete, and pull-up raises it only when the last page came back full.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.BanXueDetail2Activity;
import com.dalvirex.shufa.adapter.BanXueAdapter;
import com.dalvirex.shufa.base.Logger;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.BanXueListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class BanXueShenHeFragment extends ShufaFragment implements BanXueAdapter.MyOnClickListener {

    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;
    /**
     * Not bound by Butter Knife; initView looks it up by id, so it stays null until initView has
     * run.
     */
    PullToRefreshScrollView scrollView;

    private BanXueAdapter tjAdapter;
    private String uid;
    /**
     * Handed to the adapter in initData; loads clear or extend it and then notify the adapter, and
     * the click handlers index into it by adapter position.
     */
    private List<BanXueListBean.ResultBean> mfList = new ArrayList<>();
    private LoginPre loginPre;

    /**
     * 1-based page number sent with each list request; the pull-up check assumes pages of 10
     * items.
     */
    private int page = 1;

    /**
     * Puts uid in the fragment arguments, where initData reads it back.
     */
    public static BanXueShenHeFragment instance(String uid) {
        BanXueShenHeFragment fragment = new BanXueShenHeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(View view) {
        // With no arguments uid stays null; with arguments but no uid key it becomes an empty
        // string.
        if (getArguments() != null) {
            uid = getArguments().getString("uid", "");
        }
        Logger.e("uid：" + uid);
        recycleView1.setLayoutManager(new LinearLayoutManager(getContext()));
        tjAdapter = new BanXueAdapter(getContext(), mfList, this);
        recycleView1.setAdapter(tjAdapter);
        // Lets the enclosing PullToRefreshScrollView handle the scrolling for the list.
        recycleView1.setNestedScrollingEnabled(false);

        // BOTH turns on pull-down (reload page 1) and pull-up (next page); this uses scrollView,
        // so initView must have run first.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                int totalsize = mfList.size();
                // A short last page means there is no more data: with page 2 and 17 items, 17 < 20
                // stops here; with 20 items the request for page 3 goes out.
                if (totalsize < page * 10) {
                    // The spinner is closed after a delay here because no request is sent, so
                    // neither success nor onFaild will close it.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000);
                    UIUtils.showToastSafe("已经没有更多数据了");
                    return;
                }
                page = page + 1;
                getDataList();
            }
        });
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_banxue_shenhe;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so the list is fetched again
        // whenever it comes back to the foreground.
        page = 1;
        getDataList();
    }

    /**
     * The reply comes back through success (code 278 for the list) or onFaild, and both dismiss
     * the dialog shown here.
     */
    public void getDataList() {
        showDialog(null);
        loginPre.pendingNoteList(page + "", uid);
    }

    @Override
    public void onItemClick(int position) {
        Intent detailIntent = new Intent(context, BanXueDetail2Activity.class);
        Bundle bundle = new Bundle();
        // The tapped item goes to the detail screen as a Serializable inside a Bundle stored under
        // the "data" extra.
        bundle.putSerializable("bean", mfList.get(position));
        detailIntent.putExtra("data", bundle);
        context.startActivity(detailIntent);
    }

    @Override
    public void shoucang(int position, final TextView view) {
        showDialog(null);
        // The local toggle below runs at once and does not wait for this request's response.
        loginPre.AddCollect(mfList.get(position).getId());
        // Example: starNum 5 with isStar 1 becomes 4 with isStar 0 and the view unselected; a
        // second tap turns it back to 5 and 1.
        if (mfList.get(position).getIsStar() == 1) {
            mfList.get(position).setStarNum(mfList.get(position).getStarNum() - 1);
            mfList.get(position).setIsStar(0);
            view.setSelected(false);
        } else {
            mfList.get(position).setStarNum(mfList.get(position).getStarNum() + 1);
            mfList.get(position).setIsStar(1);
            view.setSelected(true);
        }
        view.setText(mfList.get(position).getStarNum() + "");
    }

    @Override
    public void delete(final int position) {
        // The note is deleted only after the user confirms; a successful reply (code 281) reloads
        // the list from page 1 in login_v2.
        DialogUtils.showDialog2(getActivity(), "确定", "删除笔记"
                , "确定删除该笔记？", new DialogUtils.MyDialogOkOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(null);
                        loginPre.delNote(mfList.get(position).getId());
                        DialogUtils.disMissDialog();
                    }
                }, new DialogUtils.MyDialogCancelOnclickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.disMissDialog();
                    }
                });
    }

    @Override
    public void dianzan(int position, final TextView view) {
        showDialog(null);
        // Works like shoucang but for likes: the count and selection flip locally at once, e.g.
        // likeNum 3 with isLike 0 becomes 4 with isLike 1.
        loginPre.AddLike(mfList.get(position).getId(), "0");

        if (mfList.get(position).getIsLike() == 1) {
            mfList.get(position).setLikeNum(mfList.get(position).getLikeNum() - 1);
            mfList.get(position).setIsLike(0);
            view.setSelected(false);
        } else {
            mfList.get(position).setLikeNum(mfList.get(position).getLikeNum() + 1);
            mfList.get(position).setIsLike(1);
            view.setSelected(true);
        }
        view.setText(mfList.get(position).getLikeNum() + "");
    }

    @Override
    public void success(Object result, int code) {
        // The dialog and spinner are closed before routing, whatever the code, so every request
        // path ends here or in onFaild.
        dismissDialog();
        scrollView.onRefreshComplete();
        super.success(result, code);
        switch (code) {
            // Codes 273 and 275 share one handler, which only shows a toast with either the
            // success text or the server message.
            case 273:
            case 275:
                login_v(result);
                break;
            case 278:
                login_v4(result);
                break;
            case 281:
                login_v2(result);
                break;
        }
    }

    /**
     * A failed delete leaves the list as it is and only shows the server message.
     */
    private void login_v2(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            UIUtils.showToastSafe("删除成功");
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v(Object o) {
        BaseBean bean = (BaseBean) o;
        UIUtils.showToastSafe(bean.isSuccess() ? "操作成功" : bean.getMsg());
    }

    /**
     * Replaces the whole list with the returned items on page 1, and appends them on later pages.
     */
    private void login_v4(Object o) {
        BanXueListBean bean = (BanXueListBean) o;
        if (bean.isSuccess()) {
            if (page == 1) {
                mfList.clear();
            }
            mfList.addAll(bean.getResult());
            tjAdapter.notifyDataSetChanged();
            // setNumTip gets the total number of loaded items, not the size of the latest page.
            setNumTip(mfList.size());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean result, Throwable e) {
        dismissDialog();
        super.onFaild(requestCode, result, e);
        scrollView.onRefreshComplete();
    }
}
