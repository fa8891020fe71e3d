/*
 * Shows an advert passed in a "bean" extra, either as an image with a five-second countdown or as
 * a video that plays to the end. The countdown reaching zero, the video completing, or a tap on
 * the close area each go to MainActivity and finish. A tap on the image or video opens
 * MainActivity and then a web page for the advert's link. handler and runnable are shared, so each
 * exit removes the pending tick first.
 */
package com.dalvirex.shufa.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.WebActivity;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.GuangGaoBean;

@SuppressLint("WrongConstant")
public class GuangGaoActivity extends Shufa5Activity {

    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.closeliner)
    LinearLayout closeliner;
    @Bind(R.id.bg_view)
    ImageView bg_view;
    @Bind(R.id.videoView)
    VideoView videoView;
    private GuangGaoBean gaoBean;
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left. Each tick decrements before showing, so the text reads "4 s" after the first
     * second, and the fifth tick reaches 0 and leaves.
     */
    private int time = 5;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        gaoBean = (GuangGaoBean) getActivityData().getSerializable("bean");
        // File type 0 takes the image branch; any other value plays the video and hides both the
        // countdown and the image.
        if (gaoBean.getResult().getFileType() == 0) {
            ImagLoaderUtils.showImage(gaoBean.getResult().getImageUrl(), bg_view);

        } else {
            timeText.setVisibility(View.GONE);
            bg_view.setVisibility(View.GONE);
            Uri uri = Uri.parse(gaoBean.getResult().getVideoUrl());
            //设置播放器播放完毕后的监听器
            videoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
            videoView.setVideoURI(uri);
            videoView.start();
        }
        // The handler and runnable are created in both branches, so every click handler can call
        // removeCallbacks; only the image branch posts the countdown.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                time--;
                timeText.setText(time + " s");
                if (time == 0) {
                    Intent intent = new Intent(GuangGaoActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // Video adverts get no timer; they leave on completion or on a tap.
        if (gaoBean.getResult().getFileType() == 0) {
            handler.postDelayed(runnable, 1000);
        }

    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_guanggao;
    }

    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {

            // Removing the callback has no effect when nothing was posted, as in the video branch.
            handler.removeCallbacks(runnable);
            Intent intent = new Intent(GuangGaoActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.closeliner)
    public void onViewClicked() {
        handler.removeCallbacks(runnable);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        newConfig.getLayoutDirection();
    }

    @OnClick({R.id.bg_view, R.id.videoView})
    public void onViewClicked(View view) {
        handler.removeCallbacks(runnable);
        // MainActivity is started first and WebActivity after it, so the web page opens above
        // MainActivity.
        gotoActivity(MainActivity.class, null);
        Bundle bundle = new Bundle();
        bundle.putString("url", gaoBean.getResult().getLink());
        bundle.putString("title", "详情");
        gotoActivity(WebActivity.class, bundle);
        finish();
    }
}
