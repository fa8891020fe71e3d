/*
 * Base screen that runs a fixed setup sequence in onCreate and offers shared helpers for the title
 * bar, status bar, loading dialog, item-count tip, navigation and in-app broadcasts. Subclasses
 * supply the layout and the initView/initData hooks. The class also implements GActivityCallback
 * so presenters can report results straight to the screen, and only onFaild has default behaviour.
 * The dialog, the count tip and the broadcast receiver are each created on first use and kept in
 * fields, so repeated calls reuse one instance, and onDestroy unregisters the receiver and closes
 * the dialog.
 */
package com.dalvirex.baseproject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.LoadingDialog;

import butterknife.ButterKnife;

/**
 * 界面基类. onCreate里依次: setContentView(setLayoutId()) → 绑定控件(ButterKnife) → initView → initData → addListener.
 * 标题栏控件按id查找(btnBack, titleTv, common_right_title), 布局里没有时什么也不做.
 * 网络结果经GActivityCallback回到success/onFaild; 启动界面时参数Bundle放在extra "data"里.
 */
public abstract class BaseActivity extends AppCompatActivity implements GActivityCallback {

    /**
     * Created on the first showDialog call and reused afterwards; stays null if no dialog was ever
     * shown, which dismissDialog checks for.
     */
    private LoadingDialog loadingDialog;
    /**
     * One receiver shared by every regBroadcastRecv call on this screen; set back to null in
     * onDestroy after it is unregistered.
     */
    private BroadcastReceiver localReceiver;
    /**
     * Overlay added to the content root on the first setNumTip call; later calls only update its
     * text and visibility.
     */
    private TextView numTip;
    /**
     * Posted on numTip itself, so it only runs after setNumTip has created that view; keeping a
     * single instance lets removeCallbacks cancel a pending hide.
     */
    private final Runnable hideNumTip = new Runnable() {
        @Override
        public void run() {
            numTip.setVisibility(View.GONE);
        }
    };

    /**
     * Layout passed to setContentView; it must contain every view that initView and the binding
     * look up.
     */
    public abstract int setLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the views must exist before binding, bound fields must be set before
        // initView reads them, initData fills views that are already prepared, and listeners come
        // last.
        setContentView(setLayoutId());
        bindViews();
        initView();
        initData();
        addListener();
    }

    /**
     * 绑定控件, 在setContentView之后、initView之前调用
     */
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * 设置监听, initData之后调用; 子类按需重写
     */
    public void addListener() {
    }

    @Override
    public void success(Object data, int requestCode) {
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        // Every failed request closes the loading dialog; a subclass that overrides this must call
        // super to keep that.
        dismissDialog();
    }

    public void showDialog(DialogInterface.OnDismissListener listener) {
        // The dialog is built once and reused; the listener passed on each call is handed to that
        // same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.my_dialog);
        }
        loadingDialog.showDialog(listener);
    }

    public void dismissDialog() {
        // Does nothing when no dialog was ever shown or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 标题; 返回键还没有点击事件时顺便设为关闭本页
     */
    public void setTitleText(String title) {
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
        View back = findViewById(R.id.btnBack);
        // The default close-on-back is set only when the back button has no click handler yet, so
        // one installed earlier in initView is kept; a handler set after setTitleText replaces the
        // default.
        if (back != null && !back.hasOnClickListeners()) {
            setBack();
        }
    }

    /**
     * 标题栏返回键: 关闭本页
     */
    public void setBack() {
        View back = findViewById(R.id.btnBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 标题栏右侧文字
     */
    public void setRightText(String text) {
        TextView right = (TextView) findViewById(R.id.common_right_title);
        if (right != null) {
            right.setText(text);
            right.setVisibility(View.VISIBLE);
        }
    }

    public Bundle getActivityData() {
        // Returns null when the intent carries no "data" bundle.
        return getIntent().getBundleExtra("data");
    }

    public void gotoActivityForResult(Class<?> cls, Bundle param, int requestCode) {
        Intent intent = new Intent(this, cls);
        // Stored under the same "data" key that getActivityData reads on the target screen.
        intent.putExtra("data", param);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 聚焦: 让控件取得焦点(例如防止ScrollView自己滚到列表处)
     */
    public void jiaodian_v(View view) {
        view.setFocusable(true);
        // Focusable in touch mode is needed for requestFocus to succeed while the device is in
        // touch mode; otherwise the request is ignored.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * 状态栏透明, 布局延伸到状态栏下面
     */
    public void zhuangtai_v() {
        Window window = getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, hence the flag changes around it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Replaces all system UI flags with just these two, so a light-status-bar flag set earlier
        // by setStatusBarBgColor is dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色; 浅色背景时状态栏文字用深色
     */
    public void setStatusBarBgColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Luminance runs from 0 (black) to 1 (white): white gives 1.0 and requests dark icons,
        // black gives 0 and clears the flag. The current flags are read and changed bit by bit, so
        // other flags survive.
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 在页面底部短暂显示已加载的条数, 如"共20条"
     */
    public void setNumTip(int num) {
        // The content root is a FrameLayout, which is why FrameLayout.LayoutParams with gravity
        // place the tip at the bottom centre.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (numTip == null) {
            // Sizes are given in dp and multiplied by density: at density 3.0 the padding is 48 by
            // 18 px and the tip sits 180 px above the bottom.
            float density = getResources().getDisplayMetrics().density;
            numTip = new TextView(this);
            numTip.setTextColor(Color.WHITE);
            numTip.setBackgroundColor(0x99000000);
            numTip.setPadding((int) (16 * density), (int) (6 * density), (int) (16 * density), (int) (6 * density));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (60 * density);
            content.addView(numTip, lp);
        }
        numTip.setText("共" + num + "条");
        numTip.setVisibility(View.VISIBLE);
        // Cancelling the pending hide restarts the two-second timer, so quick successive calls
        // keep the tip visible until 2 seconds after the last one.
        numTip.removeCallbacks(hideNumTip);
        numTip.postDelayed(hideNumTip, 2000);
    }

    /**
     * 注册本地广播(LocalBroadcastManager, 见SendRecvHelper), 收到后交给onSafeReceive; onDestroy时注销
     */
    public void regBroadcastRecv(String... actions) {
        IntentFilter filter = new IntentFilter();
        // With no actions given the filter lists none, so no broadcast matches it.
        for (String action : actions) {
            filter.addAction(action);
        }
        // The same receiver is reused; a second call registers it again with the new filter, so
        // actions from both calls are delivered, and the single unregister in onDestroy removes
        // every registration.
        if (localReceiver == null) {
            localReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Intents without an action are dropped, so onSafeReceive always gets a
                    // non-null action.
                    if (intent.getAction() != null) {
                        onSafeReceive(intent, intent.getAction());
                    }
                }
            };
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, filter);
    }

    /**
     * regBroadcastRecv注册的广播到达(主线程)
     */
    public void onSafeReceive(Intent intent, String action) {
    }

    @Override
    protected void onDestroy() {
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
            // Cleared so that a later regBroadcastRecv builds a fresh receiver.
            localReceiver = null;
        }
        // The dialog is closed before super.onDestroy so it is not left showing over a finished
        // screen.
        dismissDialog();
        super.onDestroy();
    }
}
