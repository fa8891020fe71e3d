/*
 * Plays course replay videos in the Aliyun VOD player next to a lesson list. initData reads the
 * "data" bundle, and getData asks LoginPre for either a course's replay list or the free-course
 * list; success receives replies by action code, refills quanbuList or quanbuList2 and starts the
 * entry whose id equals id2. A lesson starts through getMp4_v, which saves time watched on the
 * previous one and requests a play auth; action 199 returns it and setPlaySource hands vid and
 * auth to the player. With mdrCheck checked, a finished video advances to the next entry.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.Ksbf2CallBack;
import com.dalvirex.shufa.adapter.KcHuikan2Adapter;
import com.dalvirex.shufa.adapter.KcHuikanAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.KcZhiboBean;
import com.dalvirex.shufa.bean.MianfeiBean;
import com.dalvirex.shufa.bean.PlayAuthBean;
import com.dalvirex.shufa.bean.ZhiboItemBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToImg4;

import org.xutils.common.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 体验课程回看
 */
@SuppressLint("WrongConstant")
public class KechengXqHuikanActivity extends ShufaActivity implements Ksbf2CallBack, Callback.ProgressCallback<String> {


    @Bind(R.id.listView)
    ListView zuojiaView;
    @Bind(R.id.listView2)
    ListView zuojiaView2;
    /**
     * success clears and refills these same list objects and then notifies the adapter built over
     * each; quanbuList takes action-264 entries and quanbuList2 action-267 entries.
     */
    List<ZhiboItemBean> quanbuList = new ArrayList<>();
    List<FreeCourseListBean> quanbuList2 = new ArrayList<>();
    KcHuikanAdapter zjAdapter;
    KcHuikan2Adapter zjAdapter2;
    @Bind(R.id.title)
    TextView titleText;

    @Bind(R.id.topView)
    View topView;

