/*
 * Drives a playback screen for the shared AudioPlayer singleton. initView stores the context,
 * handler and presenter fields that initData relies on. initData shows the current track,
 * registers for player events, builds the share sheet and fills the list from the player's queue.
 * Player callbacks then update the title, seek bar and play button, while taps and seek drags call
 * back into AudioPlayer. Sharing goes from a sheet button that sets type, through a
 * storage-permission check, to toShareOrder. toShareOrder either shares the track link to one
 * platform or downloads the track to filepath on a worker thread. The listener is removed again in
 * onDestroy.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SuiXinTingAdapter2;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.enums.PlayModeEnum;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.pre.DownloadPre;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.service.OnPlayerEventListener;
import com.dalvirex.shufa.utils.BroadCastUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.Preferences;
import com.dalvirex.shufa.utils.SystemUtils;
import com.dalvirex.shufa.utils.ToImg4;
import com.dalvirex.shufa.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.xutils.common.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class SuiXinTingActivity extends Shufa5Activity implements
        Callback.ProgressCallback<String>, OnPlayerEventListener,
        View.OnClickListener, OnSeekBarChangeListener {

    @Bind(R.id.iv_playlist)
    ImageView ivPlaylist;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_artist)
    TextView tvArtist;
    @Bind(R.id.sb_progress)
    SeekBar sbProgress;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.tv_total_time)
    TextView tvTotalTime;
    @Bind(R.id.iv_mode)
    ImageView ivMode;
    @Bind(R.id.iv_playagain)
    ImageView iv_playagain;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.iv_prev)
    ImageView ivPrev;
    @Bind(R.id.iv_share)
    ImageView iv_share;
    @Bind(R.id.iv_playpic)
    RoundAngleImageView2 iv_playpic;


    @Bind(R.id.mianfeiView)
    MyListView mianfeiView;
    /**
     * Path of the track shown last, set in onChangeImpl. It is both the shared web link and the
     * download source, and stays null until a non-null track has been shown.
     */
    private String music_url;
    /**
     * True from the start of a touch drag until its release, so that onPublish does not move the
     * thumb under the user's finger.
     */
    private boolean isDraggingProgress;
    /**
     * Progress value at which the current-time label was last refreshed. It is compared against
     * new values in onProgressChanged.
     */
    private int mLastProgress;
    /**
     * The adapter keeps this same list instance, so the list is refilled in place and never
     * reassigned.
     */
    List<Music> musicList = new ArrayList<>();
    SuiXinTingAdapter2 tjAdapter2;
    private UMWeb image;
    private Handler handler;
    /**
     * Local file target for the download option. It is rebuilt on every track change from the
     * storage directory, a date string and the track's extension.
     */
    private String filepath;
    DownloadPre downloadPre;
    /**
     * Self reference set in initView. It serves as the context for dialogs, intents, toasts and
     * the share SDK.
     */
    private Activity activity;
    LoginPre loginpre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_suixiting;
    }


    /**
     * Needs initView to have run first, because tuiguang_v22 inflates through activity. The
     * current track is drawn before the listener is registered, so the screen is filled even if no
     * event arrives. The list is populated last by getDataList.
     */
    @Override
    public void initData() {
        downloadPre=new DownloadPre(this);
        initPlayMode();
        onChangeImpl(AudioPlayer.get().getPlayMusic());
        AudioPlayer.get().addOnPlayEventListener(this);

        tuiguang_v22();
        tjAdapter2 = new SuiXinTingAdapter2(SuiXinTingActivity.this, musicList);
        mianfeiView.setAdapter(tjAdapter2);
        mianfeiView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Queues the tapped track and starts playing it, then sends the change broadcast.
                // The selection is only updated when a different row was tapped.
                AudioPlayer.get().addAndPlay(musicList.get(i),null);
                ToastUtils.show("已添加到播放列表");
                BroadCastUtils.loginChange(SuiXinTingActivity.this);
                if (tjAdapter2.getSelection() == i) {
                    return;
                }
                tjAdapter2.setSelection(i);
            }
        });

        // Uses the player's current index as the row to highlight. This matches because
        // getDataList copies the player's list in its own order.
        tjAdapter2.setSelection(AudioPlayer.get().getPlayPosition());
        ivBack.setOnClickListener(this);
        ivMode.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivPrev.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        iv_playagain.setOnClickListener(this);
        ivPlaylist.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);

        getDataList();
    }

    /**
     * Replaces the contents in place rather than assigning a new list, because the adapter holds
     * this list reference.
     */
    private void getDataList(){
        musicList.clear();
        musicList.addAll(AudioPlayer.get().getMusicList());
        tjAdapter2.notifyDataSetChanged();
    }

    private void getData() {
        // The loading dialog shown here is dismissed in success, which dismisses it whatever the
        // request code.
        showDialog(null);
        loginpre.nkWalkmanList();
    }


    @Override
    public void initView() {
        // These fields must be ready before initData, which uses activity for inflating the share
        // sheet.
        activity = this;
        handler = new Handler(Looper.getMainLooper());
        loginpre = new LoginPre(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 19 and above, forces the window out of fullscreen whenever the screen is paused.
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    private void initPlayMode() {
        int mode = Preferences.getPlayMode();
        // The stored mode number is used directly as the image level of the mode icon.
        ivMode.setImageLevel(mode);
    }

    @Override
    public void onChange(Music music) {
        onChangeImpl(music);
    }

    @Override
    public void onPlayerStart() {
        ivPlay.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        ivPlay.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        // Player updates are ignored while the user drags, so the thumb stays where the finger put
        // it.
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The secondary bar is the buffered percent scaled to the bar's max. For example, with max
        // 180000 and percent 50 it becomes 180000 * 50 / 100 = 90000.
        if (percent == 0) {
            sbProgress.setSecondaryProgress(0);
        } else {
            sbProgress.setSecondaryProgress(sbProgress.getMax() * percent / 100);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_playlist:
                // Opens the playlist screen with an empty bundle under the extra "data".
                gotoActivity(PlayListActivity.class,new Bundle());
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_next:
                next();
                break;
            case R.id.iv_play:
                play();
                break;
            case R.id.iv_prev:
                prev();
                break;
            case R.id.iv_playagain:
                this.onPlayAgain();
                break;
        }
    }

    private void savePlayMode(int playMode) {
        AudioPlayer.get().savePlayMode(playMode);
    }

    @Override
    public <T extends FragmentActivity> void gotoActivity(Class<T> tClass, Bundle param) {
        // Wraps the bundle under the single extra "data" so the target screen reads all its
        // parameters from one key.
        Intent intent = new Intent(activity, tClass);
        intent.putExtra("data", param);
        startActivity(intent);
    }

    private void onPlayAgain() {
        // Flips the button's selected state and maps it to a play mode: selected saves SHUFFLE,
        // unselected saves LOOP. Persisting happens through AudioPlayer.
        iv_playagain.setSelected(!iv_playagain.isSelected());
        int mode = iv_playagain.isSelected() ? PlayModeEnum.SHUFFLE.value()
                : PlayModeEnum.LOOP.value();
        savePlayMode(mode);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls from the player's setProgress reach here as well, because fromUser is not checked.
        // The label therefore follows both playback and dragging.
        if (seekBar != sbProgress) {
            return;
        }

        // 进度变化小于1000时不更新时间显示
        if (Math.abs(progress - mLastProgress) < 1000) {
            return;
        }

        tvCurrentTime.setText(formatTime(progress));
        mLastProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = false;
            // A seek is sent only when the player is playing or paused. Otherwise the thumb snaps
            // back to 0, since there is nothing to seek in.
            if (AudioPlayer.get().isPlaying() ||
                    AudioPlayer.get().isPausing()) {
                int progress = seekBar.getProgress();
                AudioPlayer.get().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    private void onChangeImpl(Music music) {
        // A null track leaves the previous title, cover and bar untouched.
        if (music == null) {
            return;
        }

        tvTitle.setText(music.getTitle());
        tvArtist.setText(music.getArtist());
        music_url = music.getPath();
        // The extension is the text after the last dot of the path, so "a/b.mp3" gives "mp3". A
        // path without a dot makes the whole path the suffix.
        filepath= Environment.getExternalStorageDirectory() +File.separator+ ToImg4.getDate()+ "." +
                music_url.split("\\.")[music_url.split("\\.").length-1];
        ImagLoaderUtils.showImage(music.getCoverPath(), iv_playpic);
        sbProgress.setProgress((int) AudioPlayer.get().getAudioPosition());
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) music.getDuration());
        // Resetting to 0 makes the next progress of at least 1000 refresh the current-time label.
        mLastProgress = 0;
        tvCurrentTime.setText(R.string.play_time_start);
        tvTotalTime.setText(formatTime(music.getDuration()));
        // The button also shows as playing while the player is still preparing, so it does not
        // flicker between load and start.
        if (AudioPlayer.get().isPlaying()
                || AudioPlayer.get().isPreparing()) {
            ivPlay.setSelected(true);
        } else {
            ivPlay.setSelected(false);
        }

    }

    /**
     * 播放或暂停
     */
    private void play() {
        AudioPlayer.get().playPause();
    }

    /**
     * 下一首
     */
    private void next() {
        AudioPlayer.get().next();
    }

    /**
     * 上一首
     */
    private void prev() {
        AudioPlayer.get().prev();
    }

    private String formatTime(long time) {
        // Formats the value with the "mm:ss" pattern through SystemUtils.
        return SystemUtils.formatTime("mm:ss", time);
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so the singleton player stops calling into views of a
        // destroyed screen.
        AudioPlayer.get().removeOnPlayEventListener(this);
        super.onDestroy();
    }


    private void share() {
        // The sheet is normally built in initData. It is only rebuilt here if that has not
        // happened.
        if(dialog2==null){
            tuiguang_v22();
        }
        dialog2.show();
    }

    private Dialog dialog2;

    public void tuiguang_v22() {
        // Builds the bottom share sheet. Each visible button records its target in type and then
        // goes through share_v.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sharexunz,
                null);//.from指定该控件需要的上下文环境
        dialog2 = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        LinearLayout rl_bottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView) view.findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) view.findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) view.findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) view.findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView) view.findViewById(R.id.bendiBtn);
        // The local-save button is hidden, so the sheet itself never sets type 5.
        bendiBtn.setVisibility(View.GONE);

        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                share_v();
            }
        });
        weixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                share_v();
            }
        });
        kongjianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                share_v();
            }
        });
        pyqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                share_v();
            }
        });
        bendiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                share_v();
            }

        });
        // Width of the sheet's content is set through LjUtils from the activity and the values 100
        // and 0.
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(activity,rl_bottom,100,0));
    }


    /**
     * Share target chosen in the sheet: 1 QQ, 2 WeChat, 3 QZone, 4 WeChat Moments. Any other
     * value, including the initial 0, takes the download branch of toShareOrder.
     */
    private int type;

    public void share_v() {
        // On API 23 and above without write-storage permission, the request is made with code 100.
        // Sharing then resumes in onRequestPermissionsResult with type still holding the tapped
        // button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            } else {
                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    public void toShareOrder() {

        // The thumbnail is the app logo, compressed by quality as PNG. The web object is rebuilt
        // on every share so it carries the current music_url.
        UMImage thumb = new UMImage(this, R.drawable.app_logo2);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        image = new UMWeb(music_url);
        image.setTitle("「示例学堂」示例课程");
        image.setThumb(thumb);
        image.setDescription("把孩子书写问题解决在小学阶段");

        if (type == 1) {
            toShareOrder1();
        } else if (type == 2) {
            toShareOrder2();
        } else if (type == 3) {
            toShareOrder3();
        } else if (type == 4) {
            toShareOrder4();
        }else{
            // The download runs off the main thread. dismiss is called on that same worker thread
            // once downloadfile returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    downloadPre.downloadfile(music_url,filepath);
                    dialog2.dismiss();
                }
            }).start();
        }
    }

    public void toShareOrder1() {
        // The four share methods differ only in platform. Each sends the same text and web media
        // and reports through umShareListener.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withText("「示例学堂」示例课程")
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("「示例学堂」示例课程")
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                .withText("「示例学堂」示例课程")
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("「示例学堂」示例课程")
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    /**
     * Reports each share outcome as a toast that begins with the platform name. onStart shows a
     * loading message through UIUtils instead.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);

            Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives results from the platform screens it launched and
        // can fire umShareListener.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 100 matches the request made in share_v. A grant retries the pending share, and
            // a denial only shows a toast.
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toShareOrder();
                } else {
                    Toast.makeText(activity, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * The xUtils progress callbacks have empty bodies, so no download progress or result is
     * handled on this screen.
     */
    @Override
    public void onCancelled(Callback.CancelledException arg0) {

    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onLoading(long total, long current, boolean arg2) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void success(Object result, int requestCode) {
        dismissDialog();
        // Only request code 344 is handled. Any other code just closes the loading dialog.
        switch (requestCode) {
            case 344:
                login_v(result);
                break;
        }
    }

    private void login_v(Object result) {
        // Code 344 must deliver an NkWalkmanListBean, otherwise this cast throws. A failed bean
        // shows its message as a toast.
        NkWalkmanListBean bean = (NkWalkmanListBean) result;
        if (!bean.isSuccess()) {
            UIUtils.showToastSafe(bean.getMsg());
            return;
        }

    }

}
