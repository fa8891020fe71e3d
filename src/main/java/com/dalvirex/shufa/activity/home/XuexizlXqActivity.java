/*
 * Opens the study material detail layout with only a back action set up; initView does nothing.
 */
package com.dalvirex.shufa.activity.home;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class XuexizlXqActivity extends ShufaActivity {

    @Override
    public void initData() {
        setBack();
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuexi_ziliao_xq;
    }
}
