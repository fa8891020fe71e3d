/*
 * Adds a recommend action on top of the BigPicActivity image pager: tapping the title bar's right
 * text sends the task id and the address of the picture on screen to TjZbanActivity.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvirex.shufa.R;

/**
 * 已批改作业的大图(老师): extra "taskId"; 标题栏右侧"推荐"把正在看的这张图连同作业id交给TjZbanActivity推荐到作业展板
 */
public class BigPic5Activity extends BigPicActivity {

    @Override
    public void initData() {
        // Must run first, because it fills list and sets up the pager that the check below and
        // currentImage rely on.
        super.initData();
        final String taskId = getIntent().getStringExtra("taskId");
        // With no task id or no picture there is nothing to recommend, so no right text is set and
        // no listener is attached.
        if (TextUtils.isEmpty(taskId) || list.isEmpty()) {
            return;
        }
        setRightText("推荐");
        findViewById(R.id.common_right_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putString("img", currentImage());
                gotoActivity(TjZbanActivity.class, bundle);
            }
        });
    }
}
