/*
 * Changes the user's password. The confirm button checks the three fields, then LoginPre.changePwd
 * sends the old and the new password. The reply with request code 108 shows a toast and closes the
 * screen on success, and any failure only closes the progress dialog. initView must have run
 * before a click, because onClick uses loginPre.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;

public class ModifyPassActivity extends ShufaActivity {

    @Bind(R.id.passEdit)
    EditText passEdit;

    @Bind(R.id.passEdit1)
    EditText passEdit1;

    @Bind(R.id.passEdit2)
    EditText passEdit2;

    @Bind(R.id.titleTv)
    TextView titleTv;

    LoginPre loginPre;

    @Override
    public void initData() {
        setTitleText("修改密码");
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_modify_pass;
    }

    @OnClick(R.id.quedingBtn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quedingBtn:
                // The checks run in order and stop at the first failure, each showing one toast.
                // Only an exactly empty string counts as missing, so a field holding only spaces
                // passes.
                if ("".equals(passEdit.getText().toString())) {
                    UIUtils.showToastSafe("请输入旧密码");
                    return;
                }
                if ("".equals(passEdit1.getText().toString())) {
                    UIUtils.showToastSafe("请输入新密码");
                    return;
                }
                if ("".equals(passEdit2.getText().toString())) {
                    UIUtils.showToastSafe("请确定新密码");
                    return;
                }
                // Only the two new entries are compared, and case matters: "abc" against "abd"
                // stops here before any request is sent.
                if (!passEdit1.getText().toString().equals(passEdit2.getText().toString())) {
                    UIUtils.showToastSafe("两次输入密码不一致");
                    return;
                }
                showDialog(null);
                // Only the old password and the first new-password field are sent; the repeat
                // field is used only for the check above.
                loginPre.changePwd(passEdit.getText().toString(), passEdit1.getText().toString());
        }
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 108:
                login_v3(object);
                break;
        }
    }

    private void login_v3(Object object) {
        BaseBean baseBean = (BaseBean) object;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("修改成功");
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean stateOK, Throwable throwable) {
        super.onFaild(code, stateOK, throwable);
        dismissDialog();
    }
}
