/*
 * Lets the user pick one teacher, grouped by campus, to receive the tasks listed in "taskIds".
 * initData requests the campus list; its reply (code 352) fills dataSource and then sends one
 * teacher-list request per campus, and each teacher reply (code 266) is attached to its campus.
 * Submitting sends the chosen teacher's member id with the task ids through referralTask, and that
 * reply (code 375) finishes with RESULT_OK.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.XieTongZhiXiangAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CampusTeacherBean;
import com.dalvirex.shufa.bean.GetMyCampusListBean;
import com.dalvirex.shufa.bean.TeacherItemBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class XieTongZhiXiangActivity extends ShufaActivity {

    ListView listView;

    private LoginPre loginPre;

    private List<GetMyCampusListBean.ResultBean> dataSource = new ArrayList<>();
    private XieTongZhiXiangAdapter adapter;
    /**
     * Passed unchanged to referralTask; stays empty until initData reads it.
     */
    private String taskIds = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_qingdan_zhixiang;
    }

    @Override
    public void initData() {
        setTitleText("选择转让老师");
        taskIds = getActivityData().getString("taskIds");

        adapter = new XieTongZhiXiangAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);

        getDataList();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        listView = (ListView) findViewById(R.id.listView);
    }

    @OnClick(R.id.tijiaoBtn)
    public void toWancheng() {
        // Scans every campus and teacher; when several are selected, the last one in list order
        // wins because each match overwrites memberIds. Example: selected teachers in campuses 0
        // and 2 send the one from campus 2. getTeacherList() is sized for every campus, so none
        // may be null.
        String memberIds = "";
        for (int i = 0; i < dataSource.size(); i++) {
            for (int x = 0; x < dataSource.get(i).getTeacherList().size(); x++) {
                if (((TeacherItemBean) dataSource.get(i).getTeacherList().get(x)).isSelect()) {
                    memberIds = ((TeacherItemBean) dataSource.get(i).getTeacherList().get(x)).getMemberId();
                }
            }
        }
        // With nothing selected memberIds stays empty and the submit stops with a prompt.
        if (TextUtils.isEmpty(memberIds)) {
            UIUtils.showToastSafe("请选择转让老师");
            return;
        }
        showDialog(null);
        loginPre.referralTask(taskIds, memberIds);
    }

    public void getDataList() {
        // Only this request shows a dialog; success closes it on the first reply, so the later
        // teacher requests run without one.
        showDialog(null);
        loginPre.getMyCampusList("1");
    }

    public void getDataList2(String campusId) {
        loginPre.getTeacherList((campusId));
    }


    @Override
    public void success(Object data, int repuestCode) {
        dismissDialog();
        super.success(data, repuestCode);
        switch (repuestCode) {
            case 352:
                login_v4(data);
                break;
            case 266:
                login_v2(data);
                break;
            case 375:
                login_v(data);
                break;
        }
    }


    private void login_v2(Object data) {
        CampusTeacherBean bean = (CampusTeacherBean) data;
        if (bean.isSuccess()) {
            for (int i = 0; i < dataSource.size(); i++) {
                // A reply is matched to its campus through its first teacher's campusId; the size
                // check keeps an empty list from throwing, and such a reply matches no campus.
                // Example: campuses [c1, c2] and a reply whose first teacher has campusId c2 fills
                // index 1.
                if (bean.getResult().size() > 0 && dataSource.get(i).getCampusId().equals(((TeacherItemBean) bean.getResult().get(0)).getCampusId())) {
                    dataSource.get(i).setTeacherList(bean.getResult());
                }
            }
            // The list is redrawn when the campuses arrive and again once per teacher reply.
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object data) {
        GetMyCampusListBean bean = (GetMyCampusListBean) data;
        if (bean.isSuccess()) {
            // The campus list is replaced and redrawn before the teacher requests go out, and each
            // reply is matched by campus id, whatever order the replies come back in.
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
            for (int i = 0; i < dataSource.size(); i++) {
                getDataList2(dataSource.get(i).getCampusId());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    private void login_v(Object data) {
        BaseBean bean = (BaseBean) data;
        if (bean.isSuccess()) {
            // Transfer accepted: the caller gets RESULT_OK with an empty intent and the screen
            // closes.
            UIUtils.showToastSafe("操作成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int requestCode, boolean bIsNetError, Throwable e) {
        dismissDialog();
        super.onFaild(requestCode, bIsNetError, e);
    }
}