    @Bind(R.id.kcBtn1)
    RelativeLayout kcBtn1;
    @Bind(R.id.kcBtn2)
    RelativeLayout kcBtn2;
    /**
     * id2 is the selected lesson's id, matched against entries when a list arrives and when a
     * video finishes; isType picks the request in getData and, when "2", the live list over the
     * video list for action 267.
     */
    String kcId = "";
    String id2 = "";
    String isStudy = "";
    String isType = "";
    LoginPre loginPre;
    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_huikan;
    }

    @Bind(R.id.mdrCheck)
    CheckBox mdrCheck;
    @Bind(R.id.cityText)
    TextView cityText;

    /**
     * Reassigned by findViewById on every updatePlayerViewMode call. mVid holds the first argument
     * of getMp4_v, which callers fill from an entry's getVideoId(), and authInfo the play auth
     * from action 199; setPlaySource needs both.
     */
    private AliyunVodPlayerView mAliyunVodPlayerView;
    String mVid = "";
    String authInfo = "";
    private AliyunPlayAuth mPlayAuth = null;

    @Bind(R.id.titlebar_mianfeike)
    LinearLayout titlebar_mianfeike;

    /**
     * Keeps the screen on during playback and sizes the player for the current orientation before
     * any data loads. getData uses loginPre, which initView creates, and runs only when the intent
     * carries a "data" bundle; without one nothing is requested and both lists stay empty.
     */
    @Override
    public void initData() {
        setTitleText("体验课程");
        jiaodian_v(topView);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        //开启输出调试日志
        mAliyunVodPlayerView.enableNativeLog();
        updatePlayerViewMode();

        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            kcId = bundle.getString("kcId", "");
            id2 = bundle.getString("id2", "");
            isStudy = bundle.getString("isStudy", "");
            isType = bundle.getString("type", "");
            cityText.setText(bundle.getString("title", ""));
            getData();
        }
        zjAdapter = new KcHuikanAdapter(quanbuList, isStudy, this);
        zuojiaView.setAdapter(zjAdapter);
        zjAdapter2 = new KcHuikan2Adapter(quanbuList2, isStudy, this);
        zuojiaView2.setAdapter(zjAdapter2);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        kcBtn1.setSelected(true);

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    /**
     * The dialog opened here is closed in success or onFaild. isType "1" requests the replay list
     * of course kcId; any other value, empty included, requests the free-course list.
     */
    public void getData() {
        showDialog(null);
        if ("1".equals(isType)) {
            loginPre.getCourseLive(kcId);
        } else {
            loginPre.experienceCourse();
        }
    }

    /**
     * Playback position in milliseconds, read from the player in onPause.
     */
    double playTime;
    /**
     * A non-empty ksId means a lesson was playing, so its position divided by 1000 is saved as
     * study time under that ksId, e.g. 90000 ms gives "90"; this must come before ksId is
     * overwritten, or the time would be filed under the new lesson. filepath takes the text after
     * the last dot of the first argument as extension, so "a.b.mp4" gives "mp4" and a value
     * without a dot is used whole.
     */
    public void getMp4_v(String playAuth, String ksId) {
        if(!"".equals(this.ksId)){
            showDialog(null);
            loginPre.saveStudyDuration(this.ksId, mAliyunVodPlayerView.getCurrentPosition() / 1000+"");
        }
        this.ksId = ksId;
        mVid = playAuth;
        filepath = Environment.getExternalStorageDirectory() + File.separator + ToImg4.getDate() + "." + playAuth.split("\\.")[playAuth.split("\\.").length - 1];
        showDialog(null);
        loginPre.getVideoPlayAuth(playAuth);
    }

    /**
     * In landscape (huaDong true) back returns to portrait and resizes the player at once instead
     * of leaving; in portrait, or with no player view, the activity finishes.
     */
    @OnClick({R.id.btnBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                if (mAliyunVodPlayerView != null) {
                    if (huaDong) {
                        setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                        updatePlayerViewMode();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * id2 is set before playback starts so the completion handler advances from the lesson chosen
     * here.
     */
    @Override
    public void shiyong(String url,String id,String title) {
        id2=id;
        getMp4_v(url,id);
        titleText.setText(title);
    }

    @Override
    public void success(Object object, int action) {
        // The dialog is dismissed for every action, after the base class has handled the reply.
        super.success(object, action);
        dismissDialog();
        switch (action) {
            case 199://视频授权
                PlayAuthBean bean2 = (PlayAuthBean) object;
                // The player is told to replay before the new source is set; a failed reply only
                // shows its message.
                if (bean2.isSuccess()) {
                    authInfo = bean2.getResult().getPlayAuth();
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.rePlay();
                        setPlaySource();
                    }
                } else {
                    UIUtils.showToastSafe(bean2.getMsg());
                }
                break;
            case 264://课程回看列表
                KcZhiboBean bean4 = (KcZhiboBean) object;
                if (bean4.isSuccess()) {
                    quanbuList.clear();
                    quanbuList.addAll(bean4.getResult().getLookBack());
                    zjAdapter.notifyDataSetChanged();
                    // Every entry whose id equals id2 starts playback and is marked in the
                    // adapter, so with duplicate ids the last match stays marked; if none matches,
                    // nothing plays. On the first load ksId is empty, so getMp4_v saves no study
                    // time.
                    for (int i = 0; i < quanbuList.size(); i++) {
                        if (id2.equals(quanbuList.get(i).getId())) {
                            titleText.setText(quanbuList.get(i).getLiveName());
                            getMp4_v(quanbuList.get(i).getVideoId(), quanbuList.get(i).getId());
                            zjAdapter.setNum(i);
                        }
                    }
                } else {
                    UIUtils.showToastSafe(bean4.getMsg());
                }
                break;
            case 267://课程回看(免费)
                MianfeiBean bean = (MianfeiBean) object;
                if (bean.isSuccess()) {
                    quanbuList2.clear();
                    if ("2".equals(isType)) {
                        quanbuList2.addAll(bean.getResult().getLiveList());
                    } else {
                        quanbuList2.addAll(bean.getResult().getVideoList());
                    }
                    zjAdapter2.notifyDataSetChanged();
                    // Same selection as for action 264, taking the title from getVideoName and
                    // marking zjAdapter2.
                    for (int i = 0; i < quanbuList2.size(); i++) {
                        if (id2.equals(quanbuList2.get(i).getId())) {
                            titleText.setText(quanbuList2.get(i).getVideoName());
                            getMp4_v(quanbuList2.get(i).getVideoId(), quanbuList2.get(i).getId());
                            zjAdapter2.setNum(i);
                        }
                    }
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int action, boolean isCan, Throwable ex) {
        // Only closes the dialog after the base class handles the failure; lists and playback stay
        // as they were.
        super.onFaild(action, isCan, ex);
        dismissDialog();
    }

    /**
     * Builds the play auth from mVid and authInfo at quality "LD" with autoplay on, so it has to
     * run after action 199 has stored authInfo for the current mVid.
     */
    private void setPlaySource() {
        AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        builder.setVid(mVid);
        builder.setPlayAuth(authInfo);
        builder.setQuality("LD");
        mPlayAuth = builder.build();
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setAuthInfo(mPlayAuth);
        //设置首帧显示监听
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                currentDuration = currentDuration;
            }
        });
        //设置播放结束监听
        mAliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e("post", "---------------播放完了一个" + mVid);
                // Advances only when mdrCheck is checked, reading quanbuList if it has entries and
                // quanbuList2 otherwise. The loop stops one short of the end, so the last entry
                // has no successor: in a 3-entry list, finishing index 1 plays index 2 and
                // finishing index 2 plays nothing. id2 moves first so the next completion
                // continues from the new entry.
                if (quanbuList.size() > 0) {
                    for (int i = 0; i < quanbuList.size() - 1; i++) {
                        if (id2.equals(quanbuList.get(i).getId())&&mdrCheck.isChecked()) {
                            id2=quanbuList.get(i+1).getId();
                            titleText.setText(quanbuList.get(i+1).getLiveName());
                            getMp4_v(quanbuList.get(i+1).getVideoId(),quanbuList.get(i+1).getId());
                            zjAdapter.setNum(i+1);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < quanbuList2.size() - 1; i++) {
                        if (id2.equals(quanbuList2.get(i).getId())&&mdrCheck.isChecked()) {
                            id2=quanbuList2.get(i+1).getId();
                            titleText.setText(quanbuList2.get(i+1).getVideoName());
                            getMp4_v(quanbuList2.get(i+1).getVideoId(),quanbuList2.get(i+1).getId());
                            zjAdapter2.setNum(i+1);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Resumes the player and pauses the shared AudioPlayer so its audio does not play over the
     * video.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.resume();
        }
        AudioPlayer.get().Pause();
    }

    /**
     * Stores the position in seconds and the current ksId in shared preferences once playback is
     * past zero; playTime is a double, so 125400 ms is saved as "125.4".
     */
    @Override
    protected void onPause() {
        super.onPause();
        playTime = mAliyunVodPlayerView.getCurrentPosition();
        mAliyunVodPlayerView.getDuration();
        Log.e("lexiang播放了--------------", mAliyunVodPlayerView.getCurrentPosition() + "秒" + mAliyunVodPlayerView.getDuration());

        playTime = mAliyunVodPlayerView.getCurrentPosition();
        if (playTime > 0) {
            SharePreferencesUtils.put("playtime", playTime / 1000+"");
            SharePreferencesUtils.put("ksId", ksId+"");
        }
    }

    /**
     * Stops playback when the activity leaves the screen; onResume calls resume on the same view
     * when it returns.
     */
    @Override
    protected void onStop() {
        super.onStop();

        Log.e("lexiang播放了--------------", mAliyunVodPlayerView.getCurrentPosition() + "秒" + mAliyunVodPlayerView.getDuration());
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.stop();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Portrait gives a 16:9 inline player as wide as the screen, so a width of 1080 gives a height
     * of (int) 607.5 = 607, with the title bar shown and Small mode. Landscape fills the display
     * height, hides the title bar and uses Full mode; the listed device models keep window and
     * system bars unchanged. huaDong records which branch ran last.
     */
    @SuppressLint("WrongConstant")
    private void updatePlayerViewMode() {
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            Log.e("lexiang", orientation + "-------------切换");
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                if (Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                }

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                mAliyunVodPlayerView.setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
                ViewGroup.LayoutParams layoutParams = mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWight(this) * 9.0f / 16);
                layoutParams.width = ScreenUtils.getWight(this);
                Log.e("post", layoutParams.height + "------------高宽" + layoutParams.width);
                mAliyunVodPlayerView.setLayoutParams(layoutParams);
                this.jiaodian_v(topView);
                huaDong = false;
                titlebar_mianfeike.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                // 个别机型不切换为全屏
                if (!(Build.DEVICE.equalsIgnoreCase("mx5") || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")
                        || (Build.DEVICE.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu")))) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                ViewGroup.LayoutParams layoutParams = mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = UIUtils.getDisplayHeight(this);
                layoutParams.width = ScreenUtils.getWight(this);
                Log.e("post", UIUtils.getDisplayHeight(this) + "------------高****宽" + ScreenUtils.getWight(this));
                mAliyunVodPlayerView.setLayoutParams(layoutParams);
                huaDong = true;
                titlebar_mianfeike.setVisibility(View.GONE);
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Full);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder and attaches the debounced
        // btnBack listener.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.destroy();
        }
    }

    /**
     * audio is obtained in initData and drives the volume keys; huaDong is true while the player
     * is in landscape full screen and decides whether back leaves or returns to portrait.
     */
    AudioManager audio;//音量
    boolean huaDong = false;
    //实现onKeyDown/Up，有物理按键时会触发
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up and down adjust the music stream with the volume panel and a feedback sound,
        // and mute is swallowed; all three return true. Any other key, back included, goes first
        // to the player: if unhandled the activity finishes and false is returned, otherwise
        // landscape returns to portrait and portrait finishes. Only with no player view does the
        // base class get the key.
        Log.e("post", "-----------------------------");
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC
                        , AudioManager.ADJUST_LOWER
                        , AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                //调高声音
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC
                        , AudioManager.ADJUST_RAISE
                        , AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                break;
            default:
                if (mAliyunVodPlayerView != null) {
                    boolean handler = mAliyunVodPlayerView.onKeyDown(keyCode, event);
                    if (!handler) {
                        finish();
                        return false;
                    } else {
                        if (huaDong) {
                            setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
                            updatePlayerViewMode();
                        } else {
                            finish();
                        }
                    }
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    private String filepath = "";

    /**
     * These xUtils progress callbacks only write a log line under the tag "dd" and change no
     * state.
     */
    @Override
    public void onWaiting() {
        Log.e("dd", "onWaiting");
    }

    @Override
    public void onStarted() {
        Log.e("dd", "onStarted");
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        Log.e("dd", "onLoading");
    }

    @Override
    public void onSuccess(String result) {
        Log.e("dd", "onSuccess");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.e("dd", "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.e("dd", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.e("dd", "onFinished");
    }

    /**
     * Id of the lesson now playing; empty means none yet, which tells getMp4_v there is no study
     * time to save.
     */
    String ksId = "";
    int currentDuration = 0;
}
