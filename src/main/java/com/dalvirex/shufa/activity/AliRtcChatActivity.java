/*
 * Runs one video chat session on the AliRtc engine: it joins a channel with credentials from the
 * launching intent, publishes or withholds local audio and camera as the intent asks, and shows
 * remote users in a horizontal list, except the user whose id matches the "speaker" extra, who
 * goes in the main container. Engine callbacks arrive through mEventListener and mEngineNotify and
 * are posted to the UI thread, where updateRemoteDisplay2 decides which container or list row gets
 * each remote surface. A bound websocket service carries "uid,status" text both ways: the adapter
 * listeners send it when muting a remote user, and ChatMessageReceiver applies it to the local
 * microphone when the uid is this user's own. onCreate sets things up in a fixed order: views,
 * then service start and bind, then the receiver, then the engine once all three permissions are
 * held.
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
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.AliRtcChatUserListActivity;
import com.dalvirex.shufa.adapter.BaseRecyclerViewAdapter;
import com.dalvirex.shufa.adapter.ChartUserAdapter;
import com.dalvirex.shufa.bean.AliRtcRemoteUserInfoBean;
import com.dalvirex.shufa.bean.ChartUserBean;
import com.dalvirex.shufa.im.JWebSocketClient;
import com.dalvirex.shufa.im.JWebSocketClientService;
import com.dalvirex.shufa.myview.ActionSheetDialog;
import com.dalvirex.shufa.myview.liftslide.LeftSlideView;
import com.dalvirex.shufa.utils.ActivityStack;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.webrtc.sdk.SophonSurfaceView;

import static com.alivc.rtc.AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllDisable;
import static com.alivc.rtc.AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeAllEnabled;
import static com.dalvirex.shufa.myview.ActionSheetDialog.SheetItemColor.Black;

public class AliRtcChatActivity extends Activity {
    private static final String TAG = AliRtcChatActivity.class.getName();

    /**
     * Request code for the single permission request; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private final static int PERMISSION_REQ_ID = 2;
    /**
     * Order matters: onCreate checks indices 0 to 2 and onRequestPermissionsResult reads
     * grantResults in the same positions, so adding or reordering entries means changing both
     * places.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Texture codes the adapter passes to the OnSubConfigChangeListener callbacks: CAMERA selects
     * the camera canvas and track, SCREEN the screen-share ones, and any other value makes
     * onFlipView return without changes.
     */
    public static final int CAMERA = 1001;
    public static final int SCREEN = 1002;

    /**
     * Statistic keys requested from the engine for one user's track in onShowVideoInfo.
     */
    public static final String[] VIDEO_INFO_KEYS = {"Width", "Height", "FPS", "LossRate"};

    /**
     * Assigned in onCreate only after initView, so it is still null while initView runs; the
     * service start and bind calls come after the assignment and build their intents from it.
     */
    private Context mContext;

    private TextView moreImg, tv_shexiangtou, tv_shengyin, tv_shipin, tv_canhuizhe, tv_yuyin, tv_gongxiang, tv_allshengyin;
    private RelativeLayout rl_title, rl_title2, chart_parent;

    @Bind(R.id.img_yuyin)
    ImageView imgYuyin;
    @Bind(R.id.yuyinliner)
    LinearLayout yuyinliner;
    @Bind(R.id.img_shipin)
    ImageView imgShipin;
    @Bind(R.id.shipinliner)
    LinearLayout shipinliner;
    @Bind(R.id.moreImgliner)
    LinearLayout moreImgliner;
    @Bind(R.id.rl_leftslide)
    LinearLayout rl_leftslide;

    /**
     * Main container, holding the speaker's remote surface, or the local preview when this user is
     * the speaker; initleftslide moves it into leftSlideView as the content pane.
     */
    public FrameLayout mSurfaceContainer;
    /**
     * Secondary container that receives the local preview when this user's uid differs from
     * speakerId.
     */
    @Bind(R.id.chart_content_userlist_item_surface_container2)
    public FrameLayout mSurfaceContainer2;
    private RecyclerView chartUserListView;
    private ChartUserAdapter mUserListAdapter;

    /**
     * Null until initRTCEngineAndStartPreview runs, which needs all three permissions. Several
     * methods return early on null, but startYuyin and stopYuyin call it directly, so their
     * callers must create the engine first.
     */
    private AliRtcEngine mAliRtcEngine;

    private JWebSocketClientService.JWebSocketClientBinder binder;

    private JWebSocketClientService jWebSClientService;
    /**
     * Fills binder, jWebSClientService and client once binding completes; until then client stays
     * null and onFlipView2 shows the disconnected toast instead of sending. onServiceDisconnected
     * only logs, so the stored references remain after a disconnect.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registers with the app-wide ActivityStack each time the activity becomes visible.
        ActivityStack.getScreenManager().pushActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alirtc_activity_chat);

        // ButterKnife fills the @Bind fields here; initView, initleftslide and initLocalView use
        // them, so this call must come first.
        ButterKnife.bind(this);
        // Read before the engine starts, because initLocalView and updateRemoteDisplay2 compare
        // user ids against it; if the extra is absent the value is null and those comparisons come
        // out false.
        speakerId = getIntent().getStringExtra("speaker");
        showToast("加入频道中……");
        initView();
        mContext = this;
        startJWebSClientService();
        bindService();
        doRegisterReceiver();
        // 权限检查
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID) &&
                checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {
            // The && chain stops at the first missing permission, and that check requests all
            // three at once; in that case the engine is started later from
            // onRequestPermissionsResult rather than here.
            initRTCEngineAndStartPreview();
        }
        // Runs after initView because it moves views that initView looked up and sized.
        initleftslide();

    }

    /**
     * Moves the main container and the user list into leftSlideView as its content and menu panes,
     * then keeps the title in step with the slide state.
     */
    private void initleftslide() {
        if (leftSlideView!=null){
            // The menu slide distance is the full display width; setpingmu sets it again after
            // each size or orientation change.
            leftSlideView.setmDelLength(UIUtils.getDisplayWidth(this));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // From here on the code requires leftSlideView to be bound.
        leftSlideView.setLayoutParams(params);
        final View contentView = mSurfaceContainer;
        View menuView = chartUserListView;
        // These empty listeners replace the toggling listeners initView attached to the same two
        // views; a view with a click listener is also marked clickable.
        chartUserListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A view can be added to a new parent only after it leaves its old one; removeAllViews
        // clears the whole LinearLayout parent, including any sibling views it held.
        ViewParent parent1 = contentView.getParent();
        if (parent1 != null && parent1 instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) parent1;
            parent.removeAllViews();
        }
        ViewParent parent2 = chartUserListView.getParent();
        if (parent2 != null && parent2 instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) parent2;
            parent.removeAllViews();
        }
        leftSlideView.addContentView(contentView);
        leftSlideView.addMenuView(menuView);
        // Title follows the slide state: the fixed chat-title resource while the menu is shown,
        // and the intent's "title" extra once it is hidden again.
        leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
            @Override
            public void onStatusChange(boolean isShow) {
                if (isShow) {
                    titleTv.setText(getResources().getString(R.string.alirtcchattitle2));
                } else {
                    titleTv.setText(getIntent().getStringExtra("title"));
                }
            }
        });

        mSurfaceContainer = (FrameLayout) contentView;
        chartUserListView = (RecyclerView) menuView;
        // Re-applies sizing now that the container sits inside leftSlideView.
        setpingmu(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-sizes the main container for the new orientation.
        setpingmu(newConfig);
    }

    private void bindService() {
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected then fills the
        // websocket fields asynchronously.
        bindService(new Intent(mContext, JWebSocketClientService.class), serviceConnection, BIND_AUTO_CREATE);

    }

    private void startJWebSClientService() {

        // Started as well as bound, so the service keeps running after onDestroy unbinds it, until
        // it is stopped.
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        startService(intent);
    }

    /**
     * Registered in doRegisterReceiver and unregistered in onDestroy.
     */
    private ChatMessageReceiver chatMessageReceiver;


    // 接收服务中发来的消息
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The message has the form "uid,status"; only messages naming this user's own uid act,
            // with status "1" stopping local audio publishing and any other non-empty status
            // starting it. Example with own uid "42": "42,1" calls stopYuyin, "42,0" calls
            // startYuyin, "7,1" is ignored.
            String message = intent.getStringExtra("message");
            String uid = (String) SharePreferencesUtils.get("uid", "");
            // split drops trailing empty strings, so "42," gives one element and is rejected by
            // the length check below.
            String[] datas = message.split(",");
            // Returns before the engine exists, because startYuyin and stopYuyin call it directly.
            if (datas.length < 2 || mAliRtcEngine == null) {
                return;
            }
            if (!TextUtils.isEmpty(datas[0])) {
                if (uid.equals(datas[0])) {

                    if (!TextUtils.isEmpty(datas[1])) {
                        String status = datas[1];
                        if ("1".equals(status)) {
                            stopYuyin();

                        }else {
                            startYuyin();
                        }
                    }

                }
            }
        }
    }


    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // Only broadcasts carrying this action reach the receiver.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        // From API 33 a runtime receiver must declare its export flag; RECEIVER_NOT_EXPORTED
        // limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // On older versions the receiver is restricted by a permission built from the package
            // name, which a sender must hold.
            registerReceiver(chatMessageReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * Returns true if the permission is already granted; otherwise it requests the whole
     * REQUESTED_PERMISSIONS set, not just the one checked, and returns false.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQ_ID) {
            // an interrupted request delivers empty results
            if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // With all three granted the engine starts here; the null check in
                // initRTCEngineAndStartPreview keeps it from being built twice.
                initRTCEngineAndStartPreview();
                return;
            }
            // Any denial, or a result array shorter than three, closes the activity after a toast
            // naming the permissions.
            showToast("Need permissions " + Manifest.permission.RECORD_AUDIO +
                    "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
            finish();
        }
    }

    /**
     * Posts to the UI thread so engine callbacks running on other threads can call it.
     */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ToastUtils.show2(msg);
            }
        });

    }



    /**
     * Looks up the views, sets up the user list and wires every control. It runs before mContext
     * is set and before the engine exists, so the handlers use mAliRtcEngine only when clicked.
     */
    private void initView() {
        mSurfaceContainer = (FrameLayout) findViewById(R.id.chart_content_userlist_item_surface_container);
        mUserListAdapter = new ChartUserAdapter();
        chartUserListView = (RecyclerView) findViewById(R.id.chart_content_userlist);
        titleTv = (TextView) findViewById(R.id.titleTv);
        btnBack = (TextView) findViewById(R.id.btnBack);
        moreImg = (TextView) findViewById(R.id.moreImg);
        tv_shexiangtou = (TextView) findViewById(R.id.tv_shexiangtou);
        tv_shengyin = (TextView) findViewById(R.id.tv_shengyin);

        tv_shipin = (TextView) findViewById(R.id.tv_shipin);
        tv_canhuizhe = (TextView) findViewById(R.id.tv_canhuizhe);
        tv_yuyin = (TextView) findViewById(R.id.tv_yuyin);
        tv_gongxiang = (TextView) findViewById(R.id.tv_gongxiang);

        tv_allshengyin = (TextView) findViewById(R.id.tv_allshengyin);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        rl_title2 = (RelativeLayout) findViewById(R.id.rl_title2);
        chart_parent = (RelativeLayout) findViewById(R.id.chart_parent);
        // Remote user tiles scroll horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        chartUserListView.setLayoutManager(layoutManager);
        chartUserListView.addItemDecoration(new BaseRecyclerViewAdapter.DividerGridItemDecoration(
                getResources().getDrawable(R.drawable.chart_content_userlist_item_divider)));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, a changed row is rebound in place instead of cross-fading
        // between two holders of the same item.
        itemAnimator.setSupportsChangeAnimations(false);
        chartUserListView.setItemAnimator(itemAnimator);
        chartUserListView.setAdapter(mUserListAdapter);
        // The two listeners have identical handlers; which one fires for a callback is up to the
        // adapter.
        mUserListAdapter.setOnSubConfigChangeListener(mOnSubConfigChangeListener);
        mUserListAdapter.setOnSubConfigChangeListener2(mOnSubConfigChangeListener2);
        boolean isSpeaker = getIntent().getBooleanExtra("isSpeaker", false);
        // The "isSpeaker" extra, false when absent, is handed to the adapter through jingyin.
        mUserListAdapter.jingyin(isSpeaker);
        chartUserListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rl_title2.getVisibility() == View.GONE) {
                    showSettingAndRecy();
                } else {
                    hideSettingAndRecy();
                }
            }
        });
        chart_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rl_title2.getVisibility() == View.GONE) {
                    showSettingAndRecy();
                } else {
                    hideSettingAndRecy();
                }
            }
        });
        mSurfaceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rl_title2.getVisibility() == View.GONE) {
                    showSettingAndRecy();
                } else {
                    hideSettingAndRecy();
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
            }
        });
        tv_shexiangtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                restartHandler();
                onChange();
            }
        });
        tv_shengyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
                onShengyinChange();
            }
        });
        shipinliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
                onShipinChange();
            }
        });
        tv_canhuizhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes a snapshot of the engine's online remote users; list and list_online are
                // parallel, so index i of each refers to users[i].
                String[] users = mAliRtcEngine.getOnlineRemoteUsers();
                List<AliRtcRemoteUserInfoBean> list = new ArrayList<>();
                List<Boolean> list_online = new ArrayList<>();
                for (int i = 0; i < users.length; i++) {
                    AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(users[i]);
                    AliRtcRemoteUserInfoBean bean = new AliRtcRemoteUserInfoBean();
                    bean.setCallID(remoteUserInfo.getCallID());
                    bean.setSessionID(remoteUserInfo.getSessionID());
                    bean.setUserID(remoteUserInfo.getUserID());
                    bean.setDisplayName(remoteUserInfo.getDisplayName());
                    bean.setStreamLabel(remoteUserInfo.getStreamLabel());
                    list.add(bean);
                    list_online.add(mAliRtcEngine.isUserOnline(users[i]));
                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent(AliRtcChatActivity.this, AliRtcChatUserListActivity.class);
                // ArrayList implements Serializable, so the casts hold; the started activity finds
                // both lists inside the "data" bundle.
                bundle.putSerializable("list_users", (Serializable) list);
                bundle.putSerializable("list_online", (Serializable) list_online);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
        moreImgliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();

                // The sheet offers the disconnect-audio item only while local audio is published;
                // the student-view item is offered in both cases.
                boolean isTalk = mAliRtcEngine.isLocalAudioPublishEnabled();
                if (isTalk) {
                    new ActionSheetDialog(AliRtcChatActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                            .addSheetItem("断开音频", Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {


                                            stopYuyin();
                                        }
                                    })
                            .addSheetItem(isVisibilityXs ? "隐藏学生画面" : "显示学生画面", Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The label was fixed when the sheet was built; the
                                            // click flips isVisibilityXs and the list visibility
                                            // together so the next label matches.
                                            if (isVisibilityXs) {
                                                isVisibilityXs = false;
                                                chartUserListView.setVisibility(View.GONE);
                                            } else {
                                                isVisibilityXs = true;
                                                chartUserListView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                            )
                            .show();
                } else {
                    new ActionSheetDialog(AliRtcChatActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)

                            .addSheetItem(isVisibilityXs ? "隐藏学生画面" : "显示学生画面", Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (isVisibilityXs) {
                                                isVisibilityXs = false;
                                                chartUserListView.setVisibility(View.GONE);
                                            } else {
                                                isVisibilityXs = true;
                                                chartUserListView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                            )
                            .show();
                }
            }
        });

        tv_allshengyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
                new ActionSheetDialog(AliRtcChatActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                        .addSheetItem("将所有参会者静音", Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Mutes playback of every remote user's audio on this
                                        // device only; nothing is sent over the websocket.
                                        mAliRtcEngine.muteAllRemoteAudioPlaying(true);
                                    }
                                }).show();

            }
        });
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
            }
        });
        tv_gongxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
            }
        });

        yuyinliner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartHandler();
                // While audio is published, a tap toggles microphone volume through onyuyingchage
                // and keeps the stream; otherwise a sheet offers to start publishing.
                isAudioLink = mAliRtcEngine.isLocalAudioPublishEnabled();
                if (isAudioLink) {
                    onyuyingchage();
                } else {
                    new ActionSheetDialog(AliRtcChatActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                            .addSheetItem("通过网络呼叫", Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            startYuyin();
                                        }
                                    }).show();
                }
            }
        });
        // Sizes the container once before initleftslide moves it.
        setpingmu(null);
    }

    /**
     * Sizes the main container through LjUtils.setWidth_v and centres it; a null argument means
     * the current resource configuration is used.
     */
    private void setpingmu(Configuration configuration) {
        if (configuration == null) {
            configuration = getResources().getConfiguration();
        }
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mSurfaceContainer != null) {
                LjUtils.setWidth_v(AliRtcChatActivity.this, mSurfaceContainer, 100, 200);
            }
        } else {
            if (mSurfaceContainer != null) {
                LjUtils.setWidth_v(AliRtcChatActivity.this, mSurfaceContainer, 100, 200);
            }

        }
        // The cast requires the container's parent to have given it LinearLayout.LayoutParams,
        // both when called from initView and after the container moves into leftSlideView.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSurfaceContainer.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        mSurfaceContainer.setLayoutParams(layoutParams);
        // Refreshes the slide distance, since the display width changes with orientation.
        if (leftSlideView!=null){
            leftSlideView.setmDelLength(UIUtils.getDisplayWidth(this));
        }

    }

    Handler handler = new Handler();

    private void hideSettingAndRecy() {
    }

    private void showSettingAndRecy() {
    }

    /**
     * tv_yuyin's selected state marks a silenced microphone: when selected, recording volume goes
     * back to 100 and the mark is cleared; otherwise volume drops to 0 and the mark is set. Audio
     * stays published either way.
     */
    private void onyuyingchage() {
        if (tv_yuyin.isSelected()) {
            mAliRtcEngine.setRecordingVolume(100);
            imgYuyin.setImageDrawable(getResources().getDrawable(R.drawable.audioopen));
            tv_yuyin.setSelected(false);
            tv_yuyin.setText("语音：开");
        } else {
            mAliRtcEngine.setRecordingVolume(0);
            imgYuyin.setImageDrawable(getResources().getDrawable(R.drawable.audioclose));
            tv_yuyin.setSelected(true);
            tv_yuyin.setText("语音：关");
        }
    }

    /**
     * tv_shengyin's selected state marks silenced local playback; restoring sets playout to 100
     * and ear-back to 80, silencing sets both to 0.
     */
    private void onShengyinChange() {
        if (tv_shengyin.isSelected()) {
            mAliRtcEngine.setPlayoutVolume(100);
            mAliRtcEngine.setEarBackVolume(80);

            tv_shengyin.setSelected(false);
        } else {
            mAliRtcEngine.setPlayoutVolume(0);
            mAliRtcEngine.setEarBackVolume(0);

            tv_shengyin.setSelected(true);
        }
    }

    private void onShipinChange() {
        // tv_shipin is selected while video is off, since stopPreview sets it, so tapping a
        // selected control turns the camera back on.
        if (tv_shipin.isSelected()) {
            startPreview();
        } else {
            stopPreview();
        }
    }

    /**
     * Switches between device cameras and flips tv_shexiangtou's selected state once per switch.
     */
    public void onChange() {
        mAliRtcEngine.switchCamera();
        if (tv_shexiangtou.isSelected()) {
            tv_shexiangtou.setSelected(false);
        } else {
            tv_shexiangtou.setSelected(true);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (rl_title2.getVisibility() == View.VISIBLE) {
                hideSettingAndRecy();
            }
        }
    };

    private void restartHandler() {
    }

    /* picture or video, camera or screen mirror mode changed */
    private ChartUserAdapter.OnSubConfigChangeListener mOnSubConfigChangeListener = new ChartUserAdapter.OnSubConfigChangeListener() {
        // Mirrors a remote user's existing camera or screen canvas: mirrorMode is set on the
        // canvas the engine already holds, then setRemoteViewConfig applies it again. A missing
        // user, a missing canvas or an unknown texture code returns with nothing changed.
        @Override
        public void onFlipView(String userId, int texture, boolean ismirror) {
            AliRtcEngine.AliRtcVideoTrack trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
            AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(userId);
            AliRtcEngine.AliVideoCanvas aliVideoCanvas = null;
            switch (texture) {
                case CAMERA:
                    if (remoteUserInfo == null) {
                        return;
                    }
                    aliVideoCanvas = remoteUserInfo.getCameraCanvas();
                    if (aliVideoCanvas == null) {
                        return;
                    }
                    aliVideoCanvas.mirrorMode = ismirror ? AliRtcRenderMirrorModeAllEnabled : AliRtcRenderMirrorModeAllDisable;
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
                    break;
                case SCREEN:
                    if (remoteUserInfo == null) {
                        return;
                    }
                    aliVideoCanvas = remoteUserInfo.getScreenCanvas();
                    if (aliVideoCanvas == null) {
                        return;
                    }
                    aliVideoCanvas.mirrorMode = ismirror ? AliRtcRenderMirrorModeAllEnabled : AliRtcRenderMirrorModeAllDisable;
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;
                    break;
                default:
                    return;
            }

            mAliRtcEngine.setRemoteViewConfig(aliVideoCanvas, userId, trackType);
        }

        // Mutes or unmutes this user's audio playback locally, then sends "userId,1" or "userId,0"
        // over the websocket in the same form ChatMessageReceiver parses. Without an open
        // connection only a toast appears, but the local mute has already been applied.
        @Override
        public void onFlipView2(String userId, int texture, boolean ismirror) {

            mAliRtcEngine.muteRemoteAudioPlaying(userId, ismirror);
            if (client != null && client.isOpen()) {
                //发送消息
                String resultResultMsg = userId + "," + (ismirror ? "1" : "0");
                // The message goes out through the service, while the open check uses the client
                // reference captured at binding.
                jWebSClientService.sendMsg(resultResultMsg);
            } else {
                UIUtils.showToastSafe("连接已断开，请稍等或重启App哟");
            }
        }

        @Override
        public void oneditshipin(String userId, int texture) {

        }

        // Maps the texture code to a track, leaving AliRtcVideoTrackNo for unknown codes, and asks
        // the engine for the VIDEO_INFO_KEYS statistics of that user's track.
        @Override
        public void onShowVideoInfo(String userId, int texture) {
            AliRtcEngine.AliRtcVideoTrack trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
            switch (texture) {
                case CAMERA:
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
                    break;
                case SCREEN:
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;

                    break;
            }
            if (mAliRtcEngine != null) {
                mAliRtcEngine.getMediaInfoWithUserId(userId, trackType, VIDEO_INFO_KEYS);

                Log.e("lexiang", userId + "-------------------------122");
            }
        }
    };
    /**
     * Same handlers as mOnSubConfigChangeListener, registered through the adapter's second setter;
     * a change to one copy has to be made in both.
     */
    private ChartUserAdapter.OnSubConfigChangeListener mOnSubConfigChangeListener2 = new ChartUserAdapter.OnSubConfigChangeListener() {
        @Override
        public void onFlipView(String userId, int texture, boolean ismirror) {
            AliRtcEngine.AliRtcVideoTrack trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
            AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(userId);
            AliRtcEngine.AliVideoCanvas aliVideoCanvas = null;
            switch (texture) {
                case CAMERA:
                    if (remoteUserInfo == null) {
                        return;
                    }
                    aliVideoCanvas = remoteUserInfo.getCameraCanvas();
                    if (aliVideoCanvas == null) {
                        return;
                    }
                    aliVideoCanvas.mirrorMode = ismirror ? AliRtcRenderMirrorModeAllEnabled : AliRtcRenderMirrorModeAllDisable;
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
                    break;
                case SCREEN:
                    if (remoteUserInfo == null) {
                        return;
                    }
                    aliVideoCanvas = remoteUserInfo.getScreenCanvas();
                    if (aliVideoCanvas == null) {
                        return;
                    }
                    aliVideoCanvas.mirrorMode = ismirror ? AliRtcRenderMirrorModeAllEnabled : AliRtcRenderMirrorModeAllDisable;
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;
                    break;
                default:
                    return;
            }

            mAliRtcEngine.setRemoteViewConfig(aliVideoCanvas, userId, trackType);
        }

        @Override
        public void onFlipView2(String userId, int texture, boolean ismirror) {

            mAliRtcEngine.muteRemoteAudioPlaying(userId, ismirror);
            if (client != null && client.isOpen()) {
                //发送消息
                String resultResultMsg = userId + "," + (ismirror ? "1" : "0");
                jWebSClientService.sendMsg(resultResultMsg);
            } else {
                UIUtils.showToastSafe("连接已断开，请稍等或重启App哟");
            }
        }

        @Override
        public void oneditshipin(String userId, int texture) {

        }

        @Override
        public void onShowVideoInfo(String userId, int texture) {
            AliRtcEngine.AliRtcVideoTrack trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
            switch (texture) {
                case CAMERA:
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera;
                    break;
                case SCREEN:
                    trackType = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;

                    break;
            }
            if (mAliRtcEngine != null) {
                mAliRtcEngine.getMediaInfoWithUserId(userId, trackType, VIDEO_INFO_KEYS);

                Log.e("lexiang", userId + "-------------------------122");
            }
        }
    };


    /**
     * Starts the local camera preview, marks the camera for publishing and publishes. Engine
     * exceptions are printed and swallowed, and the UI still switches to the video-on state
     * afterwards.
     */
    private void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
            mAliRtcEngine.configLocalCameraPublish(true);
            // publish follows each configuration change so the engine sends the new publish
            // settings.
            mAliRtcEngine.publish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // runOnUiThread runs the block at once when already on the UI thread, and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_shexiangtou.setVisibility(View.VISIBLE);
                mSurfaceContainer.setVisibility(View.VISIBLE);
                imgShipin.setImageDrawable(getResources().getDrawable(R.drawable.cameraopen));
                tv_shipin.setSelected(false);
                tv_shipin.setText("关闭视频");

            }
        });

    }

    /**
     * Counterpart of startPreview: stops the preview, unpublishes the camera, then hides the
     * camera-switch control and the main container and marks tv_shipin selected.
     */
    private void stopPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.stopPreview();
            mAliRtcEngine.configLocalCameraPublish(false);
            mAliRtcEngine.publish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_shexiangtou.setVisibility(View.GONE);
                mSurfaceContainer.setVisibility(View.GONE);
                imgShipin.setImageDrawable(getResources().getDrawable(R.drawable.cameraclose));
                tv_shipin.setSelected(true);
                tv_shipin.setText("开启视频");
            }
        });
    }

    /**
     * Publishes local audio, then on the UI thread restores recording volume to 100 and clears
     * tv_yuyin's selected state, so a mute left by onyuyingchage does not carry over.
     */
    private void startYuyin() {
        mAliRtcEngine.configLocalAudioPublish(true);
        mAliRtcEngine.publish();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_shengyin.setVisibility(View.VISIBLE);
                imgYuyin.setImageDrawable(getResources().getDrawable(R.drawable.audioopen));
                mAliRtcEngine.setRecordingVolume(100);
                tv_yuyin.setSelected(false);
                tv_yuyin.setText("语音：开");
            }
        });
    }


    /**
     * Unpublishes local audio and hides the playback control; both ChatMessageReceiver and the
     * audio sheet lead here.
     */
    private void stopYuyin() {
        mAliRtcEngine.configLocalAudioPublish(false);
        mAliRtcEngine.publish();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_shengyin.setVisibility(View.GONE);
                imgYuyin.setImageDrawable(getResources().getDrawable(R.drawable.linkaudio));

                tv_yuyin.setText("连接语音");
            }
        });
    }


    private void initRTCEngineAndStartPreview() {
        // Compatibility mode is set statically on every call, before the instance is obtained.
        AliRtcEngine.setH5CompatibleMode(1);
        // The guard keeps the engine built once, whether this is reached from onCreate or from the
        // permission result.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            // Listeners are attached before joinChannel so the join result and the first user
            // notifications are delivered.
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setDeviceOrientationMode(AliRtcEngine.AliRtcOrientationMode.AliRtcOrientationModeAuto);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            AliRtcEngine.AliRtcBeautyConfig config = new AliRtcEngine.AliRtcBeautyConfig();
            config.smoothnessLevel = 1.0f;
            config.whiteningLevel = 1.0f;
            // Beauty is enabled with both smoothness and whitening at 1.0f.
            mAliRtcEngine.setBeautyEffect(true, config);
            // The local view is set up before joining, so the preview surface and publish choices
            // are in place when the session starts.
            initLocalView();
            joinChannel();
        }
    }

    /**
     * Creates a fresh local preview surface and places it by role: full size in the main container
     * when the own uid equals speakerId, otherwise wrap-size in the secondary container. It also
     * resets zhiboId to the own uid and re-applies the intent's starting audio and camera choices.
     */
    private void initLocalView() {
        AliRtcEngine.AliVideoCanvas aliVideoCanvas = new AliRtcEngine.AliVideoCanvas();
        SophonSurfaceView view = new SophonSurfaceView(this);
        SurfaceHolder holder = view.getHolder();
        // A translucent format with z-order on top keeps the local preview drawn above remote
        // surfaces, which createCanvasIfNull creates with z-order off.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        view.setZOrderOnTop(true);
        view.setZOrderMediaOverlay(true);
        // From here zhiboId holds the own uid; updateRemoteDisplay2 sets it to speakerId when the
        // speaker's video is placed.
        zhiboId = (String) SharePreferencesUtils.get("uid", "");
        if (zhiboId.equals(speakerId)) {
            mSurfaceContainer.removeAllViews();
            mSurfaceContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        } else {
            mSurfaceContainer2.removeAllViews();
            mSurfaceContainer2.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
        aliVideoCanvas.view = view;
        aliVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(aliVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
        if (zhiboId.equals(speakerId)) {
            // getChildAt(0) is the surface just added, because removeAllViews emptied the
            // container first.
            mSurfaceContainer.getChildAt(0).setVisibility(View.VISIBLE);
        } else {
            mSurfaceContainer2.getChildAt(0).setVisibility(View.VISIBLE);
        }
        // A value of 0 turns the feature on; anything else, including the -1 used when the extra
        // is missing, turns it off. Example: swh=0 with no swh2 publishes audio and leaves the
        // camera off.
        int swh = getIntent().getIntExtra("swh", -1);
        int swh2 = getIntent().getIntExtra("swh2", -1);
        if (swh == 0) {
            startYuyin();
        } else {
            stopYuyin();
        }
        if (swh2 == 0) {
            startPreview();
        } else {
            stopPreview();
        }

    }

    /**
     * Builds AliRtcAuthInfo from the extras "nonce", "timestamp" (0 when missing), "token",
     * "channelId" and "userId", then joins using "name" as the display name.
     */
    private void joinChannel() {
        if (mAliRtcEngine == null) {
            return;
        }
        Intent intent = getIntent();

        AliRtcAuthInfo aliRtcAuthInfo = new AliRtcAuthInfo();
        aliRtcAuthInfo.setAppid("YOUR_APP_ID");
        aliRtcAuthInfo.setNonce(intent.getStringExtra("nonce"));
        aliRtcAuthInfo.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
        aliRtcAuthInfo.setTimestamp(intent.getLongExtra("timestamp", 0L));
        aliRtcAuthInfo.setToken(intent.getStringExtra("token"));
        aliRtcAuthInfo.setConferenceId(intent.getStringExtra("channelId"));
        aliRtcAuthInfo.setUserId(intent.getStringExtra("userId"));

        // Both flags are true, so the engine publishes and subscribes on its own, and the
        // callbacks below react to what it reports.
        mAliRtcEngine.setAutoPublishSubscribe(true, true);
        mAliRtcEngine.joinChannel(aliRtcAuthInfo, intent.getStringExtra("name"));
        titleTv.setText(intent.getStringExtra("title"));

    }

    /**
     * Holds the own uid after initLocalView and speakerId once the speaker's video has been
     * placed; removeRemoteUser compares departing users against it.
     */
    private String zhiboId = "";
    private String speakerId = "";


    /**
     * Set in onServiceConnected; null until binding completes.
     */
    private JWebSocketClient client;

    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {

        @Override
        public void onJoinChannelResult(final int result) {
            AliRtcChatActivity.this.runOnUiThread(() -> {
                // A result of 0 means the join succeeded; any other value is shown as the error
                // code.
                if (result == 0) {
                    showToast("加入频道成功");
                } else {
                    showToast("加入频道失败 错误码: " + result);
                }
            });

        }

        @Override
        public void onSubscribeResult(String uid, int result, AliRtcEngine.AliRtcVideoTrack videoTrackType, AliRtcEngine.AliRtcAudioTrack audioTrackType) {
            // Only successful subscriptions update the display.
            if (result == 0) {
                updateRemoteDisplay2(uid, audioTrackType, videoTrackType);
                Log.e("lexiang", "订阅成功--------------------");
            }
        }

        @Override
        public void onUnsubscribeResult(int result, String uid) {
            // Passing AliRtcVideoTrackNo makes updateRemoteDisplay2 return before it touches any
            // view.
            updateRemoteDisplay2(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
            Log.e("lexiang", "取消订阅--------------------");
        }

        @Override
        public void onOccurError(int error) {
            processOccurError(error);
        }
    };

    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserUnPublish(AliRtcEngine aliRtcEngine, String uid) {
            updateRemoteDisplay2(uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
            Log.e("lexiang", "远端用户停止发布通知--------------------");
        }

        @Override
        public void onFirstRemoteVideoFrameDrawn(String uid, AliRtcEngine.AliRtcVideoTrack track) {
            super.onFirstRemoteVideoFrameDrawn(uid, track);
        }

        @Override
        public void onRtcRemoteVideoStats(AliRtcEngine.RTCRemoteVideoStats videoStats) {
            super.onRtcRemoteVideoStats(videoStats);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid) {
            // Adds a named list row as soon as the user comes online, before any video track is
            // placed.
            addRemoteUser(uid);
            Log.e("lexiang", "有用户上线了--------------------");

        }

        @Override
        public void onRemoteUserOffLineNotify(String uid) {
            // Drops the row and, for the current zhiboId, rebuilds the local preview.
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            // Track changes reuse the same placement logic as subscription results.
            updateRemoteDisplay2(uid, audioTrack, videoTrack);
            Log.e("lexiang", "远端用户发布音视频流变化通知--------------------");

        }
    };

    /**
     * Adds or refreshes a list row from the engine's user info; uids the engine does not know are
     * skipped.
     */
    private void addRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }

                AliRtcRemoteUserInfo userInfo = mAliRtcEngine.getUserInfo(uid);
                if (userInfo != null) {
                    mUserListAdapter.updateData(convertRemoteUserToUserData(userInfo), true);
                }
            }
        });
    }

    /**
     * Removes the user's row; if the uid equals zhiboId, which is the speaker once their video has
     * been placed, initLocalView runs again to rebuild the local preview and re-apply the starting
     * audio and camera choices.
     */
    private void removeRemoteUser(final String uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUserListAdapter.removeData(uid, true);
                if (uid.equals(zhiboId)) {
                    initLocalView();
                }
            }
        });
    }

    /**
     * Places a remote user's surfaces for the given video track on the UI thread, creating or
     * reusing the camera canvas, the screen canvas or both and binding each with
     * setRemoteViewConfig. The speaker goes to the main container, with screen share taking
     * priority over camera; any other user becomes or updates a list row.
     */
    private void updateRemoteDisplay2(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    return;
                }


                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }

                AliRtcEngine.AliVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                AliRtcEngine.AliVideoCanvas aliVideoCanvas = null;
                AliRtcEngine.AliVideoCanvas screen_aliVideoCanvas = null;

                // AliRtcVideoTrackNo leaves both canvases null, so the check below returns and
                // existing surfaces and rows stay as they are.
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    // no video track: nothing to configure
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    aliVideoCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(aliVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    screen_aliVideoCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screen_aliVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    aliVideoCanvas = createCanvasIfNull(cameraCanvas);
                    mAliRtcEngine.setRemoteViewConfig(aliVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                    screen_aliVideoCanvas = createCanvasIfNull(screenCanvas);
                    mAliRtcEngine.setRemoteViewConfig(screen_aliVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else {
                    return;
                }

                if (aliVideoCanvas == null && screen_aliVideoCanvas == null) {
                    return;
                }

                String userId = (String) SharePreferencesUtils.get("uid", "");

                // The own uid is excluded, so only a remote speaker is moved into the main
                // container.
                if (uid.equals(speakerId) && !uid.equals(userId)) {
                    Log.e("lexiang", "老师进来了+-------------------");
                    // addView throws for a view that still has a parent, so the chosen surface is
                    // first detached by clearing its FrameLayout parent.
                    ViewParent parent = (aliVideoCanvas != null ? aliVideoCanvas : screen_aliVideoCanvas).view.getParent();
                    if (parent != null && parent instanceof FrameLayout) {
                        FrameLayout frameLayout = (FrameLayout) parent;
                        frameLayout.removeAllViews();
                    }

                    mSurfaceContainer.removeAllViews();
                    zhiboId = speakerId;
                    // Example: when the speaker publishes Both, both canvases are bound in the
                    // engine, and the main container shows the screen surface while the camera
                    // surface is attached nowhere.
                    if ((videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth || videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) && screen_aliVideoCanvas != null) {
                        mSurfaceContainer.addView(screen_aliVideoCanvas.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    } else {
                        mSurfaceContainer.addView(aliVideoCanvas.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    }

                } else {
                    // Other users keep both surfaces and mirror flags in their list row.
                    ChartUserBean chartUserBean = convertRemoteUserInfo(remoteUserInfo, aliVideoCanvas, screen_aliVideoCanvas);
                    mUserListAdapter.updateData(chartUserBean, true);
                }
            }
        });
    }

    /**
     * Reuses the adapter's entry for the uid when one exists and resets both mirror flags;
     * surfaces are left untouched.
     */
    private ChartUserBean convertRemoteUserToUserData(AliRtcRemoteUserInfo remoteUserInfo) {
        String userId = remoteUserInfo.getUserID();
        ChartUserBean chartUserBean = mUserListAdapter.createDataIfNull(userId);
        chartUserBean.mUserId = userId;
        chartUserBean.mUserName = remoteUserInfo.getDisplayName();
        chartUserBean.mIsCameraFlip = false;
        chartUserBean.mIsScreenFlip = false;
        return chartUserBean;
    }

    /**
     * A canvas is reused only if it has a view; otherwise a new canvas gets a fresh surface with
     * z-order off, so it stays beneath the local preview.
     */
    private AliRtcEngine.AliVideoCanvas createCanvasIfNull(AliRtcEngine.AliVideoCanvas canvas) {
        boolean isAliVideoCanvasNull = (canvas == null || canvas.view == null);
        if (isAliVideoCanvasNull) {
            canvas = new AliRtcEngine.AliVideoCanvas();
            SophonSurfaceView view = new SophonSurfaceView(this);
            view.setZOrderOnTop(false);
            view.setZOrderMediaOverlay(false);
            canvas.view = view;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }
        return canvas;
    }

    /**
     * Fills the row from the user info and the two canvases: a null canvas clears that surface and
     * its mirror flag, a flag is true only for AliRtcRenderMirrorModeAllEnabled, and mIsYinpinFlip
     * copies whether the user has audio.
     */
    private ChartUserBean convertRemoteUserInfo(AliRtcRemoteUserInfo remoteUserInfo,
                                                AliRtcEngine.AliVideoCanvas cameraCanvas,
                                                AliRtcEngine.AliVideoCanvas screenCanvas) {
        String userId = remoteUserInfo.getUserID();
        ChartUserBean chartUserBean = mUserListAdapter.createDataIfNull(userId);
        chartUserBean.mUserId = remoteUserInfo.getUserID();
        chartUserBean.mUserName = remoteUserInfo.getDisplayName();

        chartUserBean.mCameraSurface = cameraCanvas != null ? cameraCanvas.view : null;
        chartUserBean.mIsCameraFlip = cameraCanvas != null && cameraCanvas.mirrorMode == AliRtcRenderMirrorModeAllEnabled;

        chartUserBean.mScreenSurface = screenCanvas != null ? screenCanvas.view : null;
        chartUserBean.mIsScreenFlip = screenCanvas != null && screenCanvas.mirrorMode == AliRtcRenderMirrorModeAllEnabled;
        chartUserBean.mIsYinpinFlip = remoteUserInfo.isHasAudio();
        return chartUserBean;
    }

    private void processOccurError(int error) {
        // Only these two error codes open the exit dialog; every other code falls through and is
        // ignored.
        switch (error) {
            case 16908812:
            case 33620229:
                noSessionExit(error);
                break;
            default:
        }
    }

    private void noSessionExit(int error) {
        // The dialog's confirm button dismisses it and calls onBackPressed, which closes the
        // activity under the default Activity behaviour.
        runOnUiThread(() -> {
            AlertDialog alertDialog = new AlertDialog.Builder(AliRtcChatActivity.this)
                    .setTitle("ErrorCode : " + error)
                    .setMessage("发生错误，请退出房间")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        onBackPressed();
                    })
                    .create();
            alertDialog.show();
        });
    }

    private boolean isAudioLink = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(chatMessageReceiver);
        unbindService(serviceConnection);
        if (mAliRtcEngine != null) {
            mAliRtcEngine.destroy();
            mAliRtcEngine.leaveChannel();
        }
    }

    private TextView titleTv;
    private TextView btnBack;
    /**
     * Matches the user list's visibility and decides the sheet labels; starts true.
     */
    boolean isVisibilityXs = true;
    /**
     * Bound by ButterKnife in onCreate; initleftslide and setpingmu both use it.
     */
    @Bind(R.id.leftslideview)
    LeftSlideView leftSlideView;


}
