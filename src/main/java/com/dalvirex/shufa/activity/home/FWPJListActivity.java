/*
 * Hosts the service-review list. initData sets the screen up and calls showShop. On its first call
 * showShop creates an FWPJFragment whose "id" argument is an empty string and adds it to the
 * llcontainer view. On later calls it only shows the fragment it already holds.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.MusicBaseActivity;
import com.dalvirex.shufa.fragment.FWPJFragment;

@SuppressLint("WrongConstant")
public class FWPJListActivity extends MusicBaseActivity {

    @Override
    public void initData() {
        zhuangtai_v();
        setTitleText("服务评价");
        showShop();
    }


    FWPJFragment fragment;
    public void showShop() {
        FragmentTransaction fragmentTransaction;
        // fragment is kept in a field, so repeated calls reuse one instance instead of adding
        // another.
        if (fragment == null) {
            fragment = new FWPJFragment();
            Bundle bundle=new Bundle();
            bundle.putString("id","");
            fragment.setArguments(bundle);
            fragmentTransaction = getSupportFragmentManager().beginTransaction().add(R.id.llcontainer, fragment);
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction().show(fragment);
        }
        fragmentTransaction.commit();
    }
    

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_fwpj_list;
    }
}
