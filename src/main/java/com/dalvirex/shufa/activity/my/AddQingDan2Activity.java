/*
 * Shows the fixed publish-success screen. Its single button is relabelled "完成" and only closes
 * this page, and because the submitting form already finished itself, closing it returns to the
 * screen that opened that form.
 */
package com.dalvirex.shufa.activity.my;

import android.view.View;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

/**
 * 发布成功页: 新建临时计划(AddQingDanActivity)或伴学成长(TeacherAddBanXueActivity, AddBanXueActivity)提交成功后打开,
 * 那些页面已自行关闭; "完成"回到列表
 */
public class AddQingDan2Activity extends ShufaActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_send_success;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setTitleText("发布成功");
        TextView know = (TextView) findViewById(R.id.btn_know);
        know.setText("完成");
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
