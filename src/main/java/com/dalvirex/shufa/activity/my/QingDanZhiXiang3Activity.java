/*
 * Lets the user pick the class members a post is aimed at, grouped by class, and hands the picks
 * back to the caller. initData requests the class list (reply code 280). login_v4 stores the
 * classes and requests each class's members (reply code 266). login_v2 attaches those members to
 * the matching class and restores any earlier selection passed in through the "data" bundle. The
 * header toggle, the adapter callbacks and isAllSelect keep the header label in step with the
 * class flags, and toWancheng gathers the selected ids and names into the result intent.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.QingDanZhiXiangTAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CampusTeacherBean;
import com.dalvirex.shufa.bean.Nianji2Bean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布指向选择页面（按班级）
 */
public class QingDanZhiXiang3Activity extends ShufaActivity {

    /**
     * This view is found in initView rather than bound, and initData uses it, so initView must
     * have run first.
     */
    ListView listView;
    @Bind(R.id.common_right_title)
    TextView checkbox;
    private List<Nianji2Bean.ResultBean> dataSource = new ArrayList<>();
    /**
     * Holds the comma-separated member ids from the caller's earlier result, and is empty on a
     * first visit.
     */
    private String beforeId = "";
    /**
     * Holds "1" when the caller's earlier result had every loaded teacher selected, "0" when it
     * did not, or empty.
     */
    private String beforeSelectAll = "";
    private LoginPre loginPre;
    private QingDanZhiXiangTAdapter adapter;

