/*
 * Shows one of several policy texts, chosen by the "type" string in the intent's "data" bundle, in
 * a layout picked by MyApp.runtype. Types "1" to "3" load string resources, "4" shows text saved
 * under the "qdguize" preference, and any other value, including a missing one, falls back to the
 * service agreement.
 */
package com.dalvirex.shufa.activity.my;

import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

public class XieyiActivity extends ShufaActivity {

    @Override
    public int setLayoutId() {
        // runtype 2 picks the alternative layout; every other value gets the default one.
        if (MyApp.runtype == 2) {
            return R.layout.activity_xieyi2;
        }
        return R.layout.activity_xieyi;
    }

    @Bind(R.id.nameText)
    TextView nameText;
    @Bind(R.id.contentText)
    TextView contentText;

    @Override
    public void initData() {
        // The "data" bundle must be present or these reads throw. Comparing from the literal side
        // keeps a null type from throwing and sends it to the final else branch.
        if("1".equals(getIntent().getBundleExtra("data").getString("type"))){
            setTitleText("隐私政策");
            nameText.setText("《青竹学堂用户隐私政策》");
            contentText.setText(getResources().getString(R.string.yinsizhengce));
        }else if("2".equals(getIntent().getBundleExtra("data").getString("type"))){
            setTitleText("服务协议");
            nameText.setText("《青竹学堂服务使用协议》");
            contentText.setText(getResources().getString(R.string.fuwuxieyi));
        }else if("3".equals(getIntent().getBundleExtra("data").getString("type"))){
            setTitleText("付款规则");
            nameText.setText("《青竹学堂付款规则》");
            contentText.setText(getResources().getString(R.string.fukuanguize));
        }else if("4".equals(getIntent().getBundleExtra("data").getString("type"))){
            setTitleText("签到规则");
            nameText.setText("《青竹学堂签到规则》");
            // If "qdguize" was never saved, the content shows empty.
            contentText.setText((String) SharePreferencesUtils.get("qdguize",""));
        }else {
            setTitleText("服务协议");
            nameText.setText("《青竹学堂服务使用协议》");
            contentText.setText(getResources().getString(R.string.fuwuxieyi));
        }
    }

    @Override
    public void initView() {

    }
}
