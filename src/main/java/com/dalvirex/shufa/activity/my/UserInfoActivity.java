/*
 * Edits the current user's nickname. initData shows the nickname and phone passed in the "data"
 * bundle and asks LoginPre for the full member record; that reply (code 110) is kept in mydata.
 * Saving sends modifyInfo2 with every other field copied from mydata and only the nickname taken
 * from the text field. Its reply (code 111) stores the new nickname in preferences and finishes
 * with RESULT_OK.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class UserInfoActivity extends ShufaActivity {

    @Bind(R.id.common_right_title)
    TextView baocunBtn;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.phoneText)
    TextView phoneText;
    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_userinfo;
    }

    private String nickname;
    private int nickname_p;
    private String id;
    private String phone;

    /**
     * Static reference, set to the latest instance in initData.
     */
    static UserInfoActivity activity;

    private MyInfoBean mydata;

    @Override

    public void initData() {
        setTitleText("修改用户昵称");
        baocunBtn.setVisibility(View.VISIBLE);
        baocunBtn.setText("保存");
        activity = this;
        // The intent must carry a "data" bundle, or getBundleExtra returns null and these reads
        // throw. nickname_p defaults to 0 when absent and is only written to preferences after a
        // successful save.
        nickname = getIntent().getBundleExtra("data").getString("nickname");
        id = getIntent().getBundleExtra("data").getString("id");
        phone = getIntent().getBundleExtra("data").getString("phone");
        nickname_p = getIntent().getBundleExtra("data").getInt("nickname_p", 0);
        phoneText.setText(phone);
        userName.setText(nickname);
        showDialog(null);
        // The dialog stays up until success or onFaild; until a successful reply fills mydata, the
        // save button does nothing.
        loginPre.getMemeberInfo2(id, "0");
    }

    @Override
    public void initView() {

        loginPre=new LoginPre(this);
    }

    @OnClick({R.id.btnBack, R.id.common_right_title, R.id.titleTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.common_right_title:
                // An empty name is rejected with a prompt; a name of only spaces passes, since the
                // text is compared untrimmed.
                if("".equals(userName.getText().toString())){
                    UIUtils.showToastSafe("请输入昵称");
                    return;
                }
                // Ignores the tap while the member record is missing, because modifyInfo2 needs
                // its other fields.
                if (mydata == null) {
                    return;
                }
                showDialog(null);
                // The second argument is null and the other fields are resent unchanged, so only
                // the nickname differs from the stored record.
                loginPre.modifyInfo2(mydata.getResult().getAccess_id(),null,userName.getText().toString(),mydata.getResult().getSex(),
                        mydata.getResult().getProvinceId(),mydata.getResult().getCityId(),mydata.getResult().getCountyId(),
                        mydata.getResult().getSchool(),mydata.getResult().getGrade(),mydata.getResult().getClassRoom());

                break;
        }
    }

    @Override
    public void success(Object data, int repuestCode) {
        super.success(data, repuestCode);
        dismissDialog();
        switch (repuestCode) {
            case 110:
                login_v3(data);
                break;
           case 111:
                xiugai_v(data);
                break;
        }
    }

    private void login_v3(Object data) {
        MyInfoBean bean = (MyInfoBean) data;
        if (bean.isSuccess()) {
            mydata=bean;
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean bIsNetError, Throwable e) {
        super.onFaild(requestCode, bIsNetError, e);
        dismissDialog();
    }

    private void xiugai_v(Object data) {
        BaseBean bean=(BaseBean)data;
        if(bean.isSuccess()){
            UIUtils.showToastSafe("修改成功");
            // The name is read from the field again, so what is stored is what was sent unless the
            // field was edited while the request was pending.
            SharePreferencesUtils.put("nickname",userName.getText().toString());
            SharePreferencesUtils.put("nickname_p",nickname_p);
            setResult(RESULT_OK);
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

}
