/*
 * Shows a screen titled "审核中" whose only action, the tijiaoBtn button, closes it through zhidao_v.
 */
package com.dalvirex.shufa.activity.my;

import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class QingDanWanChengActivity extends ShufaActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_qingdan_wancheng;
    }

    @Override
    public void initData() {
        setTitleText("审核中");
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.tijiaoBtn)
    public void zhidao_v() {
        finish();
    }

}
