/*
 * A hub whose rows open user search, courses, homework and class arrangement screens. The caller
 * must pass a "data" bundle holding a "type" string. initView reads it to choose the background,
 * and onClick5 forwards it. If the bundle or the type is missing, the type.equals call throws a
 * NullPointerException.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.SousuoUserListActivity;
import com.dalvirex.shufa.base.Shufa4Activity;

public class KaiKeActivity extends Shufa4Activity {


    @Override
    public int setLayoutId() {
        return R.layout.activity_kaike;
    }

    @Override
    public void initData() {
        setStatusBarBgColor(getResources().getColor(R.color.theme));
    }

    @Bind(R.id.bg_view)
    View bg_view;

    @Override
    public void initView() {
        type = getIntent().getBundleExtra("data").getString("type");
        // Type "1" selects bg_zongbu; any other value selects bg_youdian.
        if (type.equals("1")) {
            bg_view.setBackground(getResources().getDrawable(R.drawable.bg_zongbu));
        } else {
            bg_view.setBackground(getResources().getDrawable(R.drawable.bg_youdian));
        }
        setBack();

    }

    private String type;//总部带1 有点带0

    @Bind(R.id.ll_kaike_ssuser)
    LinearLayout ll_kaike_ssuser;

    @OnClick(R.id.ll_kaike_ssuser)
    public void onClick() {
        Bundle bundle2 = new Bundle();
        // onClick and onClick3 both open the user search; only this one sets type "1", while
        // onClick3 sends an empty bundle.
        bundle2.putString("type", "1");
        gotoActivity(SousuoUserListActivity.class, bundle2);
    }

    @OnClick(R.id.ll_kaike_ktkecheng)
    public void onClick2() {
        gotoActivity(KechengActivity.class, null);
    }

    @OnClick(R.id.ll_kaike_edit_nickname)
    public void onClick3() {
        Bundle bundle2 = new Bundle();
        gotoActivity(SousuoUserListActivity.class, bundle2);
    }

    @OnClick(R.id.ll_kecheng_bzzuoye)
    public void onClick4() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("sousuo", "");
        gotoActivity(BZZuoyeActivity.class, bundle2);
    }

    @OnClick(R.id.ll_kecheng_apbanji)
    public void onClick5() {
        Bundle bundle2 = new Bundle();
        // Any type other than "1" is sent as "0", so APBanjiActivity receives only "1" or "0" from
        // here.
        String type2 = type.equals("1") ? type : "0";
        bundle2.putString("sourceType", type2);
        gotoActivity(APBanjiActivity.class, bundle2);
    }

}
