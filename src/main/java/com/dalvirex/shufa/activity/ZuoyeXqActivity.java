/*
 * Shows one assignment's details from a TaskListBean passed in the intent's "data" bundle: the
 * task's text, audio and video, the reply's text, audio and video, a credit line, a date and an
 * image banner. It also plays one audio track through a single MediaPlayer. initData fills the
 * views that initView looked up, starts playback at once and wires the click handlers. The audio
 * rows set luyinPath and then call stop() and replay(), while the play button toggles pause and
 * resume. The mediaPlayer field is the shared state: play() creates it, and stop(), the error
 * listener and onDestroy release it and set it to null.
 */
package com.dalvirex.shufa.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class ZuoyeXqActivity extends ShufaActivity {


    XBanner xBanner;
    TextView content1Text;
    TextView content2Text;
    LinearLayout luyinLinear;

    RelativeLayout shipinLinear;

    LinearLayout luyinLinear2;

    RelativeLayout shipinLinear2;

    /**
     * Its visibility is set twice in initData: first by type, then by whether the bean has reply
     * images, and the second setting is the one that stays.
     */
    LinearLayout laoshiLinear;

    RoundAngleImageView2 shipinImg;

    TextView timeText;

    RoundAngleImageView2 shipinImg2;

    TextView xuefenText;
    ImageView bofangBtn;
    RelativeLayout relative;

    /**
     * The assignment being shown, read from the intent in initData; every click handler reads its
     * getters when tapped.
     */
    TaskListBean bean;
    @Override
    public void initData() {
        setTitleText("作业");
        // The intent must carry a "data" bundle holding a serializable "bean"; without the bundle
        // getBundleExtra returns null and the next line throws.
        Bundle data = getIntent().getBundleExtra("data");
        bean = (TaskListBean) data.getSerializable("bean");
        type= data.getString("type");
        // Type "1" selects the task audio; any other value, including null, selects the reply
        // audio.
        if("1".equals(type)){
            laoshiLinear.setVisibility(View.GONE);
            luyinPath= bean.getTaskAudio();
        }else{
            laoshiLinear.setVisibility(View.VISIBLE);
            luyinPath= bean.getReplayAudio();
        }
        // Playback starts as soon as the screen is filled; an empty luyinPath only shows a toast.
        play();
        // The play button toggles between pausing and resuming the current player.
        bofangBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pause();
            }
        });
        content1Text.setText(bean.getTaskWritten());

        // TextUtils.isEmpty treats both null and "" as empty, so a row shows only when its path
        // has content.
        if(TextUtils.isEmpty(bean.getTaskAudio())){
            luyinLinear.setVisibility(View.GONE);
        }else{
            luyinLinear.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getTaskVideo())){
            shipinLinear.setVisibility(View.GONE);
        }else{
            shipinLinear.setVisibility(View.VISIBLE);
            // The thumbnail is the video URL with a snapshot query string appended, loaded as an
            // image.
            ImagLoaderUtils.showImage(bean.getTaskVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",shipinImg);
        }
        content2Text.setText(bean.getReplyWritten());
        if(TextUtils.isEmpty(bean.getReplayAudio())){
            luyinLinear2.setVisibility(View.GONE);
        }else{
            luyinLinear2.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getReplyVideo())){
            shipinLinear2.setVisibility(View.GONE);
        }else{
            shipinLinear2.setVisibility(View.VISIBLE);
        }

        // The credit is turned into a string by concatenation and parsed as a double, so a
        // non-numeric value throws NumberFormatException here.
        xuefenText.setText("奖励"+AppUtils.doubleTransform4(Double.parseDouble(bean.getCredit()+""))+"学分");
        // Because this check runs after the type check above, it decides laoshiLinear's final
        // visibility: hidden when there are no reply images, shown otherwise.
        if(bean.getReplyImage().size()<=0){
            laoshiLinear.setVisibility(View.GONE);
        }else{
            laoshiLinear.setVisibility(View.VISIBLE);
            ImagLoaderUtils.showImage(bean.getReplyVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",shipinImg2);
        }
        timeText.setText(LjUtils.stampToDate2(bean.getCreateDate()));
        // The banner uses the reply images when there is at least one, else the task images;
        // finalList holds the same choice because the anonymous adapter needs an effectively final
        // variable.
        List<String> mingshiList = new ArrayList<>();
        if(bean.getReplyImage().size()>0){
            mingshiList = bean.getReplyImage();
        }else{
            mingshiList = bean.getTaskImg();
        }
        final List<String> finalList = mingshiList;
        xBanner.setData(mingshiList,null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes finalList, the same list given to setData, so each page shows
                // its own image cropped to fill the view.
                Glide.with(ZuoyeXqActivity.this).load(finalList.get(position)).apply(new RequestOptions().centerCrop()).into((ImageView) view);
                banner.setPageChangeDuration(3000);//设置切换时间，此处为3秒
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Repeats the banner's list choice so the full-size viewer gets the same images,
                // with the tapped index under "post".
                List<String> mList = new ArrayList<>();
                if(bean.getReplyImage().size()>0){
                    mList = bean.getReplyImage();
                }else{
                    mList = bean.getTaskImg();
                }
                Intent intent = new Intent(ZuoyeXqActivity.this, BigPic4Activity.class);
                intent.putStringArrayListExtra("list", (ArrayList<String>) mList);
                intent.putExtra("post",  position);
                startActivity(intent);
            }
        });
        xBanner.setPageTransformer(Transformer.Default); //设置XBanner页面转换特效
        relative.setLayoutParams(LjUtils.setWidth_v(this,relative,0,67));
        // Each video row opens VideoActivity with its own URL under "url".
        shipinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(ZuoyeXqActivity.this,VideoActivity.class);
                intent.putExtra("url",bean.getTaskVideo());
                startActivity(intent);
            }
        });
        shipinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(ZuoyeXqActivity.this,VideoActivity.class);
                intent.putExtra("url",bean.getReplyVideo());
                startActivity(intent);
            }
        });
        luyinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // luyinPath must be set before these calls: stop() releases the player and sets it
              // to null, so replay() always falls through to play(), which builds a new player
              // from this path.
              luyinPath= bean.getTaskAudio();
                stop();
                replay();
            }
        });
        luyinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               luyinPath= bean.getReplayAudio();
               stop();
                replay();
            }
        });
    }

    @Override
    public void initView() {
        // initData dereferences all of these fields, so they must be assigned before it runs.
        xBanner = (XBanner) findViewById(R.id.xbanner);
        content1Text = (TextView) findViewById(R.id.content1);
        content2Text = (TextView) findViewById(R.id.content2);
        luyinLinear = (LinearLayout) findViewById(R.id.luyinLinear);
        shipinLinear = (RelativeLayout) findViewById(R.id.shipinLinear);
        luyinLinear2 = (LinearLayout) findViewById(R.id.luyinLinear2);
        shipinLinear2 = (RelativeLayout) findViewById(R.id.shipinLinear2);
        laoshiLinear = (LinearLayout) findViewById(R.id.laoshiLinear);
        shipinImg = (RoundAngleImageView2) findViewById(R.id.shipinImg);
        shipinImg2 = (RoundAngleImageView2) findViewById(R.id.shipinImg2);
        timeText = (TextView) findViewById(R.id.timeText);
        xuefenText = (TextView) findViewById(R.id.xuefenText);
        bofangBtn = (ImageView) findViewById(R.id.bofangBtn);
        relative = (RelativeLayout) findViewById(R.id.relative);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zuoye_xq;
    }

    MediaPlayer mediaPlayer;
    /**
     * Path or URL that play() passes to setDataSource; an empty value means nothing is played.
     */
    String luyinPath="";
    String type="";
    //播放
    protected void play() {
        if (!TextUtils.isEmpty(luyinPath)) {
            // The pause icon is shown at once, before preparation finishes.
            bofangBtn.setImageResource(R.drawable.luyin_zanting);
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(luyinPath);
                //prepareAsync()为非阻塞调用，需等准备完毕后在OnPreparedListener中start()
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepareAsync returns immediately; playback begins only in onPrepared, when
                // mp.start() is called.
                mediaPlayer.prepareAsync();// 异步准备
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        UIUtils.showToastSafe("开始播放");
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        bofangBtn.setImageResource(R.drawable.luyin_bofang);
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // The field is cleared only if it still refers to this player, so an error
                        // from an older instance does not drop a newer one. Returning true marks
                        // the error as handled, so the completion listener is not called for it.
                        if (mediaPlayer == mp) {
                            mediaPlayer = null;
                        }
                        mp.release();
                        bofangBtn.setImageResource(R.drawable.luyin_bofang);
                        return true;
                    }
                });
            } catch (Exception e) {
                // setDataSource can throw, for example on a bad path; the failure is only logged
                // and shown as a toast.
                e.printStackTrace();
                UIUtils.showToastSafe("播放失败");
            }
        } else {
            UIUtils.showToastSafe("文件不存在");
        }
    }

    //暂停
    protected void pause() {
        // A player that is not playing is started and a playing one is paused; with no player,
        // nothing happens.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            bofangBtn.setImageResource(R.drawable.luyin_zanting);
            UIUtils.showToastSafe("继续播放");
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            bofangBtn.setImageResource(R.drawable.luyin_bofang);
            UIUtils.showToastSafe("暂停播放");
        }
    }


    protected void replay() {
        // Only a player that is currently playing is rewound to the start; a paused, finished or
        // missing one goes through play().
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
            UIUtils.showToastSafe("重新播放");
        } else {
            play();
        }
    }

    //停止
    protected void stop() {
        // The player is stopped only if it is playing, but it is always released and set to null,
        // so later calls see no player; the toast appears only when something was playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                UIUtils.showToastSafe("停止播放");
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy(), so no audio keeps playing after the
        // screen is gone.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
