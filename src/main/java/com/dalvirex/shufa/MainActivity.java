/*
 * Hosts the main screen with four tabs and wires up its background hooks. initData sets a
 * translucent status bar, wires the tab group, connects a play bar to the shared audio player and
 * registers a broadcast receiver. It also schedules a periodic notification job and asks
 * OpenInstall for wake-up and install data. The tabs are fragments that setTabSelection creates
 * lazily and swaps by hiding and showing them inside one container, and two of the tabs need a
 * login. onDestroy undoes the receiver and player listener registered in initData.
 */
package com.dalvirex.shufa;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.dalvirex.shufa.activity.home.SuiXinTingActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.XiaZaiBean;
import com.dalvirex.shufa.executor.ControlPanel;
import com.dalvirex.shufa.fragment.KechengFragment;
import com.dalvirex.shufa.fragment.MyFragment;
import com.dalvirex.shufa.fragment.XuexiFragment;
import com.dalvirex.shufa.fragment.ZuoyeFragment;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.ActivityStack;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.bendituisong.NotificationService;

@SuppressLint("WrongConstant")
public class MainActivity extends ShufaActivity {

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.main_radiobtn_my)
    RadioButton myRadio;

    private ControlPanel controlPanel;
    @Bind(R.id.fl_play_bar)
    LinearLayout flPlayBar;

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        //用于状态栏颜色透明设置
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Runs before parseIntent because it reads the 'data' bundle from the launch intent, which
        // parseIntent may replace with an empty intent.
        initListener();

        //播放相关
        controlPanel = new ControlPanel(flPlayBar);
        // The play bar panel is registered with the shared player so it follows playback events;
        // onDestroy removes it, otherwise the player would keep a reference to this panel after
        // the activity is gone.
        AudioPlayer.get().addOnPlayEventListener(controlPanel);
        parseIntent();
        /**动态注册广播*/
        guangbo_v();

        // Stores the current time in milliseconds under 'bendituisong' in the 'setting'
        // preferences (mode 0) each time initData runs, just before the notification job is
        // scheduled.
        SharedPreferences settings = getSharedPreferences("setting", 0);
        settings.edit().putLong("bendituisong", System.currentTimeMillis()).apply();
        scheduleNotifications();

        openinstall();
    }

    /**
     * Wake-up callback shared by openinstall and onNewIntent; it reads the channel and bound data
     * but only logs them.
     */
    AppWakeUpAdapter wakeUpAdapter=new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取绑定数据
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };


    private void openinstall() {
            OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);

            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    //获取渠道数据
                    String channelCode = appData.getChannel();
                    //获取自定义数据
                    String bindData = appData.getData();

                    //此处可对自定义数据bindData进行业务处理
                    Log.e("OpenInstall", "getInstall : installData = " + appData.toString());


                    // Null or empty install data skips the invitation call. Otherwise the JSON is
                    // mapped onto XiaZaiBean and its key is sent through loginPre, which initView
                    // must have created before this callback runs.
                    if (!TextUtils.isEmpty(bindData)) {
                        Gson gson = new Gson();

                        XiaZaiBean xiaZaiBean = gson.fromJson(bindData, XiaZaiBean.class);

                        loginPre.yaoqingshebei(xiaZaiBean.getMaykey());

                    }
                }
            });
    }



    @Override
    public void initView() {
        // Created here because the install callback in openinstall calls it.
        loginPre = new LoginPre(this);
    }

    private void scheduleNotifications() {
        try {
            // JobScheduler exists only from API 21, so older devices get no notification job; any
            // exception while building or scheduling is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName componentName = new ComponentName(this.getPackageName(), NotificationService.class.getName());
                // The job id is fixed at 1, so scheduling again on each initData replaces the
                // earlier job with that id instead of adding another; the period 12 * 60 * 60 *
                // 1000 = 43,200,000 ms means one run every 12 hours.
                JobInfo.Builder builder = new JobInfo.Builder(
                        // JobService中指定的ID
                        1,
                        componentName)
                        // 不要求充电
                        .setRequiresCharging(false)
                        // 任意网络下调度
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        // 设备重启时重新触发
                        .setPersisted(true)
                        // 触发间隔
                        .setPeriodic(12 * 60 * 60 * 1000);
                JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                scheduler.schedule(builder.build());
            }
        } catch (Exception e) {
            Log.e("bendituisong", "scheduleNotifications failure");
        }
    }

    BroadcastReceiver bcrpayresult;
    private void guangbo_v() {
        // Shows the play bar when a 'ningkele' broadcast carries int extra 'data' equal to 0; a
        // missing extra reads as -1 and, like any other value, changes nothing.
        bcrpayresult = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                int type = intent.getIntExtra("data", -1);
                if (type == 0) {//更新
                    flPlayBar.setVisibility(View.VISIBLE);
                }

            }
        };
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("ningkele");
        // From API 33 the receiver is registered as not exported; below that, only senders holding
        // the package's DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION permission can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bcrpayresult, filter1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bcrpayresult, filter1, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // A launch whose intent carries this extra opens the player screen directly.
        if (intent.hasExtra("me.wcy.music.notification")) {
            showPlayingFragment();
            setIntent(new Intent());// 重置Intent，避免重复解析
        }
    }
    /**
     * Tapping the play bar opens the player screen; the binder attaches this handler through a
     * debouncing listener.
     */
    @OnClick(R.id.fl_play_bar)
    public void play_v() {
        showPlayingFragment();
    }
    @OnClick(R.id.guanbiImg)
    public void guanbi_v() {
        // Only hides the bar; it becomes visible again when a 'ningkele' broadcast with data 0
        // arrives.
        flPlayBar.setVisibility(View.GONE);
    }

    private void initListener() {
        // Maps each radio button id to a tab index. Tabs 1 and 2 need a login, and without one the
        // first button is re-checked, which fires this listener again and selects tab 0.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.main_radiobtn_home:
                        setTabSelection(0);
                        break;
                    case R.id.main_radiobtn_xuexi:
                        if (LjUtils.isLogin_v(MainActivity.this)) {
                            setTabSelection(1);
                        } else {
                            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
                        }
                        break;
                    case R.id.main_radiobtn_zuoye:
                        if (LjUtils.isLogin_v(MainActivity.this)) {
                            setTabSelection(2);
                        } else {
                            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
                        }
                        break;
                    case R.id.main_radiobtn_my:
                        setTabSelection(3);
                        break;
                }
            }
        });
        // Checking a button here triggers the listener registered above, so this also loads the
        // first fragment. A 'pos' in the launch bundle picks the child and is kept in mainPos;
        // otherwise child 0 is checked.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            mainPos = bundleExtra.getInt("pos", 0);
            ((RadioButton)radioGroup.getChildAt(mainPos)).setChecked(true);

        } else {
            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * Tab position taken from the launch bundle; onKeyDown handles the value 4 differently.
     */
    int mainPos = 0;
    private void setTabSelection(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every fragment already added is hidden first, so after commit only the selected tab's
        // fragment is visible.
        hideFragments(transaction);
        switch (index) {
            case 0:
                // Each fragment is created and added to container_linear on its first selection
                // and only shown afterwards, so it keeps its views while other tabs are selected.
                if (kechengFragment == null) {
                    kechengFragment = new KechengFragment();
                    transaction.add(R.id.container_linear, kechengFragment);
                } else {
                    transaction.show(kechengFragment);
                }
                break;
            case 1:
                if (xuexiFragment == null) {
                    xuexiFragment = new XuexiFragment();
                    transaction.add(R.id.container_linear, xuexiFragment);
                } else {
                    transaction.show(xuexiFragment);
                }
                break;
            case 2:
                if (zuoyeFragment == null) {
                    zuoyeFragment = new ZuoyeFragment();
                    transaction.add(R.id.container_linear, zuoyeFragment);
                } else {
                    transaction.show(zuoyeFragment);
                }
                break;
            case 3:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.container_linear, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                break;
            // An unknown index commits a transaction that only hides, leaving every existing
            // fragment hidden.
            default:
                break;
        }
        transaction.commit();
    }

    KechengFragment kechengFragment;
    ZuoyeFragment zuoyeFragment;
    XuexiFragment xuexiFragment;
    MyFragment myFragment;

    /**
     * The null checks skip tabs that were never opened, because only created fragments have been
     * added to the manager.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (kechengFragment != null)
            transaction.hide(kechengFragment);
        if (xuexiFragment != null)
            transaction.hide(xuexiFragment);
        if (kechengFragment != null)
            transaction.hide(kechengFragment);
        if (myFragment != null)
            transaction.hide(myFragment);
        if (zuoyeFragment != null)
            transaction.hide(zuoyeFragment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * 进入播放界面
     */
    private void showPlayingFragment() {
        // Starts SuiXinTingActivity with no extra data.
        gotoActivity(SuiXinTingActivity.class, null);
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When mainPos is 4, any key finishes this activity and is then passed to the base
        // handler; otherwise back must be pressed twice within 2000 ms to exit.
        if (mainPos==4){
            finish();
        }else{
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Example: mExitTime starts at 0, so the first press exceeds 2000 ms, shows the
                // toast and stores the time. A second press 1500 ms later fails this check, so the
                // else branch clears the activity stack and kills the process.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                    return true;
                } else {
                    ActivityStack.getScreenManager().clearAllActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return true;
                }
            }
        }
    // Keys other than back, and every key in the mainPos 4 case, fall through to the default
    // handling.
    return super.onKeyDown(keyCode, event);
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in guangbo_v; the player listener removal pairs with the one
        // in initData.
        unregisterReceiver(bcrpayresult);
        AudioPlayer.get().removeOnPlayEventListener(controlPanel);
        wakeUpAdapter=null;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An instance that is already running receives later wake-up links here rather than
        // through getIntent, so they are passed to the same adapter.
        super.onNewIntent(intent);

        // 处理新Intent中的唤醒参数
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    /**
     * Skips the superclass call, so nothing is written to outState and the fragments' state is not
     * saved for recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }
}
