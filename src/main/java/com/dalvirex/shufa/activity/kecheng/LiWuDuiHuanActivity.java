/*
 * Shell page that sets its title and hosts Shoucang3Fragment in fl_content, which supplies all the
 * list content.
 */
package com.dalvirex.shufa.activity.kecheng;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.Shoucang3Fragment;
import com.dalvirex.shufa.base.ShufaActivity;

/**
 * 礼物兑换(老师工具): 兑换记录列表, 可看每件的物流(Shoucang3Fragment, 接口exchangeDetails)
 */
public class LiWuDuiHuanActivity extends ShufaActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_liwu_duihuan;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setTitleText("礼物兑换");
        // The fragment is added only when none is attached, so a recreated activity keeps the
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new Shoucang3Fragment()).commit();
        }
    }
}
