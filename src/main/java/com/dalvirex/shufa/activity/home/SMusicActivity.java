/*
 * Activity that only supplies the activity_playing layout; both of its setup hooks are empty.
 */
package com.dalvirex.shufa.activity.home;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class SMusicActivity extends ShufaActivity {
    @Override
    public void initData() {


    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_playing;
    }
}
