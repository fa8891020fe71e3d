/*
 * Extends the big picture screen with a label showing the student's name and submission time above
 * the image.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.view.View;
import android.widget.TextView;

import com.dalvirex.shufa.R;

/**
 * 批改列表里看学生作业的大图: 另有extra "name"(学生昵称) 和 "time"(提交日期), 显示在图片上方
 */
public class BigPic2Activity extends BigPicActivity {

    @Override
    public void initData() {
        // The base setup runs first, so the picture is prepared before the label is filled.
        super.initData();
        String name = getIntent().getStringExtra("name");
        String time = getIntent().getStringExtra("time");
        TextView infoTv = (TextView) findViewById(R.id.infoTv);
        // A missing extra becomes an empty part: with name "A" and no time, the label reads "A"
        // followed by four spaces.
        infoTv.setText((name == null ? "" : name) + "    " + (time == null ? "" : time));
        infoTv.setVisibility(View.VISIBLE);
    }
}
