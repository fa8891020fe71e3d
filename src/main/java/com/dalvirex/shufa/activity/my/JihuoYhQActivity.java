/*
 * Takes an activation code, either typed in or reached through a QR scanner, and sends it to the
 * server through LoginPre. Typing goes through jihuo_v, which shows a progress dialog and calls
 * activateCoupon. The reply arrives in success with code 202, which closes the dialog and then
 * either finishes the activity or toasts the server's message. Scanning goes through jihuo_v2,
 * which on Android 6.0 and later asks for the camera first and opens the scanner once
 * onRequestPermissionsResult reports a grant.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.zxing.android.CaptureActivity;

public class JihuoYhQActivity extends ShufaActivity {

    @Override
    public int setLayoutId() {
        // runtype 2 picks another layout, and another title in initData; both layouts must hold
        // the ids the view binder requires.
        return BaseApp.runtype==2?R.layout.activity_jihuo2:R.layout.activity_jihuo;
    }

    @Override
    public void initData() {
        setTitleText(BaseApp.runtype==2?"激活码":"激活优惠券");
    }

    @Bind(R.id.jihuoma)
    EditText jihuoma;

    LoginPre loginPre;
    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }




    @OnClick(R.id.quedingBtn)
    public void jihuo_v() {
        // An empty field is stopped with a toast; a field of spaces is not empty and is still
        // sent.
        if ("".equals(jihuoma.getText().toString())) {
            UIUtils.showToastSafe("请输入激活码");
            return;
        }
        showDialog(null);
        loginPre.activateCoupon(jihuoma.getText().toString());
    }
    @Bind(R.id.common_right_img)
    ImageView common_right_img;
    @OnClick({R.id.common_right_img,R.id.common_right_title})
    public void jihuo_v2() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){ //检查权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The 200 used here must match the case in onRequestPermissionsResult, or the
                // grant is passed to the superclass instead.
                requestPermissions(new String[]{Manifest.permission.CAMERA},200);
            }else{
                erweima_v();
            }
        }else{
            // Below Android 6.0 the permission comes with installation, so the scanner opens
            // directly.
            erweima_v();

        }


    }

    public void erweima_v(){
        Bundle bundle2= new Bundle();
        bundle2.putString("yhq","yhq");
        gotoActivity(CaptureActivity.class,bundle2);
    }

    /***
     * 获取权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 200:{
                // An empty result array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    erweima_v();

                }else{
                    UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                    //用户拒绝过这个权限了，应该提示用户，为什么需要这个权限。
                }
                return;
            }
            default:{
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }



    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        dismissDialog();
        // Only 202 is handled here; any other code gets just the base handling and a closed
        // dialog.
        switch (what) {
            case 202:
                login_v(data);
                break;
        }
    }


    private void login_v(Object data) {
        BaseBean baseBean = (BaseBean) data;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("激活成功");
            // The screen closes only on success; on failure it stays open so the code can be
            // corrected.
            finish();
        }else{
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }



    @Override
    public void onFaild(int what, boolean isNetError, Throwable arg2) {
        super.onFaild(what, isNetError, arg2);
        dismissDialog();
    }

}
