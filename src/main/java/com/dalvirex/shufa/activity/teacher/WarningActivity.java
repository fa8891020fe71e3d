/*
 * Shows a teacher's warning screen: a paged list of classes and, in the warning_fl container, a
 * WarningInfoFragment for the chosen class. initData resolves the user id, sets up the class list
 * and requests page 1 through the presenter. success and onFaild route result code 370 into
 * updateClass or the failure branch. The first class of page 1 is selected automatically, and map
 * keeps one fragment per class id so switching back reuses it. classPage is shared by the first
 * request, the load-more listener and the result handlers, which use it to tell a fresh list from
 * an appended page.
 */
package com.dalvirex.shufa.activity.teacher;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.warning.ChooseClassAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.warning.TeacherWarningClassResp;
import com.dalvirex.shufa.bean.warning.TeacherWarningClassResp.TeacherWarningClassResult.TeacherWarningClass;
import com.dalvirex.shufa.helper.UserSp;
import com.dalvirex.shufa.listener.ClassWarningInfoCall;
import com.dalvirex.shufa.pre.BasicPre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningActivity extends ShufaActivity implements ClassWarningInfoCall {

    @Bind(R.id.class_recycler)
    RecyclerView class_recycler;
    /**
     * Results for this presenter's requests arrive in success or onFaild with a request code; this
     * activity acts only on 370, the class list.
     */
    private BasicPre presenter = new BasicPre(this);
    private String uid;
    private WarningInfoFragment currentFragment;
    /**
     * Fragments cached by class id; the empty id is never stored, so the no-class fragment is
     * rebuilt each time it is shown.
     */
    private Map<String, WarningInfoFragment> map = new HashMap<>();
    private ChooseClassAdapter classAdapter;

    @Override
    public void initData() {
        // A uid passed in the "data" bundle takes precedence; if it is absent or empty, the access
        // id from UserSp is used instead.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            uid = bundle.getString("uid", "");
        }
        if (TextUtils.isEmpty(uid))
            uid = UserSp.get().getAccessId();
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });

        class_recycler.setLayoutManager(new LinearLayoutManager(this));
        class_recycler.setAdapter(classAdapter = new ChooseClassAdapter());
        classAdapter.getLoadMoreModule().setEnableLoadMore(true);
        classAdapter.getLoadMoreModule().setOnLoadMoreListener(classLoadMore);
        // Clicking a class swaps in that class's info fragment and marks its id as selected in the
        // adapter.
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherWarningClass data = classAdapter.getItem(position);
            createFragment(data.getClassId());
            classAdapter.setId(data.getClassId());
        });

        requestClass();

    }

    private void requestClass() {
        showDialog(null);
        // Assigning classPage = 1 inside the call resets paging, so updateClass treats the reply
        // as a fresh list.
        presenter.teacherWarningClassList(uid, classPage = 1);
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_teacher_warning;
    }

    @Override
    public void success(Object obj, int what) {
        super.success(obj, what);
        // Replies that arrive after finish() are dropped before any dialog or view is touched.
        if (isFinishing())
            return;
        dismissDialog();
        if (what == 370) {
            updateClass((TeacherWarningClassResp) obj);
        }
    }

    private int classPage;
    /**
     * Waits 250 ms before requesting the next page; classPage is only incremented inside the
     * delayed task, so a call made while finishing does not advance it.
     */
    private OnLoadMoreListener classLoadMore = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (class_recycler == null) return;
            if (isFinishing())
                return;
            class_recycler.postDelayed(() -> {
                if (isFinishing())
                    return;
                classPage++;
                presenter.teacherWarningClassList(uid, classPage);
            }, 250);
        }
    };

    private void updateClass(TeacherWarningClassResp obj) {
        // A null result or an unsuccessful flag is routed through onFaild, so page 1 clears the
        // list and later pages end loading.
        if (obj.getResult() == null || !obj.isSuccess()) {
            onFaild(370, false, new Exception("result is null"));
            return;
        }
        // Page 1 replaces the list and auto-selects its first entry, e.g. classes [A, B] mark A
        // and show A's fragment; an empty page hides the list and shows a fragment with no class
        // id.
        if (classPage == 1) {
            classAdapter.setNewInstance(obj.getResult().getList());
            if (obj.getResult().getList().size() > 0) {
                class_recycler.setVisibility(View.VISIBLE);
                String classId = obj.getResult().getList().get(0).getClassId();
                classAdapter.setId(classId);
                createFragment(classId);
            } else {
                class_recycler.setVisibility(View.GONE);
                classAdapter.getLoadMoreModule().setEnableLoadMore(true);
                createFragment("");
            }
        } else {
            // Later pages append their rows; an empty page marks the end of the list.
            if (obj.getResult().getList().size() > 0) {
                classAdapter.addData(obj.getResult().getList());
                classAdapter.getLoadMoreModule().loadMoreComplete();
            } else
                classAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    private void createFragment(String classId) {
        // All cached fragments and the current one are hidden first, so only the chosen one is
        // visible after the commit.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        hideFrag(t);
        if (currentFragment != null) {
            t.hide(currentFragment);
        }
        // A cached fragment is reused only while it is still added; otherwise a new one is
        // created, and a non-empty id replaces the old map entry.
        if (map.containsKey(classId) && map.get(classId) != null && map.get(classId).isAdded())
            currentFragment = map.get(classId);
        else {
            currentFragment = WarningInfoFragment.instance(uid, classId, this);
            if (!TextUtils.isEmpty(classId)) {
                map.put(classId, currentFragment);
            }

        }
        if (!currentFragment.isAdded()) {
            t.add(R.id.warning_fl, currentFragment);
        }
        t.show(currentFragment);
        // Allowing state loss lets the switch commit even after the activity's state has been
        // saved, e.g. when a reply lands while it is in the background.
        t.commitAllowingStateLoss();
    }

    /**
     * Asked by a fragment before pull-to-refresh; with no classes loaded it reloads the class list
     * instead and returns false, so the fragment stops refreshing.
     */
    @Override
    public boolean canRefresh() {
        List<TeacherWarningClass> data = classAdapter.getData();
        if (data.size() == 0) {
            requestClass();
            return false;
        }
        return true;
    }

    @Override
    public void removeBadge(String classId) {
        classAdapter.removeBadge(classId);
    }

    private void hideFrag(FragmentTransaction t) {
        List<WarningInfoFragment> temp = new ArrayList<>(map.values());
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) != null) {
                t.hide(temp.get(i));
            }
        }
    }

    @Override
    public void onFaild(int what, boolean isBackGround, Throwable throwable) {
        super.onFaild(what, isBackGround, throwable);
        if (isFinishing())
            return;
        dismissDialog();
        if (what == 370) {
            // On a page-1 failure the list is cleared and hidden; on later pages load more is
            // ended and classPage stays at the failed page number.
            if (classPage == 1) {
                class_recycler.setVisibility(View.GONE);
                classAdapter.setNewInstance(new ArrayList<>());
            } else {
                classAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the cached fragment references together with the activity.
        map.clear();
        super.onDestroy();
    }

}
