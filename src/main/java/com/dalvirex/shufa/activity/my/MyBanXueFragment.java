/*
 * Shows the notes from LoginPre.getMyNoteList in a RecyclerView nested inside a pull-to-refresh
 * scroll view, paging on the assumption of ten items per page. The user can open, collect, like or
 * delete an item, or add a new one. Requests go through LoginPre behind a loading dialog, and
 * replies return to success or onFaild tagged by action id: 278 fills the list, 281 answers a
 * delete, and 273 and 275 only show a toast. The list reloads from page 1 on every onResume, on
 * pull-down and after a delete. initView must run before initData, which uses the scroll view that
 * initView looks up.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

public class MyBanXueFragment extends ShufaFragment implements BanXueAdapter.MyOnClickListener {



    private LoginPre loginPre;
    @Bind(R.id.recycleView1)
    RecyclerView recycleView1;
    private BanXueAdapter tjAdapter;
    /**
     * Holds every loaded item in page order. Positions passed to the adapter callbacks index into
     * this list, and it is emptied only when a page-1 reply arrives.
     */
    private List<BanXueListBean.ResultBean> mfList = new ArrayList<>();
    /**
     * This is the 1-based page number sent with each list request. A pull-up advances it before
     * the request, and a failed load steps it back so the same page can be asked for again.
     */
    private int page =1;
    private boolean isTeacher = false;
    private boolean isMy = true;
    /**
     * This view is not bound by ButterKnife; initView assigns it with findViewById.
     */
    PullToRefreshScrollView scrollView;
    @Bind(R.id.iv_fabu)
    ImageView ivFabu;
    private String uid;
    public MyBanXueFragment() {
    }

    public static MyBanXueFragment instance(String uid, boolean isTeacher, boolean isMy) {
        MyBanXueFragment fragment = new MyBanXueFragment();
        Bundle args = new Bundle();
        args.putString("uid",uid);
        args.putBoolean("isTeacher", isTeacher);
        args.putBoolean("isMy",isMy);
        fragment.setArguments(args);
        return fragment;
    }


    public void initData(View view) {
        if (getArguments() != null) {
            uid = getArguments().getString("uid","");
            isTeacher = getArguments().getBoolean("isTeacher", false);
            isMy = getArguments().getBoolean("isMy",true);
        }
        if (!isMy){
            ivFabu.setVisibility(View.GONE);
        }
        recycleView1.setLayoutManager(new LinearLayoutManager(getContext()));
        tjAdapter = new BanXueAdapter(getContext(),mfList,this);
        recycleView1.setAdapter(tjAdapter);
        // With nested scrolling off, the RecyclerView does not scroll by itself, so the outer
        // pull-to-refresh view takes the drags in both refresh directions.
        recycleView1.setNestedScrollingEnabled(false);
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A loaded count below page*10 is treated as a short last page. For example, with
                // page 2 and 17 items, 17 < 20, so no request is sent. Because no reply will
                // arrive to end the refresh, the indicator is closed after one second instead.
                // With 20 items, page becomes 3 and that page is fetched.
                if (mfList.size()<page*10){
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

    public void initView(View view) {
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullto);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reply clear the list, so coming back from the detail or
        // add screen shows a fresh first page instead of appended duplicates.
        page = 1;
        getDataList();
    }


    public void getDataList(){
        showDialog(null);
        loginPre.getMyNoteList(page+"",uid);
    }
    @OnClick(R.id.iv_fabu)
    public void toTijiao(){
        gotoActivity(isTeacher?TeacherAddBanXueActivity.class: AddBanXueActivity.class, null);
    }
    @Override
    public void onItemClick(int position) {
        // The tapped item travels as a Serializable under the key bean, inside a bundle stored in
        // the data extra.
        Intent intent = new Intent(context, BanXueDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",mfList.get(position)
        );
        intent.putExtra("data",bundle);
        context.startActivity(intent);
    }

    @Override
    public void shoucang(int position,TextView tv) {
        showDialog(null);
        // The flag and count are flipped locally right after the request is sent, without waiting
        // for the reply. For example, isStar 1 with starNum 5 becomes isStar 0 with 4. A failed
        // reply only shows a toast, so the local change stays.
        loginPre.AddCollect(mfList.get(position).getId());
        if (mfList.get(position).getIsStar()==1){
            mfList.get(position).setStarNum(mfList.get(position).getStarNum()-1);
            mfList.get(position).setIsStar(0);
            tv.setSelected(false);
        }else {
            mfList.get(position).setStarNum(mfList.get(position).getStarNum()+1);
            mfList.get(position).setIsStar(1);
            tv.setSelected(true);
        }
        tv.setText(mfList.get(position).getStarNum()+"");
    }

    @Override
    public void dianzan(int position,TextView tv) {
        showDialog(null);
        // This applies the same local toggle as shoucang to the like flag and count; the second
        // argument sent is the literal 0.
        loginPre.AddLike(mfList.get(position).getId(),"0");
        if (mfList.get(position).getIsLike()==1){
            mfList.get(position).setLikeNum(mfList.get(position).getLikeNum()-1);
            mfList.get(position).setIsLike(0);
            tv.setSelected(false);
        }else {
            mfList.get(position).setLikeNum(mfList.get(position).getLikeNum()+1);
            mfList.get(position).setIsLike(1);
            tv.setSelected(true);
        }
        tv.setText(mfList.get(position).getLikeNum()+"");
    }

    @Override
    public void delete(final int position) {
        // The delete request is sent only from the confirm button. The list itself is reloaded in
        // login_v2 when the reply succeeds.
        DialogUtils.showDialog2(getActivity(),"确定","删除笔记", "确定删除该笔记？", new DialogUtils.MyDialogOkOnclickListener() {
            @Override
            public void onClick(View v) {
                showDialog(null);
                loginPre.delNote(mfList.get(position).getId());
                DialogUtils.disMissDialog();
            }
        }, new DialogUtils.MyDialogCancelOnclickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.disMissDialog();
            }
        });
    }

    @Override
    public void success(Object response, int actionId) {
        dismissDialog();
        // Ends the pull indicator after any reply, including the collect and like replies that
        // never started a refresh.
        scrollView.onRefreshComplete();
        super.success(response, actionId);
        switch (actionId) {
            case 273:
            case 275:
                login_v(response);
                break;
            case 278:
                login_v4(response);
                break;
            case 281:
                login_v2(response);
                break;

        }
    }

    private void login_v2(Object response) {
        BaseBean baseBean = (BaseBean) response;
        // After a successful delete the list reloads from page 1, because the positions after the
        // removed item have shifted.
        if (baseBean.isSuccess()){
            UIUtils.showToastSafe("删除成功");
            page = 1;
            getDataList();

        }else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }

    }


    private void login_v(Object response) {
        BaseBean baseBean = (BaseBean) response;
        UIUtils.showToastSafe(baseBean.isSuccess()? "操作成功" : baseBean.getMsg());
    }
    /**
     * On page 1 the adapter's list is cleared first, then this reply's result is appended. The shown count comes
     * from the refilled list.
     */
    private void login_v4(Object response) {
        BanXueListBean baseBean= (BanXueListBean) response;
        if (baseBean.isSuccess()){
            if (page == 1) mfList.clear();
            mfList.addAll(baseBean.getResult());
            tjAdapter.notifyDataSetChanged();
           setNumTip(mfList.size());
        }else {
            // Undoes the page advance made by a pull-up, so the next pull-up asks for the same
            // page again. For example, a failed page 3 leaves page at 2.
            if (page > 1) page--;
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }
    @Override
    public void onFaild(int code, boolean isHttpError, Throwable error) {
        dismissDialog();
        super.onFaild(code, isHttpError,  error);
        // Only failures of the list request roll the page back, and page 1 is never lowered.
        if (code == 278 && page > 1) page--;
        scrollView.onRefreshComplete();

    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_banxue;
    }
}
