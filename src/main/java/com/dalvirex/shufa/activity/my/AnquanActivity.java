/*
 * Account-security menu that links to the password and phone-change screens and shows the saved
 * phone number, reread from preferences each time the screen resumes.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

/**
 * 账号安全: 显示绑定的手机号(中间四位隐去), 进修改密码(ModifyPassActivity)或更换手机号(ModifyPhoneActivity)
 */
public class AnquanActivity extends ShufaActivity {

    TextView phoneText;

    @Override
    public int setLayoutId() {
        return R.layout.activity_anquan;
    }

    @Override
    public void initView() {
        phoneText = (TextView) findViewById(R.id.phoneText);
    }

    @Override
    public void initData() {
        setTitleText("账号安全");
        findViewById(R.id.passLinear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ModifyPassActivity.class, null);
            }
        });
        findViewById(R.id.phoneLinear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ModifyPhoneActivity.class, null);
            }
        });
    }

    /**
     * 换过手机号回来时刷新
     */
    @Override
    protected void onResume() {
        super.onResume();
        String phone = (String) SharePreferencesUtils.get("phone", "");
        // Only an 11-character value is masked, so 12345678901 becomes 123****8901. Any other
        // length, including empty, is shown exactly as stored.
        if (phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        phoneText.setText("绑定手机号: " + phone);
    }
}
