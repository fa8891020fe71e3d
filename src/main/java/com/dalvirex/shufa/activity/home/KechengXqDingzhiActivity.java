/*
 * Shows a custom course's lesson list with a video player above it. The course id arrives in the
 * intent's "data" bundle. The outline request fills the list, selects the first lesson and asks
 * for play authorization for its video, and the authorization response starts playback. success
 * routes each response by its request code and closes the loading dialog that the request opened.
 * updatePlayerViewMode sizes the player for the current orientation and sets huaDong, which the
 * back button, the back key and the scroll view's touch handling all read.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.KsbfCallBack;
import com.dalvirex.shufa.activity.kecheng.CkztActivity;
import com.dalvirex.shufa.activity.kecheng.KcXqMuluXq4Bean;
import com.dalvirex.shufa.adapter.KcMuluXq5Adapter;
import com.dalvirex.shufa.base.Shufa2Activity;
import com.dalvirex.shufa.bean.PlayAuthBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

public class KechengXqDingzhiActivity extends Shufa2Activity implements KsbfCallBack {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.topView)
    View topView;
    @Bind(R.id.listView)
    ListView zuojiaView;

    /**
     * Its getNum index picks the lesson whose copy book the home button opens.
     */
    KcMuluXq5Adapter zjAdapter;

    /**
     * Lessons from the last successful outline response; it is cleared and refilled in place so
     * the adapter built on it sees the change.
     */
    List<KcXqMuluXq4Bean.ResultBean.CustomClassListBean> quanbuList = new ArrayList<>();


    String id = "";

    LoginPre loginPre;

    private AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Video id used by setPlaySource; it is set before each authorization request so the response
     * pairs with this id.
     */
    String mVid = "";
    /**
     * 授权信息
     */
    String authInfo = "";


    private AliyunPlayAuth mPlayAuth = null;

    @Override
    public void initData() {
        // When no "data" bundle is present, nothing is requested and the list stays empty.
        jiaodian_v(topView);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        mAliyunVodPlayerView.enableNativeLog();
        updatePlayerViewMode();
        Bundle b = getIntent().getBundleExtra("data");
        if (b != null) {
            id = b.getString("id");
            // getData uses loginPre, which is created in initView.
            getData();
        }

        zjAdapter = new KcMuluXq5Adapter(quanbuList, this);
        zuojiaView.setAdapter(zjAdapter);

        // Returning huaDong consumes every touch while the player is in landscape, so the scroll
        // view cannot move under the full-screen video.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return huaDong;
            }
        });
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * The reply arrives in success with code 239.
     */
    public void getData() {
        showDialog(null);
        loginPre.getKcXqMuluXq4(id);

    }


    /**
     * Records the id first, because login_v2 later builds the play source from mVid together with
     * the returned authorization.
     */
    public void getMp4_v(String videoId) {
        mVid = videoId;
        showDialog(null);
        loginPre.getVideoPlayAuth(videoId);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_xq3;
    }


    @OnClick({R.id.btnBack, R.id.homeBtn1})
    public void onClick(View v) {
        switch (v.getId()) {
            // In landscape, back first returns to portrait and only closes the screen when already
            // in portrait or when there is no player.
            case R.id.btnBack:
                if (mAliyunVodPlayerView != null) {
                    if (huaDong) {
                        //切换为竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        updatePlayerViewMode();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.homeBtn1:


                // Opens the selected lesson's copy book only if the list is loaded and that lesson
                // has at least one entry; otherwise it shows a toast.
                if (quanbuList.size() > 0 && quanbuList.get(zjAdapter.getNum())
                        .getCopyBook().size() > 0) {
                    Bundle data = new Bundle();
                    data.putStringArrayList("list", (ArrayList<String>) quanbuList.get(zjAdapter.getNum()).getCopyBook());
                    gotoActivity(CkztActivity.class, data);
                } else {
                    UIUtils.showToastSafe("没有可以查看的字帖");
                }
                break;
        }
    }

    /**
     * Every response closes the loading dialog opened by showDialog, whatever its code.
     */
    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        dismissDialog();
        switch (what) {
            case 199:
                login_v2(data);
                break;
            case 239://获取课程大纲
                login_v3(data);
                break;
        }
    }


    /**
     * On success, stores the authorization and, if the player exists, restarts it and gives it the
     * new source; on failure, shows the server message.
     */
    private void login_v2(Object data) {
        PlayAuthBean bean = (PlayAuthBean) data;
        if (bean.isSuccess()) {
            authInfo = bean.getResult().getPlayAuth();
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.rePlay();
                setPlaySource();
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Replaces the list, selects lesson 0 and passes its url as the video id to request
     * authorization, so the first lesson starts playing without a tap. An empty lesson list leaves
     * the player idle.
     */
    private void login_v3(Object data) {
        KcXqMuluXq4Bean bean = (KcXqMuluXq4Bean) data;
        if (bean.isSuccess()) {
            title.setText(bean.getResult().getCustom_name());
            quanbuList.clear();
            quanbuList.addAll(bean.getResult().getCustomClassList());
            zjAdapter.notifyDataSetChanged();
            if (quanbuList.size() > 0) {
                getMp4_v(bean.getResult().getCustomClassList().get(0).getUrl());
                zjAdapter.setNum(0);
            }

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }


    /**
     * Closes the dialog so a failed request does not leave it showing.
     */
    @Override
    public void onFaild(int what, boolean isNetError, Throwable e) {
        super.onFaild(what, isNetError, e);
        dismissDialog();
    }

    /**
     * 设置播放源
     */
    private void setPlaySource() {
        // Pairs the stored video id with its authorization at quality "LD"; with auto play on, the
        // player starts once it receives this.
        AliyunPlayAuth.AliyunPlayAuthBuilder mBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        mBuilder.setVid(mVid);
        mBuilder.setPlayAuth(authInfo);
        mBuilder.setQuality("LD");
        mPlayAuth = mBuilder.build();

        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setAuthInfo(mPlayAuth);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.resume();
        }
        // Pauses the shared audio player so it does not play over the video.
        AudioPlayer.get().Pause();
    }

    @Override
    protected void onStop() {
        super.onStop();  Log.e("lexiang播放了--------------", mAliyunVodPlayerView.getCurrentPosition()+"秒"+mAliyunVodPlayerView.getDuration());
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.stop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    boolean huaDong = false;

    /**
     * Looks the player up again on each call. In portrait it leaves full screen and sizes the
     * player to the screen width at a 16:9 ratio; for example, a width of 1080 gives a height of
     * 1080*9/16 = 607.5, truncated to 607. In landscape it fills the display height.
     */
    private void updatePlayerViewMode() {
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);

        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            Log.e("lexiang", orientation + "-------------切换");
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(0);

                final ViewGroup.LayoutParams layoutParams = mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWight(KechengXqDingzhiActivity.this) * 9.0f / 16);
                layoutParams.width = (int) (ScreenUtils.getWight(KechengXqDingzhiActivity.this));
                Log.e("post", layoutParams.height + "------------高宽" + layoutParams.width);
                mAliyunVodPlayerView.setLayoutParams(layoutParams);

                jiaodian_v(topView);
                huaDong = false;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // The devices matched here keep the player resized but skip the full-screen window
                // and system UI flags.
                if (!android.os.Build.DEVICE.equalsIgnoreCase("mx5") && !Build.DEVICE.equalsIgnoreCase("Redmi Note2") && !Build.DEVICE.equalsIgnoreCase("Z00A_1") &&
                        !(Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu"))) {

                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    mAliyunVodPlayerView.setSystemUiVisibility(View.INVISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                final ViewGroup.LayoutParams layoutParams = mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = UIUtils.getDisplayHeight(KechengXqDingzhiActivity.this);
                layoutParams.width = (int) (ScreenUtils.getWight(KechengXqDingzhiActivity.this));
                Log.e("post", UIUtils.getDisplayHeight(KechengXqDingzhiActivity.this) + "------------高****宽" + ScreenUtils.getWight(KechengXqDingzhiActivity.this));
                mAliyunVodPlayerView.setLayoutParams(layoutParams);
                // Set only after a successful landscape resize; any other orientation value leaves
                // huaDong unchanged.
                huaDong = true;
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.destroy();
        }
    }

    /**
     * The volume keys change the system music stream directly and mute is swallowed, so none of
     * these reach the player. Other keys go to the player first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("post", "-----------------------------");
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, 5);//降低音量，这个音量是系统音量
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, 5);//增加音量
                return true;
            case KeyEvent.KEYCODE_VOLUME_MUTE://静音
                return true;
            default:
                if (mAliyunVodPlayerView != null) {
                    // When the player does not handle the key, the screen closes and false is
                    // returned.
                    if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
                        finish();
                        return false;
                    } else {
                        // A key the player handled leaves landscape if the screen is in it, and
                        // otherwise closes the screen, the same as the back button.
                        if (huaDong) {
                            //切换为竖屏
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            updatePlayerViewMode();
                        } else {
                            finish();
                        }
                        return true;
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    AudioManager audio;

    /**
     * Lets other code start a lesson: the url argument is used as the video id, and vid and
     * duration are ignored.
     */
    @Override
    public void shiyong(String url, String vid, double duration) {
        getMp4_v(url);

    }
}
