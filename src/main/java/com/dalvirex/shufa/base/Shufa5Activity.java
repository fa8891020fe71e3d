/*
 * Gives splash-type screens the same launch helper as ShufaActivity, using an explicit Intent. A
 * null Bundle is still put, so the "data" extra exists with a null value.
 */
package com.dalvirex.shufa.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dalvirex.baseproject.BaseActivity;

/**
 * 启动页、广告页等界面的基类(见BaseActivity). gotoActivity只接受FragmentActivity的子类,
 * 参数Bundle放在extra "data"里.
 */
public abstract class Shufa5Activity extends BaseActivity {

    public <T extends FragmentActivity> void gotoActivity(Class<T> tClass, Bundle param) {
        Intent intent = new Intent(this, tClass);
        intent.putExtra("data", param);
        startActivity(intent);
    }
}
