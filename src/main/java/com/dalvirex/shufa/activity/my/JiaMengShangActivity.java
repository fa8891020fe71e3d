/*
 * Shows the franchise-service menu, whose four rows each open another screen. onCreate binds the
 * rows' click handlers after super.onCreate has run. onViewClicked maps the tapped row's id to a
 * target activity and its extras. The two response callbacks only close the progress dialog.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.JMSBanjiListActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;

public class JiaMengShangActivity extends ShufaActivity {

    LoginPre loginPre;

    @Override
    public void initData() {
        setTitleText("加盟服务");
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_jiamengshang;
    }

    @Override
    public void success(Object data, int falg) {
        super.success(data, falg);
        dismissDialog();
    }

    @Override
    public void onFaild(int falg, boolean isRun, Throwable e) {
        dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each row opens its screen through gotoActivity. The course row passes type "2", the
     * class-list row passes type "" with sourceType "0", the academy row passes type "0", and the
     * statistics row passes no bundle. Any other id falls through the switch and opens nothing.
     */
    @OnClick({R.id.myKaikeLinear, R.id.myCjbjLinear, R.id.myKktjLinear, R.id.myBxxyLinear})
    public void onViewClicked(View view) {
        Bundle bundle;
        Class clazz;
        switch (view.getId()) {
            case R.id.myKaikeLinear:
                clazz = KaiKeActivity.class;
                bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(clazz, bundle);
                break;
            case R.id.myCjbjLinear:
                clazz = JMSBanjiListActivity.class;
                bundle = new Bundle();
                bundle.putString("type", "");
                bundle.putString("sourceType", "0");
                gotoActivity(clazz, bundle);
                break;
            case R.id.myKktjLinear:
                clazz = KaikeTongjiActivity.class;
                gotoActivity(clazz, null);
                break;
            case R.id.myBxxyLinear:
                clazz = MyXueYuanActivity.class;
                bundle = new Bundle();
                bundle.putString("type", "0");
                gotoActivity(clazz, bundle);
                break;
        }
    }
}
