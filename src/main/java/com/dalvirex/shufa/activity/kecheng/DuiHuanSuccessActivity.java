/*
 * Shows a confirmation screen titled "confirm exchange" with no view setup; its one button, wired
 * by the view binder, simply closes the activity.
 */
package com.dalvirex.shufa.activity.kecheng;

import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class DuiHuanSuccessActivity extends ShufaActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_duihuan_success;
    }

    @Override
    public void initData() {
        setTitleText("确认兑换");
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.tijiaoBtn)
    public void toTijiao() {
        finish();
    }
}
