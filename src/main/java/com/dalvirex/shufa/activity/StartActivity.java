/*
 * Runs the launch screen: it requests the ad setup, waits a short fixed time, then opens the next
 * screen and finishes itself. A first launch, read from the "count" preference, goes to
 * BaohuActivity. Later launches go to GuangGaoActivity when the ad reply arrived in time,
 * succeeded, is open, and either the day or the ad id is not yet recorded; otherwise they go to
 * MainActivity. Replies reach success and onFaild by request code: 283 only stores the ad bean,
 * while 10001 is a version check that may show an update dialog before posting the same delayed
 * runnable. loginPre is created in initView, so initView must run before initData.
 */
package com.dalvirex.shufa.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.BeanVersion;
import com.dalvirex.shufa.bean.GuangGaoBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

@SuppressLint("WrongConstant")
public class StartActivity extends Shufa5Activity {
    /**
     * Last ad reply from request 283; it stays null until that reply arrives, and actionImage
     * treats null as no ad.
     */
    private GuangGaoBean gaoBean;
    Handler handler;
    Runnable runnable;
    LoginPre loginPre;
    /**
     * Start of the wait inside runnable, kept on the class rather than on the instance.
     */
    public static long currentTiem = 0;

    @Override
    public void initData() {
        //禁止横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Created on the main thread in initData, so it posts to the main looper and actionImage
        // runs on the UI thread.
        handler = new Handler();
        // Posted 300 ms after the ad request and then waits about 1500 ms, so the ad reply stored
        // by success(283) has roughly 1.8 s to arrive. If it is later, gaoBean is still null and
        // MainActivity opens.
        runnable = new Runnable() {
            @Override
            public void run() {
                currentTiem = System.currentTimeMillis();
                long tempTime;
                do {
                    tempTime = System.currentTimeMillis() - currentTiem;
                } while (tempTime >= 1500);
                // Schedules the hand-off for the rest of 1500 ms; with tempTime near 0 the delay
                // is about 1500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        actionImage();
                    }
                }, 1500 - tempTime);
            }
        };
        // Sent before the runnable is posted; its reply arrives in success as request 283 and only
        // fills gaoBean, without navigating.
        loginPre.getGuangGao();
        handler.postDelayed(runnable, 300);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    public void actionImage() {
        Class<? extends android.support.v4.app.FragmentActivity> c = null;
        // The stored count picks the first-run path; 0, which is also the default when nothing is
        // stored, opens BaohuActivity and skips the ad check.
        int count = (int) SharePreferencesUtils.get("count", 0);  //第n次打开App
        if (count == 0) {
            c = BaohuActivity.class;
            gotoActivity(c, null);
        } else {
            String today = DateUtil.today();
            String gotoFlag = (String) SharePreferencesUtils.get(today, "");
            // Flags are read before they are written below, so each launch decides on the state
            // the previous launch left. Example: ad id A is open on the first launch of the day,
            // gotoFlag is empty, so the ad shows; on the next launch that day both the day key and
            // A are stored, so MainActivity opens.
            if (gaoBean != null && gaoBean.isSuccess() && "1".equals(gaoBean.getResult().getIsOpen())) {
                String adFlag = (String) SharePreferencesUtils.get(gaoBean.getResult().getId(), "");
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", gaoBean);
                if (TextUtils.isEmpty(adFlag) || TextUtils.isEmpty(gotoFlag)) {
                    gotoActivity(GuangGaoActivity.class, bundle);
                } else {
                    gotoActivity(MainActivity.class, null);
                }
                // Both keys are written whether the ad or MainActivity was opened; each key stores
                // its own name as value, so only emptiness matters on the next read.
                SharePreferencesUtils.put(today, today);
                SharePreferencesUtils.put(gaoBean.getResult().getId(), gaoBean.getResult().getId());
            } else {
                c = MainActivity.class;
                gotoActivity(c, null);
            }
        }
        // Every branch ends here, so the launch screen leaves the back stack and Back does not
        // return to it.
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 283:
                gaoBean = (GuangGaoBean) data;
                break;
            case 10001:
                VersionSuccess(data);
                break;
        }
    }

    /**
     * Handles the version reply; a reply whose isSuccess is false posts nothing from here, while a
     * null or unrecognised update type continues startup after 300 ms.
     */
    private void VersionSuccess(Object data) {
        BeanVersion bean = (BeanVersion) data;
        if (bean.isSuccess()) {
            final String url = bean.getResult().getAppInfo().getDownloadUrl();
            if (bean.getResult().getUpdateType() == null) {
                handler.postDelayed(runnable, 300);
            } else {
                switch (bean.getResult().getUpdateType()) {
                    // Forced update: the positive button only opens the download URL and does not
                    // continue startup, and the negative button exits the app through Tuichu.
                    case "forceUpdate": {
                        DialogUtils.showDialog2(this, "更新", "退出", "该应用有新版本可以更新",
                                new DialogUtils.MyDialogOkOnclickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    }
                                }, new DialogUtils.MyDialogCancelOnclickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Tuichu();
                                    }
                                });
                        break;
                    }
                    case "ignoreUpdate":
                        DialogUtils.showDialog2(this, "更新", "忽略", "该应用有新版本可以更新",
                                new DialogUtils.MyDialogOkOnclickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    }
                                }, new DialogUtils.MyDialogCancelOnclickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Declining an optional update closes the dialog and
                                        // resumes the normal delayed hand-off.
                                        DialogUtils.disMissDialog();
                                        handler.postDelayed(runnable, 300);
                                    }
                                });
                        break;
                    default:
                        handler.postDelayed(runnable, 300);
                        break;
                }
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnline, Throwable ex) {
        super.onFaild(requestCode, isOnline, ex);
        dismissDialog();
        // A failed ad request posts nothing because initData already posted the runnable, so
        // gaoBean stays null and MainActivity opens; any other failed request, such as the version
        // check, posts it so startup still continues.
        if (requestCode != 283) {
            handler.postDelayed(runnable, 300);
        }
    }

    /**
     * 直接退出
     */
    public void Tuichu() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Ends the whole process right after asking for the home screen.
        System.exit(0);
    }
}
