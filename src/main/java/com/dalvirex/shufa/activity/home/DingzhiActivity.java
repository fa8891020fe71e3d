/*
 * Shows a name-customization screen. initData reads an image name and a price from the launching
 * intent's "data" bundle, loads that image with Glide and puts the price in the start button's
 * label. The start button opens Dingzhi2Activity, and the right title opens Dingzhi4Activity only
 * for a logged-in user. initDialog builds a name-entry dialog that forwards the entered name to
 * Dingzhi3Activity.
 */
package com.dalvirex.shufa.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;

/**
 * 首页--->定制
 */
public class DingzhiActivity extends ShufaActivity {
    @Bind(R.id.img)
    ImageView img;
    String customImg = "";
    @Bind(R.id.dingzhiBtn)
    TextView dingzhiBtn;
    @Bind(R.id.common_right_title)
    TextView common_right_title;
    private String dingzhiPrice = "";


    @Override
    public void initData() {
        setTitleText("姓名定制");
        setRightText("定制列表");
        Intent intent = getIntent();
        // The intent must carry a "data" bundle. Missing keys fall back to empty strings, which
        // leaves the image path ending at the base folder and an empty price in the label.
        Bundle bundleExtra = intent.getBundleExtra("data");
        customImg = bundleExtra.getString("CustomImg", "");
        dingzhiPrice = bundleExtra.getString("price", "");
        Glide.with(this)
                .load("http://m.app.example/handWriting/" + customImg)
                .into(img);
        dingzhiBtn.setText("开始定制（" + dingzhiPrice + "优点）");
    }

    @Override
    public void initView() {
        activity = this;
        loginPre = new LoginPre(activity);
    }


    @OnClick(R.id.dingzhiBtn)
    public void dingzhi_v() {
        gotoActivity(Dingzhi2Activity.class, null);
    }


    Dialog dialog;

    /**
     * Builds the dialog and shows it at once. The inner layout's width is set to 84 percent of the
     * display, so a 1080-pixel-wide screen gives 1080 * 84 / 100 = 907 pixels.
     */
    private void initDialog() {
        final View dialog_contact = LayoutInflater.from(activity).inflate(R.layout.dialog_xingmingdingzhi, null);
        dialog = new Dialog(activity, R.style.my_dialog);
        dialog.setContentView(dialog_contact);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        LinearLayout lin = (LinearLayout) dialog_contact.findViewById(R.id.linear);
        //设置宽高
        int width = UIUtils.getDisplayWidth(activity) * 84 / 100;
        ViewGroup.LayoutParams layoutParams = lin.getLayoutParams();
        layoutParams.width = width;
        lin.setLayoutParams(layoutParams);
        final TextView content = (TextView) dialog_contact.findViewById(R.id.dialog_phoneNumber);
        TextView call = (TextView) dialog_contact.findViewById(R.id.dialog_call);
        call.setText("提交");
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = content.getText().toString().trim();
                // A name needs at least two characters after trimming: "  A " trims to "A" and
                // gets the toast, while "AB" passes.
                if ("".equals(s) || s.length() < 2) {
                    UIUtils.showToastSafe("请输入您的姓名(2-6个字)");
                } else {
                    dialog.dismiss();
                    // The name is added to the bundle taken from this activity's intent, so
                    // Dingzhi3Activity receives the keys read in initData plus "xingming".
                    Intent intent = getIntent();
                    Bundle data = intent.getBundleExtra("data");
                    data.putString("xingming", s);
                    gotoActivity(Dingzhi3Activity.class, data);
                }
            }
        });
        ImageView bt_cancle = (ImageView) dialog_contact.findViewById(R.id.dialog_cancel);
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv_title = (TextView) dialog_contact.findViewById(R.id.dialog_title);
        tv_title.setText("输入姓名");

    }

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_dingzhi;
    }


    DingzhiActivity activity;


    @OnClick(R.id.common_right_title)
    public void onclicklist() {
        // Dingzhi4Activity opens only when LjUtils.isLogin_v returns true; otherwise the click
        // does nothing here.
        if (LjUtils.isLogin_v(this)) {
            gotoActivity(Dingzhi4Activity.class, null);
        }
    }


}
