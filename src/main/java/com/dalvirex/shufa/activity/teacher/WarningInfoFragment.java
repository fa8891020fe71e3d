/*
 * Lists one class's warnings for a teacher, loading them page by page by class id, with
 * pull-to-refresh, load more, and a settings dialog per item for acting on a warning. instance
 * stores the class and user ids in the arguments; initData reads them back, sets up the list and
 * requests page 1 unless the class id is empty. Replies come back through success and onFaild
 * keyed by 371 for list pages and 369 for an item action. page, type and index are shared between
 * the request sites and those handlers, with type and index naming the action and row that the
 * pending 369 request concerns.
 */
package com.dalvirex.shufa.activity.teacher;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.warning.TeacherWarningAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.warning.TeacherClassInfoResp;
import com.dalvirex.shufa.dialog.WarningSetDialog;
import com.dalvirex.shufa.listener.ClassWarningInfoCall;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.ToastUtils;

import java.util.ArrayList;

public class WarningInfoFragment extends ShufaFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.warning_recycler)
    RecyclerView warningRecycler;
    @Bind(R.id.refreh)
    SwipeRefreshLayout refreh;
    @Bind(R.id.empty)
    LinearLayout empty;
    private TeacherWarningAdapter adapter;
    private String classId, uid;

    private BasicPre presenter = new BasicPre(this);
    /**
     * Set only by instance and not kept in the arguments, so a recreated fragment has no host, and
     * onRefresh then proceeds without asking.
     */
    public ClassWarningInfoCall call;

    public static WarningInfoFragment instance(String uid, String classId, ClassWarningInfoCall call) {
        WarningInfoFragment fragment = new WarningInfoFragment();
        fragment.call = call;
        Bundle bundle = new Bundle();
        bundle.putString("id", classId);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_class_warning_info;
    }

    @Override
    public void initData(View rootView) {
        if (getArguments() != null) {
            // Concatenating with "" always yields a non-null String; a missing argument becomes
            // the text "null".
            classId = "" + getArguments().getString("id");
            uid = "" + getArguments().getString("uid");

        }
        refreh.setColorSchemeResources(R.color.theme);
        refreh.setOnRefreshListener(this);
        warningRecycler.setLayoutManager(new LinearLayoutManager(context));
        warningRecycler.setAdapter(adapter = new TeacherWarningAdapter(uid));
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Only the item_set child opens the dialog; the chosen action type and the row position
        // are stored before the request so the 369 reply knows which row to update.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId() == R.id.item_set) {
                TeacherClassInfoResp.TeacherClassInfoList item = this.adapter.getItem(position);
                new WarningSetDialog(getActivity(), true, (type1, content) -> {
                    type = type1;
                    index = position;
                    presenter.teacherNeverWarning(item.getYujingId(), item.getId(), type1, content);
                }).show();
            }
        }));
        if (!TextUtils.isEmpty(classId)) {
            showDialog(null);
            // Assigning page = 1 in the call resets paging before the first request.
            presenter.getYuJingInfoByClassId(classId, page = 1);
        } else {
            // Without a class id nothing is requested and the empty view is shown at once.
            adapter.setNewInstance(new ArrayList<>());
            empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void success(Object obj, int what) {
        super.success(obj, what);
        // Replies that arrive after the fragment is detached are ignored.
        if (isDetached())
            return;
        refreh.setRefreshing(false);
        dismissDialog();
        if (what == 371) {
            TeacherClassInfoResp classInfoResp = (TeacherClassInfoResp) obj;
            updateClassInfo(classInfoResp);
        } else if (what == 369) {
            BaseBean bean = (BaseBean) obj;
            if (bean.isSuccess()) {
                // Type 0 marks the row handled in place through chuLi and redraws it, and any
                // other type removes the row; index is then reset so a stale position is not
                // reused.
                if (type == 0) {
                    if (index != -1) {
                        adapter.getData().get(index).chuLi();
                        adapter.notifyItemChanged(index);
                    }

                } else {
                    if (this.index != -1)
                        adapter.removeAt(this.index);
                }
                index = -1;
                ToastUtils.show(bean.getMsg());
                // When the last row goes, page drops to 0, so the next load more sends ++page,
                // which is page 1.
                if (adapter.getData().size() == 0) {
                    page = 0;
                    empty.setVisibility(View.VISIBLE);
                }
            } else {
                index = -1;
                ToastUtils.show(bean.getMsg());
            }
        }
    }

    private void updateClassInfo(TeacherClassInfoResp obj) {
        // An unsuccessful reply goes through onFaild as a 371 failure, so page 1 empties the list.
        if (!obj.isSuccess()) {
            onFaild(371, false, new Exception("error"));
            return;
        }
        // Page 1 replaces the data and enables load more only if it has rows, e.g. zero rows show
        // the empty view and turn load more off.
        if (page == 1) {
            adapter.setNewInstance(obj.getResult());
            empty.setVisibility(obj.getResult().size() > 0 ? View.GONE : View.VISIBLE);
            adapter.getLoadMoreModule().setEnableLoadMore(obj.getResult().size() > 0);
        } else {
            if (obj.getResult().size() > 0) {
                adapter.addData(obj.getResult());
                adapter.getLoadMoreModule().loadMoreComplete();
            } else
                adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    private int page;
    private int type = 0;
    private int index = -1;//记录哪条消息被处理

    @Override
    public void onFaild(int what, boolean isBackGround, Throwable throwable) {
        super.onFaild(what, isBackGround, throwable);
        if (isDetached())
            return;
        refreh.setRefreshing(false);
        dismissDialog();
        if (what == 371) {
            // A page-1 failure clears the list and disables load more; a later failure ends load
            // more and keeps the rows already shown.
            if (page == 1) {
                empty.setVisibility(View.VISIBLE);
                adapter.setNewInstance(new ArrayList<>());
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                empty.setVisibility(View.GONE);
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else if (what == 369) {
            // A failed action clears the pending row and shows the error message.
            index = -1;
            ToastUtils.show(throwable.getMessage());
        }
    }

    @Override
    public void onRefresh() {
        // The host may veto the refresh, for example while it has no classes loaded, and then the
        // spinner is simply stopped.
        if (call == null || call.canRefresh())
            presenter.getYuJingInfoByClassId(classId, page = 1);
        else refreh.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        if (isDetached())
            return;
        // page is incremented inside the 250 ms delayed task, e.g. from 1 to request page 2; it is
        // not rolled back if that request fails.
        warningRecycler.postDelayed(() -> {
            if (isDetached())
                return;
            presenter.getYuJingInfoByClassId(classId, ++page);
        }, 250);
    }

}
