/*
 * Shows the teacher service menu and opens a different screen for each menu row. Clicks reach
 * onViewClicked through the view binder, and each case puts optional string extras in a Bundle for
 * gotoActivity. initView creates the LoginPre, and initData then shows a loading dialog and
 * requests the member's info. success or onFaild dismisses that dialog. A successful info reply
 * updates the material-review flag used by one menu entry and reveals two layout views.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.FWPJListActivity;
import com.dalvirex.shufa.activity.homeschool.HomeSchool2Activity;
import com.dalvirex.shufa.activity.kecheng.LiWuDuiHuanActivity;
import com.dalvirex.shufa.activity.teacher.WarningActivity;
import com.dalvirex.shufa.activity.wages.WagesManagerActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class TeacherActivity extends ShufaActivity {
    @Bind(R.id.myZongbuLinear)
    LinearLayout myZongbuLinear;

    LoginPre loginPre;

    /**
     * Starts as "0" and is replaced only when the member info reply succeeds, so a tap on the
     * material library before the reply arrives sends "0".
     */
    String isSourceMaterialExamine = "0";

    @OnClick({R.id.myPGPJlinear, R.id.myJihuaLinear, R.id.myPigai2Linear, R.id.myPaihangLinear,
            R.id.mySckLinear, R.id.myPigaiLinear, R.id.myZongbuLinear, R.id.myjlXfLinear,
            R.id.myYejiLinear, R.id.myXueyuanLinear, R.id.mylsgb,R.id.liwuduihuanLinear,
            R.id.ll_tongji,R.id.ll_qingdan,R.id.ll_banxue,R.id.home_school_ll,R.id.teacher_warning_ll,
            R.id.teacher_xietong_ll,R.id.teacher_xuefenshenhe_ll,R.id.teacher_fenhong_ll,R.id.my_jwsj})
    public void onViewClicked(View view) {
        // One shared Bundle per click; cases that set no extra pass null to gotoActivity instead
        // of an empty bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.myZongbuLinear:
                // The "type" extra picks a mode in the target screen; both correction rows open
                // PigaiZuoye2Activity, told apart only by "1" versus "0".
                bundle.putString("type", "1");
                gotoActivity(KaiKeActivity.class, bundle);
                break;
            case R.id.myPigai2Linear:
                bundle.putString("type", "1");
                gotoActivity(PigaiZuoye2Activity.class, bundle);
                break;
            case R.id.myPigaiLinear:
                bundle.putString("type", "0");
                gotoActivity(PigaiZuoye2Activity.class, bundle);
                break;
            case R.id.myPGPJlinear:
                gotoActivity(FWPJListActivity.class, null);
                break;
            case R.id.myPaihangLinear:
                bundle.putString("type", "paihang");
                gotoActivity(PaihangActivity.class, bundle);
                break;
            case R.id.myXueyuanLinear:
                bundle.putString("type", "1");
                gotoActivity(MyXueYuanActivity.class, bundle);
                break;
            case R.id.myjlXfLinear:
                gotoActivity(JlXuefenActivity.class, null);
                break;
            case R.id.myJihuaLinear:
                gotoActivity(JXJHActivity.class, null);
                break;
            case R.id.mylsgb:
                gotoActivity(TeacherGbActivity.class, null);
                break;
            case R.id.myYejiLinear:
                gotoActivity(WagesManagerActivity.class, null);
                break;
            case R.id.mySckLinear:
                // Passes the latest review flag under the key "identity" rather than "type".
                bundle.putString("identity", isSourceMaterialExamine);
                gotoActivity(SuCaiKuActivity.class, bundle);
                break;
            case R.id.liwuduihuanLinear:
                gotoActivity(LiWuDuiHuanActivity.class, null);
                break;
            case R.id.ll_banxue:
                Bundle bundle1 = new Bundle();
                // Reads uid from shared preferences with "" as the default, so a missing uid
                // reaches the target screen as an empty string.
                bundle1.putString("uid", (String) SharePreferencesUtils.get("uid", ""));
                gotoActivity(TeacherBanXueActivity.class, bundle1);
                break;
            case R.id.ll_tongji:
                gotoActivity(GongZuoTongJiActivity.class, null);
                break;
            case R.id.ll_qingdan:
                gotoActivity(GongZuoQingDanActivity.class, null);
                break;
            case R.id.home_school_ll:
                gotoActivity(HomeSchool2Activity.class, null);
                break;
            case R.id.teacher_warning_ll:
                gotoActivity(WarningActivity.class, null);
                break;
            case R.id.teacher_xietong_ll:
                bundle.putString("type", "0");
                gotoActivity(PigaiZuoye3Activity.class, bundle);
                break;
            case R.id.teacher_xuefenshenhe_ll:
                gotoActivity(TeacherXuefenShenheActivity.class, null);
                break;
            case R.id.teacher_fenhong_ll:
                gotoActivity(TeacherFenhongActivity.class, null);
                break;
            case R.id.my_jwsj:
                gotoActivity(JWSJActivity.class, null);
                break;

        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_teacher;
    }

    @Override
    public void initData() {
        setTitleText("教师服务");
        // Depends on initView having assigned loginPre first, since this call would otherwise hit
        // a null reference.
        showDialog(null);
        loginPre.getMemeberInfo();
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * Shows the same loading dialog as initData; success or onFaild closes it when the device list
     * request ends.
     */
    public void getData_v(){
        showDialog(null);
        loginPre.getDeviceList();
    }

    @Override
    public void success(Object data, int taskid) {
        // Dismisses the dialog for every completed task; only task id 110 goes on to further
        // handling.
        super.success(data, taskid);
        dismissDialog();
        switch (taskid) {
            case 110:
                login_v3(data);
                break;
        }
    }

    @Override
    public void onFaild(int taskid, boolean isNet, Throwable tr) {
        // Failures only close the dialog, so the view-visibility and flag updates in login_v3
        // never run and the flag keeps its old value.
        dismissDialog();
    }

    @SuppressLint("WrongConstant")
    private void login_v3(Object data) {
        // The cast assumes task 110 always delivers a MyInfoBean; any other type throws here.
        MyInfoBean bean = (MyInfoBean) data;
        if (bean.isSuccess()) {
            // Keeps the server value for later mySckLinear clicks.
            isSourceMaterialExamine = bean.getResult().getIsSourceMaterialExamine();
            if("1".equals(bean.getResult().getTeacherType())){
                // Both teacher-type branches make these two views visible, so after any successful
                // reply they are shown.
                findViewById(R.id.teacherlinear7).setVisibility(View.VISIBLE);
                findViewById(R.id.teacherlinear6line).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.teacherlinear7).setVisibility(View.VISIBLE);
                findViewById(R.id.teacherlinear6line).setVisibility(View.VISIBLE);
            }

        } else{
            // An unsuccessful reply only shows the server message, leaving the flag and views
            // unchanged.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding must come after super.onCreate, which is assumed to set the content view;
        // otherwise findRequiredView would not find the layout ids.
        ButterKnife.bind(this);
    }

    /**
     * Filled and cleared by the view binder together with myZongbuLinear.
     */
    @Bind(R.id.my_jwsj)
    LinearLayout my_jwsj;
}