    @Override
    public int setLayoutId() {
        // The bundle uses the same "isSelectAll" and "memberIds" keys that toWancheng writes, so
        // reopening the page restores the earlier choice.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            beforeSelectAll = bundle.getString("isSelectAll", "");
            beforeId = bundle.getString("memberIds", "");//之前选择的id
        }
        return R.layout.activity_qingdan_zhixiang;
    }

    @Override
    public void initData() {
        setTitleText("发布指向");
        adapter = new QingDanZhiXiangTAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        getDataList();

        checkbox.setText("全选");
        checkbox.setVisibility(View.VISIBLE);


        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label doubles as state: "全选" means a tap selects everything, and "取消全选"
                // means a tap clears everything.
                isSelectAll(checkbox.getText().toString().equals("全选"));
            }
        });


        //子view接口控制
        adapter.setChildSelectClick(new QingDanZhiXiangTAdapter.ChildSelectClick() {
            @Override
            public void onSelected(boolean isTeacher, boolean isSelect) {
                // A change on a class row resets the label first, and it flips back to "取消全选" only
                // if every class is selected afterwards.
                if (!isTeacher) {
                    checkbox.setText("全选");
                }
                boolean allSelect = isAllSelect();
                if (allSelect) {
                    checkbox.setText("取消全选");
                }
            }

            @Override
            public void onCheckClick() {
                boolean allSelect = isAllSelect();
                checkbox.setText(allSelect ? "取消全选" : "全选");
            }
        });


        // The restored flag sets the label before any members load, and login_v2 later marks the
        // class rows to match.
        if (!TextUtils.isEmpty(beforeSelectAll)) {
            checkbox.setText(beforeSelectAll.equals("1") ? "取消全选" : "全选");
        }
    }


    /**
     * 查看是否全选
     */
    private boolean isAllSelect() {
        // An empty list counts as not all selected, so the label stays "全选" until classes arrive.
        // Only class-level flags are checked, not each teacher's.
        if (dataSource.size() == 0) return false;
        boolean allSelect = true;
        for (int i = 0; i < dataSource.size(); i++) {
            if (!dataSource.get(i).isSelect()) {//如果有一项没被选中代表没有全选
                allSelect = false;
                break;
            }
        }
        return allSelect;
    }


    /**
     * 全选或者全不选
     */
    private void isSelectAll(boolean isAllSelect) {

        // This sets every class flag and every teacher flag, then redraws. For example, 3 classes
        // of 5 teachers each gives 18 flags changed.
        checkbox.setText(isAllSelect ? "取消全选" : "全选");

        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setSelect(isAllSelect);
            Log.e("lexiang", "i=====" + i);
            for (int j = 0; j < dataSource.get(i).getTeacherList().size(); j++) {
                Log.e("lexiang", "j=====" + j);
                dataSource.get(i).getTeacherList().get(j).setSelect(isAllSelect);
            }
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
        listView = (ListView) findViewById(R.id.listView);
    }

    @OnClick(R.id.tijiaoBtn)
    public void toWancheng() {

        // Ids are joined with commas in list order, so members 7 and 9 give "7,9". The first id is
        // assigned directly, so the string has no leading comma.
        String checkId = "";

        // This turns false if any loaded teacher in any class is unselected. Classes with empty
        // teacher lists never affect it.
        boolean isAllSelect = true;
        String checkName = "";

        for (int i = 0; i < dataSource.size(); i++) {

            for (int j = 0; j < dataSource.get(i).getTeacherList().size(); j++) {
                if (dataSource.get(i).getTeacherList().get(j).isSelect()) {//被选中的人
                    if (TextUtils.isEmpty(checkId)) {
                        checkId = dataSource.get(i).getTeacherList().get(j).getMemberId();
                    } else {
                        checkId = checkId + "," + dataSource.get(i).getTeacherList().get(j).getMemberId();//拼接被选中的人
                    }
                } else {//没被选中的人
                    isAllSelect = false;
                }
            }

            //如果全选了
            if (dataSource.get(i).isSelect()) {
                checkName = checkName + dataSource.get(i).getClassName() + "(全体成员)";//拼接被选中的人
            } else {
                String checkT = "";
                for (int j = 0; j < dataSource.get(i).getTeacherList().size(); j++) {
                    if (dataSource.get(i).getTeacherList().get(j).isSelect()) {//被选中的人
                        checkT = checkT + "," + dataSource.get(i).getTeacherList().get(j).getNickName() + "";
                    }
                }
                if (TextUtils.isEmpty(checkT)) {
                    continue;
                }
                checkName = checkName + dataSource.get(i).getClassName() + "(" + checkT + ")";
            }

        }

        String beforeChckStr = isAllSelect ? "1" : "0";

        // No result is returned while no teacher is selected, even if a class flag is set over an
        // empty list.
        if (TextUtils.isEmpty(checkId)) {
            UIUtils.showToastSafe("请选择发布指向");
            return;
        }

        //选择了班级，那个是否全选
        //选择了老师，老师id
        Intent intent = new Intent();
        intent.putExtra("isSelectAll", beforeChckStr);
        intent.putExtra("memberIds", checkId);//成员id
        intent.putExtra("memberName", checkName);
        setResult(RESULT_OK, intent);
        finish();
    }


    public void getDataList() {
        // The dialog is dismissed by success or onFaild, and each later member reply also calls
        // dismissDialog.
        showDialog(null);
        loginPre.getTaskList();
    }


    public void getDataList2(String classId) {
        loginPre.getMemberListByClassId(classId);
    }

    @Override
    public void success(Object object, int requestCode) {
        dismissDialog();
        super.success(object, requestCode);
        // Code 266 carries one class's member list and code 280 the class list. Any other code is
        // left to the base class handling.
        switch (requestCode) {
            case 266:
                login_v2(object);
                break;
            case 280:
                login_v4(object);
                break;

            default:
                break;
        }
    }

    /**
     * Each member reply is matched to a class by the first member's task class id, so an empty
     * reply matches nothing and that class keeps its list. With beforeSelectAll "1", the class and
     * all its members are marked. With beforeId, members whose id appears are marked and the class
     * is expanded. The class is also marked when every member matched, e.g. ids "3,5" against
     * members 3 and 5.
     */
    private void login_v2(Object object) {
        CampusTeacherBean bean = (CampusTeacherBean) object;
        if (bean.isSuccess()) {

            for (int i = 0; i < dataSource.size(); i++) {
                if (bean.getResult().size() > 0
                        && dataSource.get(i).getClassId().equals(bean.getResult().get(0).getTaskClassId())) {
                    //如果传过来的数据是全选
                    if (!TextUtils.isEmpty(beforeSelectAll)) {
                        if (beforeSelectAll.equals("1")) {
                            dataSource.get(i).setSelect(true);//当前班级为全选状态

                            for (int i1 = 0; i1 < bean.getResult().size(); i1++) {
                                bean.getResult().get(i1).setSelect(true);//班级里的老师都变成选中状态
                            }
                        }
                    }
                    //如果传过来的数据是部分选择
                    if (!TextUtils.isEmpty(beforeId)) {
                        // The split on commas mirrors how toWancheng joins ids, and isIncludeId
                        // then compares exact strings.
                        String[] arr = beforeId.split(",");
                        int selectCount = 0;
                        for (int i1 = 0; i1 < bean.getResult().size(); i1++) {
                            if (isIncludeId(arr, bean.getResult().get(i1).getMemberId())) {
                                dataSource.get(i).setZhankai(true);
                                bean.getResult().get(i1).setSelect(true);
                                selectCount++;
                            }
                        }
                        if (selectCount == bean.getResult().size()) {
                            dataSource.get(i).setSelect(true);
                        }
                    }


                    dataSource.get(i).setTeacherList(bean.getResult());//放进去
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Does a linear search for an exact string match, returning false for a null array or an
     * absent id.
     */
    private boolean isIncludeId(String[] arr, String memberId) {
        if (arr == null) return false;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(memberId)) {
                return true;
            }
        }
        return false;
    }

    private void login_v4(Object object) {
        Nianji2Bean bean = (Nianji2Bean) object;
        if (bean.isSuccess()) {

            // Replaces the whole list, redraws, then sends one member request per class. login_v2
            // places each reply by class id rather than by position.
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
            for (int i = 0; i < dataSource.size(); i++) {
                getDataList2(dataSource.get(i).getClassId());
            }

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean haveCachedData, Throwable throwable) {
        dismissDialog();
        super.onFaild(requestCode, haveCachedData, throwable);
    }


}
