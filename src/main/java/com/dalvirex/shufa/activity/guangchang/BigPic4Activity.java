/*
 * Extends the big picture screen with a right-hand title link that plays a video, shown only when
 * a video address is passed.
 */
package com.dalvirex.shufa.activity.guangchang;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;

/**
 * 大图浏览; 带extra "url"(同一条内容的视频地址)时标题栏右侧多一个"视频", 点了用VideoActivity播放
 */
public class BigPic4Activity extends BigPicActivity {

    @Override
    public void initData() {
        super.initData();
        final String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the title bar unchanged and adds no listener.
        if (!TextUtils.isEmpty(url)) {
            setRightText("视频");
            // The listener is attached after setRightText has made this view visible.
            findViewById(R.id.common_right_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BigPic4Activity.this, VideoActivity.class);
                    // url is final so the click listener can capture it; it is passed on
                    // unchanged.
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }
    }
}
