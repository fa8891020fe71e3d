/*
 * Launches cls with an explicit Intent from this activity and no flags, so the new screen joins
 * this task's back stack.
 */
package com.dalvirex.shufa.base;

import android.content.Intent;
import android.os.Bundle;

import com.dalvirex.baseproject.BaseActivity;

/**
 * 大多数界面的基类(见BaseActivity): 加上gotoActivity, 参数Bundle放在extra "data"里(可为null)
 */
public abstract class ShufaActivity extends BaseActivity {

    public void gotoActivity(Class<?> cls, Bundle param) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("data", param);
        startActivity(intent);
    }
}
