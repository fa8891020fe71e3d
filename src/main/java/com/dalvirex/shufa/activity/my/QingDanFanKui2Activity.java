/*
 * Shows a fixed under-review screen titled 审核中 from layout activity_qingdan_fankui_shenhe; its
 * only action, the tijiaoBtn click, closes the activity.
 */
package com.dalvirex.shufa.activity.my;

import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class QingDanFanKui2Activity extends ShufaActivity {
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

    @Override
    public int setLayoutId() {
        return R.layout.activity_qingdan_fankui_shenhe;
    }

}
