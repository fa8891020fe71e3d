/*
 * Lets the user pick the teachers a post is aimed at, grouped by campus, and returns their ids and
 * names. initData requests the campus list (reply code 352). login_v4 stores the campuses and
 * requests each campus's teachers (reply code 266), which login_v2 attaches to the campus they
 * belong to. The adapter sets the selection flags on campuses and teachers, and toWancheng reads
 * them when submit is tapped. No earlier selection is read from the intent.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.QingDanZhiXiangAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CampusTeacherBean;
import com.dalvirex.shufa.bean.GetMyCampusListBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

//发布指向页面（按校区）
public class QingDanZhiXiangActivity extends ShufaActivity {

    /**
     * This view is found in initView rather than bound, and initData uses it.
     */
    ListView listView;
    private List<GetMyCampusListBean.ResultBean> dataSource = new ArrayList<>();
    private LoginPre loginPre;

    @Override
    public int setLayoutId() {

        return R.layout.activity_qingdan_zhixiang;
    }

    @Override
    public void initData() {
        setTitleText("发布指向");
        adapter = new QingDanZhiXiangAdapter(dataSource);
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

        String checkId = "";
        String checkName = "";

        // Teacher ids are comma-joined in list order, e.g. "4,8" for two selected teachers. A
        // campus with its own flag set is named with "(全体成员)", and other campuses list their
        // selected nicknames in parentheses.
        for (int i = 0; i < dataSource.size(); i++) {

            for (int j = 0; j < dataSource.get(i).getTeacherList().size(); j++) {
                if (dataSource.get(i).getTeacherList().get(j).isSelect()) {//被选中的人
                    if (TextUtils.isEmpty(checkId)) {
                        checkId = dataSource.get(i).getTeacherList().get(j).getMemberId();
                    } else {
                        checkId = checkId + "," + dataSource.get(i).getTeacherList().get(j).getMemberId();//拼接被选中的人
                    }
                }
            }
            //如果全选了
            if (dataSource.get(i).isSelect()) {
                checkName = checkName + dataSource.get(i).getName() + "(全体成员)";//拼接被选中的人
            } else {
                String checkT = "";
                for (int j = 0; j < dataSource.get(i).getTeacherList().size(); j++) {
                    if (dataSource.get(i).getTeacherList().get(j).isSelect()) {//被选中的人
                        checkT = checkT + "," + dataSource.get(i).getTeacherList().get(j).getNickName() + "";
                    }
                }
                checkName = checkName + dataSource.get(i).getName() + "(" + checkT + ")";
            }

        }

        // The result is refused while no teacher is selected, whatever the campus flags say.
        if (TextUtils.isEmpty(checkId)) {
            UIUtils.showToastSafe("请选择发布指向");
            return;
        }

        //选择了班级，那个是否全选
        //选择了老师，老师id
        Intent intent = new Intent();
        // Unlike the class page, no "isSelectAll" extra is written here.
        intent.putExtra("memberIds", checkId);//成员id
        intent.putExtra("memberName", checkName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Created in initData, and both reply handlers redraw through it.
     */
    private QingDanZhiXiangAdapter adapter;


    public void getDataList() {
        showDialog(null);
        // The dialog shown here is dismissed by the first success or failure callback.
        loginPre.getMyCampusList("0");
    }


    public void getDataList2(String campusId) {
        loginPre.getTeacherList(campusId);
    }

    @Override
    public void success(Object object, int requestCode) {
        dismissDialog();
        super.success(object, requestCode);
        // Code 352 carries the campus list and code 266 one campus's teachers.
        switch (requestCode) {
            case 266:
                login_v2(object);
                break;
            case 352:
                login_v4(object);
                break;
            default:
                break;
        }
    }

    /**
     * A teacher reply is matched by its first teacher's campus id, so an empty reply attaches
     * nowhere and that campus keeps its previous list.
     */
    private void login_v2(Object object) {
        CampusTeacherBean bean = (CampusTeacherBean) object;
        if (bean.isSuccess()) {

            for (int i = 0; i < dataSource.size(); i++) {
                if (bean.getResult().size() > 0) {
                    if (dataSource.get(i).getCampusId().equals(bean.getResult().get(0).getCampusId())) {
                        dataSource.get(i).setTeacherList(bean.getResult());//放进去
                    }
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v4(Object object) {
        GetMyCampusListBean bean = (GetMyCampusListBean) object;
        if (bean.isSuccess()) {

            // Replaces the campus list, redraws, then sends one teacher request per campus.
            // login_v2 places each reply by campus id, not by position.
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

    @Override
    public void onFaild(int requestCode, boolean haveCachedData, Throwable throwable) {
        dismissDialog();
        super.onFaild(requestCode, haveCachedData, throwable);
    }
}
