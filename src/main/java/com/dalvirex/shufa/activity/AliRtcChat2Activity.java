/*
 * Runs a video classroom screen on the AliRtc engine and uses a bound WebSocket service to pass
 * audio commands between participants. onCreate builds the views, starts and binds the socket
 * service and registers a broadcast receiver. Once all three permissions are granted it creates
 * the engine, shows the local camera in mSurfaceContainer and joins the channel with credentials
 * taken from Intent extras. Engine callbacks arrive in mEventListener and mEngineNotify and are
 * funnelled through updateRemoteDisplay2. That method puts the speaker's camera into the main
 * container and every other remote user into the horizontal list adapter. Audio toggles from the
 * list are sent through the socket as "userId,flag", and ChatMessageReceiver applies such commands
 * when they name the local user.
 */
package com.dalvirex.shufa.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.BaseRecyclerViewAdapter;
import com.dalvirex.shufa.adapter.ChartUserAdapter;
import com.dalvirex.shufa.bean.ChartUserBean;
import com.dalvirex.shufa.im.JWebSocketClient;
import com.dalvirex.shufa.im.JWebSocketClientService;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToastUtils;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcChat2Activity extends Activity {
    private static final String TAG = AliRtcChat2Activity.class.getName();
    // 权限请求码
    private static final int PERMISSION_REQ_ID = 2;
    /**
     * The three permissions are checked one at a time in onCreate, but a request for any of them
     * always asks for the whole array, so onRequestPermissionsResult expects three results in this
     * same order.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Created lazily in initRTCEngineAndStartPreview and reused afterwards; stays null until
     * permissions are granted, so most methods below return early or skip engine calls while it is
     * null.
     */
    private AliRtcEngine mAliRtcEngine;

    /**
     * Type codes that ChartUserAdapter passes back to mOnSubConfigChangeListener to say which
     * remote track (camera or screen) a list action refers to.
     */
    public static final int CAMERA = 1001;
    public static final int SCREEN = 1002;
    /**
     * Keys of the video statistics asked for in onShowVideoInfo.
     */
    public static final String[] VIDEO_INFO_KEYS = {
            "Width", "Height", "FPS", "LossRate"};
    private TextView btnBack, moreImg;
    private TextView titleTv;
    public FrameLayout mSurfaceContainer;
    private Intent mForeServiceIntent;
    private ChartUserAdapter mUserListAdapter;
    private RelativeLayout rl_title;
    private RecyclerView chart_content_userlist;
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClientService jWebSClientService;
    private ChatMessageReceiver chatMessageReceiver;
    private Context mContext;

    /**
     * Stays an empty string until the "speaker" extra is read at the end of onCreate; if that
     * extra is missing it becomes null, and uid.equals(null) is false, so no remote user is
     * treated as the speaker.
     */
    private String speakerId = "";//讲师的ID   为了判断是否是讲师  因为讲师进来  只显示讲师的视频画面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must exist before initLocalView and joinChannel run, because both touch
        // mSurfaceContainer and titleTv.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alirtc_activity_chat2);
        showToast("加入频道中……");

        initView();
        mContext = this;
        // The service is both started and bound, so it keeps running on its own, while the binding
        // hands back the client used by onFlipView2.
        startJWebSClientService();
        bindService();
        doRegisterReceiver();


        // Because of the && short-circuit, only the first missing permission triggers a request,
        // and that request asks for all three; when any is missing the engine starts later from
        // onRequestPermissionsResult instead of here.
        boolean check = checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID);
        if (check) {
            initRTCEngineAndStartPreview();
        }
        speakerId = getIntent().getStringExtra("speaker");
    }


    private void bindService() {
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if needed; binder, jWebSClientService and client
        // stay null until serviceConnection.onServiceConnected runs.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void startJWebSClientService() {
        Intent startIntent = new Intent(mContext, JWebSocketClientService.class);
        startService(startIntent);
    }

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        // From Android 13 a dynamically registered receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // On older versions the receiver is guarded by a permission string derived from the
            // package name, so only senders holding it can deliver the broadcast.
            registerReceiver(chatMessageReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }


    /**
     * 动态申请权限
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        boolean flag = true;
        // Returns true only when the permission is already granted; otherwise it starts the system
        // dialog and returns false, and the caller waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQ_ID) {
            // Fewer than three results (for example when the dialog was cancelled) counts as a
            // denial, and so does a denial of any single permission; either case closes the
            // screen.
            if (grantResults.length < 3 || grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                showToast("Need permissions " + Manifest.permission.RECORD_AUDIO
                        + "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE); // 获取录音和摄像头权限
                finish();
                return;
            }
            // Engine start is idempotent because initRTCEngineAndStartPreview checks for an
            // existing engine, so it does no harm if this runs more than once.
            initRTCEngineAndStartPreview();
        }
    }

    /**
     * Called from the join result callback; posting to the UI thread lets it be called from any
     * thread, and the null checks cover views that were not found.
     */
    private void showSettingAndRecy() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rl_title != null) {
                    rl_title.setVisibility(View.VISIBLE);
                }
                if (chart_content_userlist != null) {
                    chart_content_userlist.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posts to the UI thread so engine callbacks can show messages from background threads.
     */
    private void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show2(message);
            }
        });
    }


    /**
     * Wires the horizontal user list to mUserListAdapter, hooks the adapter's per-user actions to
     * mOnSubConfigChangeListener and sets up the title bar buttons.
     */
    private void initView() {
        mSurfaceContainer = findViewById(R.id.chart_content_userlist_item_surface_container);
        mUserListAdapter = new ChartUserAdapter();
        RecyclerView chartUserListView = findViewById(R.id.chart_content_userlist);
        titleTv = findViewById(R.id.titleTv);
        btnBack = findViewById(R.id.btnBack);
        moreImg = findViewById(R.id.moreImg);
        rl_title = findViewById(R.id.rl_title);
        chart_content_userlist = findViewById(R.id.chart_content_userlist);
        // Remote users are laid out left to right in a single row.
        chartUserListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        chartUserListView.addItemDecoration(new BaseRecyclerViewAdapter.DividerGridItemDecoration(getResources().getDrawable(R.drawable.chart_content_userlist_item_divider)));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are turned off so repeated updateData calls on the same user do not
        // trigger the default change animation.
        itemAnimator.setSupportsChangeAnimations(false);
        chartUserListView.setItemAnimator(itemAnimator);
        chartUserListView.setAdapter(mUserListAdapter);
        mUserListAdapter.setOnSubConfigChangeListener(mOnSubConfigChangeListener);
        // The isSpeaker extra defaults to false when absent and is passed to the adapter's
        // jingyin.
        mUserListAdapter.jingyin(getIntent().getBooleanExtra("isSpeaker", false));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet's only item is labelled from the current isVisibilityXs value, so it
                // always offers the opposite of what is shown now.
                new ActionSheetDialog(AliRtcChat2Activity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                        .addSheetItem(isVisibilityXs ? "隐藏学生画面" : "显示学生画面", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Flips the flag and the list visibility together so the
                                        // next sheet shows the right label; GONE also frees the
                                        // list's layout space.
                                        if (isVisibilityXs) {
                                            isVisibilityXs = false;
                                            chartUserListView.setVisibility(View.GONE);
                                        } else {
                                            isVisibilityXs = true;
                                            chartUserListView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }).show();
            }
        });
    }

    /**
     * True while the student list is visible; it starts true to match the list shown at startup
     * and is changed only by the sheet item above.
     */
    boolean isVisibilityXs = true;

    /**
     * 引擎创建，各种初始化
     */
    private void initRTCEngineAndStartPreview() {
        // The compatibility mode is set before the engine instance is taken, on every call,
        // including when the engine already exists.
        AliRtcEngine.setH5CompatibleMode(1);
        // The null check makes this method safe to call again: the listeners are registered, the
        // local view set up and the channel joined only once per engine.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            initLocalView(); // 设置本地视图
            joinChannel(); // 加入频道
        }
    }

    /**
     * 开始本地音视频预览
     */
    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置本地出图视图
     */
    private void initLocalView() {
        AliRtcEngine.AliVideoCanvas cameraCanvas = new AliRtcEngine.AliVideoCanvas();
        // The local preview surface fills mSurfaceContainer and is drawn under other windows,
        // unlike the remote surfaces from createCanvasIfNull, which sit on top.
        SophonSurfaceView localView = new SophonSurfaceView(this);
        localView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        localView.setZOrderOnTop(false);
        localView.setZOrderMediaOverlay(false);

        // Clears whatever is in the main container, such as the speaker's remote surface, so the
        // local preview becomes its only child; removeRemoteUser relies on this to restore the
        // local view.
        this.mSurfaceContainer.removeAllViews();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.mSurfaceContainer.addView(localView, params);
        cameraCanvas.view = localView;
        cameraCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        // The view is added to the container even when the engine is null; only the engine binding
        // is skipped.
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(cameraCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
        // Index 0 is the localView added just above, since the container was emptied first.
        mSurfaceContainer.getChildAt(0).setVisibility(View.VISIBLE);
        // 设置完之后再开启本地预览
        startPreview();
    }

    /**
     * 加入频道。开启自动推流和自动订阅后调用 joinChannel
     */
    private void joinChannel() {
        if (mAliRtcEngine == null) {
            return;
        }
        Intent intent = getIntent();

        // All credentials come from Intent extras; a missing timestamp becomes 0 and a missing
        // string extra becomes null.
        AliRtcAuthInfo userInfo = new AliRtcAuthInfo();
        userInfo.setAppid("YOUR_APP_ID");
        userInfo.setNonce(intent.getStringExtra("nonce"));
        userInfo.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
        userInfo.setTimestamp(intent.getLongExtra("timestamp", 0));
        userInfo.setToken(intent.getStringExtra("token"));
        userInfo.setConferenceId(intent.getStringExtra("channelId"));
        userInfo.setUserId(intent.getStringExtra("userId"));

        // Automatic publish and subscribe must be on before joinChannel, so the local streams are
        // pushed and remote streams pulled without explicit calls; the result arrives in
        // onJoinChannelResult and onSubscribeResult.
        mAliRtcEngine.setAutoPublishSubscribe(true, true);
        mAliRtcEngine.joinChannel(userInfo, intent.getStringExtra("name"));
        // Sets the title right after the join request, not after onJoinChannelResult.
        titleTv.setText(intent.getStringExtra("title"));
    }

    /**
     * 引擎事件回调：加入频道、订阅结果及错误
     */
    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        // Result 0 means success; any other value is shown to the user as an error code.
        @Override
        public void onJoinChannelResult(int result) {
            runOnUiThread(() -> {
                if (result == 0) {
                    showToast("加入频道成功");
                } else {
                    showToast("加入频道失败 错误码: " + result);
                }
                // The title bar and user list are made visible whether the join worked or not.
                showSettingAndRecy();
            });
        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack track, AliRtcEngine.AliRtcAudioTrack audio_track) {
            // Only successful subscriptions update the UI; failures are ignored.
            if (result == 0) {
                updateRemoteDisplay2(uid, audio_track, track);
                Log.e("lexiang", "订阅成功--------------------");
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String uid) {
            // Passing "no track" for both audio and video makes updateRemoteDisplay2 drop both
            // canvases, and since the camera canvas is null it returns without touching the UI.
            updateRemoteDisplay2(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
            Log.e("lexiang", "取消订阅--------------------");
        }

        @Override
        public void onOccurError(int error) {
            processOccurError(error);
        }
    };

    /**
     * 频道内远端用户状态通知
     */
    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {

        @Override
        public void onRemoteUserUnPublish(AliRtcEngine engine, String uid) {
            // Same no-track path as onUnsubscribeResult: both canvases are cleared, and the null
            // camera canvas stops any UI change.
            updateRemoteDisplay2(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
            Log.e("lexiang", "远端用户停止发布通知--------------------");
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            // Only adds an entry; the video surface is attached later, when a track notice or
            // subscription calls updateRemoteDisplay2.
            addRemoteUser(uid);
            Log.e("lexiang", "有用户上线了--------------------");
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack,
                                                 AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
            // The new track combination decides which canvases are created and bound in
            // updateRemoteDisplay2.
            updateRemoteDisplay2(uid, aliRtcAudioTrack, aliRtcVideoTrack);
            Log.e("lexiang", "远端用户发布音视频流变化通知--------------------");
        }
    };

    /**
     * 远端用户上线
     *
     * @param uid 远端用户
     */
    private void addRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An online notice that arrives before the engine exists, or for a user the engine
                // doesn't know, is dropped.
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (null != remoteUserInfo) {
                    // The entry starts with name and ID only; its surfaces are filled in by
                    // convertRemoteUserInfo once a video track arrives.
                    mUserListAdapter.updateData(convertRemoteUserToUserData(remoteUserInfo), true);
                }
            }
        });
    }

    /**
     * 远端用户下线
     *
     * @param uid 远端用户
     */
    private void removeRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list entry is removed even for the speaker, whose video sits in the main
                // container rather than the list.
                mUserListAdapter.removeData(uid, true);
                //讲师下线，恢复本地画面
                if (uid.equals(speakerId)) {
                    // When the speaker leaves, the main container is cleared and given a fresh
                    // local preview surface again.
                    initLocalView();
                }

            }
        });
    }

    /**
     * 音视频流变化，更新UI
     *
     * @param uid
     * @param audioTrack
     * @param videoTrack
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack,
                                     final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (null == remoteUserInfo) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }

                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();

                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    cameraCanvas = null;
                    screenCanvas = null;
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    screenCanvas = null;
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    cameraCanvas = null;
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) { //双流显示
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else {
                    return;
                }

                ChartUserBean data = convertRemoteUserInfo(remoteUserInfo, cameraCanvas, screenCanvas);
                mUserListAdapter.updateData(data, true);
            }
        });

    }


    //音视频流变化：讲师的摄像头画面放入主视图，其他用户更新到列表
    private void updateRemoteDisplay2(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack,
                                      final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Everything below runs on the UI thread because it creates, moves and adds
                // SurfaceViews.
                if (mAliRtcEngine == null) {
                    return;
                }
                // Engine callbacks can name a user the engine no longer tracks; in that case
                // nothing is changed.
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (null == remoteUserInfo) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }

                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();

                // Each branch keeps only the canvases for the tracks that are present and binds
                // them with setRemoteViewConfig; for example, a Camera track creates or reuses the
                // camera canvas and discards the screen one. An unknown track value returns
                // without any update.
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    cameraCanvas = null;
                    screenCanvas = null;
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    screenCanvas = null;
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    cameraCanvas = null;
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) { //双流显示
                    cameraCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(cameraCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screenCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else {
                    return;
                }

                //没有摄像头画面时不更新
                if (cameraCanvas == null) {
                    return;
                }
                // The local user's ID is stored in preferences under "uid"; comparing it with the
                // speaker ID keeps the local user's own entry from taking the main container.
                String uidhuancun = (String) SharePreferencesUtils.get("uid", "");
                // Example: speakerId "7", remote uid "7", stored uid "3", so the camera view goes
                // full-size into mSurfaceContainer; if the remote uid is "9" it goes to the list
                // instead.
                if (uid.equals(speakerId) && !uid.equals(uidhuancun)) {
                    Log.e("lexiang", "老师进来了+-------------------");
                    //老师进来 显示老师
                    ViewParent mSurfaceViewParent = cameraCanvas.view.getParent();
                    // A SurfaceView can have only one parent, so a view that is already attached,
                    // for example in a list cell, is detached from its FrameLayout before being
                    // added here, and the main container is cleared of the local preview.
                    if (mSurfaceViewParent != null) {
                        if (mSurfaceViewParent instanceof FrameLayout) {
                            ((FrameLayout) mSurfaceViewParent).removeAllViews();
                        }
                        // The main container is cleared only when the view already had a parent;
                        // otherwise addView appends it next to the existing local preview.
                        mSurfaceContainer.removeAllViews();
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    mSurfaceContainer.addView(cameraCanvas.view, params);
                } else {
                    // Non-speaker users, and a speaker whose ID matches the stored local uid, are
                    // shown in the list with whatever camera and screen surfaces are present.
                    ChartUserBean data = convertRemoteUserInfo(remoteUserInfo, cameraCanvas, screenCanvas);
                    mUserListAdapter.updateData(data, true);
                }

            }
        });

    }

    /**
     * Surface视图更新通知
     */
    private ChartUserAdapter.OnSubConfigChangeListener mOnSubConfigChangeListener = new ChartUserAdapter.OnSubConfigChangeListener() {
        @Override
        public void onFlipView(String userId, int type, final boolean openFlag) {
            // A null user (unknown ID) falls through both cases without any change.
            AliRtcRemoteUserInfo user = mAliRtcEngine.getUserInfo(userId);
            switch (type) {
                case CAMERA: {
                    if (null != user) {
                        AliRtcEngine.AliVideoCanvas cameraCanvas = user.getCameraCanvas();
                        if (cameraCanvas != null) {
                            // The mirror flag is written into the user's existing canvas and
                            // passed to the engine again so the renderer uses it; a user without a
                            // canvas for that track is left as is.
                            cameraCanvas.mirrorMode = openFlag ? AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled : AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
                            mAliRtcEngine.setRemoteViewConfig(cameraCanvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                        }
                    }
                }
                break;

                case SCREEN: {
                    if (null != user) {
                        AliRtcEngine.AliVideoCanvas screenCanvas = user.getScreenCanvas();
                        if (screenCanvas != null) {
                            screenCanvas.mirrorMode = openFlag ? AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled : AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
                            mAliRtcEngine.setRemoteViewConfig(screenCanvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                        }
                    }
                }
                break;

                default:
                    break;
            }
        }

        @Override
        public void onFlipView2(String userId, int type, final boolean openFlag) {
            // Mutes or unmutes playback of that user's audio on this device before the command is
            // sent to the user.
            mAliRtcEngine.muteRemoteAudioPlaying(userId, openFlag);

            //通知学生
            if (client != null && client.isOpen()) {
                // Sends "userId,1" to mute or "userId,0" to unmute; ChatMessageReceiver on the
                // receiving side splits on the comma and acts only when the ID matches its stored
                // uid. client is the one captured at bind time, so before binding this path shows
                // the disconnected toast.
                jWebSClientService.sendMsg(userId + "," + (openFlag ? "1" : "0"));
            } else {
                UIUtils.showToastSafe("连接已断开，请稍等或重启App哟");
            }
        }


        @Override
        public void oneditshipin(String userId, int type) {
        }

        @Override
        public void onShowVideoInfo(String userId, int type) {
            // Type codes other than CAMERA and SCREEN leave the track as AliRtcVideoTrackNo, which
            // is still passed to the engine.
            AliRtcEngine.AliRtcVideoTrack track = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
            switch (type) {
                case CAMERA: {
                    track = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
                }
                break;

                case SCREEN: {
                    track = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;
                }
                break;

                default:
                    break;
            }
            if (null != mAliRtcEngine) {
                // Requests the Width, Height, FPS and LossRate statistics for the chosen track of
                // that user.
                mAliRtcEngine.getMediaInfoWithUserId(userId, track, VIDEO_INFO_KEYS);
                Log.e("lexiang", userId + "-------------------------122");
            }
        }
    };

    /**
     * 将远端用户转换为UI数据
     *
     * @param userInfo 远端用户数据
     */
    private ChartUserBean convertRemoteUserToUserData(final AliRtcRemoteUserInfo userInfo) {
        String userId = userInfo.getUserID();

        // Reuses the adapter's existing entry for this user when there is one, so a repeated
        // online notice updates rather than duplicates it.
        ChartUserBean data = mUserListAdapter.createDataIfNull(userId);
        data.mUserId = userId;
        data.mUserName = userInfo.getDisplayName();
        // Both mirror flags are reset, but any surfaces already stored on a reused entry are left
        // unchanged.
        data.mIsCameraFlip = false;
        data.mIsScreenFlip = false;

        return data;
    }

    /**
     * 视图
     *
     * @param surfaceViewCanvas 视图Canvas
     * @return 如果Canvas.view不为null，则直接返回，否则返回一个新的Canvas
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas surfaceViewCanvas) {
        // A canvas is rebuilt when either the canvas or its view is missing, so callers always get
        // a canvas with a view they can attach.
        if (null == surfaceViewCanvas || null == surfaceViewCanvas.view) {
            surfaceViewCanvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView surfaceView = new SophonSurfaceView(this);
            // Remote surfaces are drawn on top of other surfaces, so they appear above the local
            // preview when both are on screen.
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);

            surfaceViewCanvas.view = surfaceView;
            surfaceViewCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return surfaceViewCanvas;
    }

    private ChartUserBean convertRemoteUserInfo(final AliRtcRemoteUserInfo userInfo, AliRtcEngine.AliVideoCanvas cameraCanvas,
                                                AliRtcEngine.AliVideoCanvas screenCanvas) {
        String userId = userInfo.getUserID();

        // Same lookup as convertRemoteUserToUserData, so both paths update a single entry per user
        // ID.
        ChartUserBean data = mUserListAdapter.createDataIfNull(userId);
        data.mUserId = userInfo.getUserID();
        data.mUserName = userInfo.getDisplayName();
        data.mCameraSurface = (null != cameraCanvas ? cameraCanvas.view : null);
        // A flag is true only when its canvas exists and full mirroring is on; a null canvas also
        // clears the stored surface, so the list stops showing that track.
        data.mIsCameraFlip = (null != cameraCanvas && cameraCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled);
        data.mScreenSurface = (null != screenCanvas ? screenCanvas.view : null);
        data.mIsScreenFlip = (null != screenCanvas && screenCanvas.mirrorMode == AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled);
        // Audio state comes from the engine's user info, not from the audio track passed into
        // updateRemoteDisplay2.
        data.mIsYinpinFlip = (userInfo.isHasAudio());
        return data;
    }

    private void processOccurError(int error) {
        // Only these two engine error codes trigger the exit dialog; all other errors are ignored
        // here.
        switch (error) {
            case 16908812:
            case 33620229:
                noSessionExit(error);
                break;
            default:
                break;
        }
    }

    /**
     * onErrorNoSessionExit  错误回调，提示发生错误，请退出房间
     *
     * @param error 错误码
     */
    private void noSessionExit(int error) {
        runOnUiThread(() -> {
            // Posted to the UI thread because onOccurError may be called from an engine thread and
            // dialogs must be built on the main thread.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ErrorCode : " + error);
            builder.setMessage("发生错误，请退出房间");
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                // Confirming leaves the screen through onBackPressed, which finishes the activity
                // and in turn runs onDestroy's cleanup.
                onBackPressed();
            });
            builder.create().show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes doRegisterReceiver and bindService from onCreate.
        unregisterReceiver(chatMessageReceiver);
        unbindService(serviceConnection);
        if (mAliRtcEngine != null) {
            mAliRtcEngine.destroy();
            mAliRtcEngine.leaveChannel();
        }
    }


    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast requires the service's onBind to return a JWebSocketClientBinder.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;

            jWebSClientService = binder.getService();

            // The client reference is read once here; onFlipView2 checks it for null and for an
            // open connection before sending.
            client = jWebSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };


    //接收指令并处理，控制本地音频是否推流
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message is expected in the form "userId,flag", as sent by onFlipView2 on the
            // other side.
            String chatMessage = intent.getStringExtra("message");
            String uid = (String) SharePreferencesUtils.get("uid", "");
            // Example: "3,1" splits into ["3", "1"]; a message without a comma gives one part and
            // is ignored below.
            String[] split = chatMessage.split(",");
            if (split.length < 2 || mAliRtcEngine == null) {
                return;
            }
            // Only commands addressed to the locally stored uid, with a non-empty flag, change
            // anything.
            if (!TextUtils.isEmpty(split[0]) && uid.equals(split[0]) && !TextUtils.isEmpty(split[1])) {
                // "1" stops publishing local audio; any other non-empty flag, such as "0", turns
                // it back on.
                if ("1".equals(split[1])) {
                    mAliRtcEngine.configLocalAudioPublish(false);
                } else {
                    mAliRtcEngine.configLocalAudioPublish(true);
                }
                // Publishes again so the audio setting just changed takes effect.
                mAliRtcEngine.publish();
            }
        }
    }


}
