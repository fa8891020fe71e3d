/*
 * Plays one video from the intent's url. The address goes through LjUtils.getUrl, playback starts
 * once the player is prepared, and errors show a toast. The player is paused with the activity and
 * stopped when the activity is destroyed.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.LjUtils;

/**
 * 播放一个视频: extra "url"(相对路径补上服务器前缀); 准备好就开始播放, 带系统播放控制条
 */
public class VideoActivity extends ShufaActivity {

    VideoView videoView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        videoView = (VideoView) findViewById(R.id.videoView);
    }

    @Override
    public void initData() {
        setTitleText("视频");
        String url = getIntent().getStringExtra("url");
        // An empty url closes the page at once, before any player setup.
        if (TextUtils.isEmpty(url)) {
            UIUtils.showToastSafe("暂无视频");
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        // The controller is anchored to the video view so its bar is placed over it.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                UIUtils.showToastSafe("视频播放失败");
                // Returning true marks the error as handled, which keeps VideoView from showing
                // its own error dialog on top of the toast.
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(LjUtils.getUrl(url)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        // Stops playback and releases the player before the activity's own teardown.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
