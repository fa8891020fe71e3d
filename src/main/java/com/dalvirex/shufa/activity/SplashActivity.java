/*
 * Runs the launch screen. It starts two network requests through LoginPre, asks once for privacy
 * consent in a dialog, then routes the user after a three-second delay. Results reach success
 * keyed by request code: the advert result is kept in gaoBean and the version string is saved.
 * actionImage sends a first-time user to BaohuActivity; otherwise it refreshes device details and
 * picks GuangGaoActivity or MainActivity from the advert and what was shown before. onDestroy
 * clears the handler's pending messages.
 */
package com.dalvirex.shufa.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.Logger;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.GuangGaoBean;
import com.dalvirex.shufa.bean.VersionAndroidBean;
import com.dalvirex.shufa.myview.WinDialog;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.UUID;

public class SplashActivity extends Shufa5Activity {


    private LoginPre loginPre;
    private GuangGaoBean gaoBean;


    /**
     * Any message triggers routing; init sends only message 0.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            actionImage();
            return false;
        }
    });

    @Override
    public int setLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(SplashActivity.this);
        // With the system proxy properties removed, connections that consult them go direct.
        System.getProperties().remove("http.proxyHost");
        System.getProperties().remove("http.proxyPort");
        System.getProperties().remove("https.proxyHost");
        System.getProperties().remove("https.proxyPort");
    }

    @Override
    public void initData() {
        loginPre.getGuangGao();
        loginPre.getVersionAndroid();

        // Consent is stored under "baohu". Any value other than "1", including none, shows the
        // dialog, so accepting once skips it on later launches.
        String string = SharePreUtils.getUtils().getStringCache("baohu");
        if (TextUtils.isEmpty(string) || !"1".equals(string)) {
            dialog_baohu();
        } else {
            init();
        }

    }

    public void init() {
        if (handler != null) {
            // The delay also gives the advert request time to return. If it has not returned,
            // gaoBean is still null and routing falls back to MainActivity.
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    public void actionImage() {



        // A missing count reads as 0, as everywhere else: a fresh install goes to BaohuActivity,
        // which asks for the permissions and stores the count and the device details.
        if ((Integer) SharePreferencesUtils.get("count", 0) == 0) {
            gotoActivity(BaohuActivity.class, null);

        } else {
            MyApp.getMyApp().initApplication();
            // Device details are refreshed on each launch only when permissions were granted
            // (count 1); with count 2, the placeholders stored by BaohuActivity stay.
            if ((Integer) SharePreferencesUtils.get("count", 0) == 1) {
                SharePreferencesUtils.put("device_id", getShebeiId2());
                SharePreferencesUtils.put("device_name", Build.MODEL);
                SharePreferencesUtils.put("device_model", Build.BOARD + "  " + Build.MANUFACTURER);
            }


            // The current date string is used as its own preference key, marking that a launch
            // already happened today.
            String string = DateUtil.today();
            String stringCache = (String) SharePreferencesUtils.get(string, "");
            if (gaoBean != null && gaoBean.isSuccess()) {
                if ("1".equals(gaoBean.getResult().getIsOpen())) {
                    String s = (String) SharePreferencesUtils.get(gaoBean.getResult().getId(), "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", gaoBean);
                    // The advert shows when its id has never been stored or nothing is stored for
                    // today. For example, a new id always shows, and a seen id shows again on the
                    // first launch of a new day.
                    if (TextUtils.isEmpty(s) || TextUtils.isEmpty(stringCache)) {
                        gotoActivity(GuangGaoActivity.class, bundle);
                    } else {
                        gotoActivity(MainActivity.class, null);
                    }
                    // Both markers are written after the choice, so a later launch on the same day
                    // with the same advert goes straight to MainActivity.
                    SharePreferencesUtils.put(string, string);
                    SharePreferencesUtils.put(gaoBean.getResult().getId(), gaoBean.getResult().getId());
                } else {
                    gotoActivity(MainActivity.class, null);
                }

            } else {
                gotoActivity(MainActivity.class, null);
            }
        }
        // Every branch finishes the splash, so Back does not return to it.
        finish();
    }

    /**
     * Uses the same UUID scheme as BaohuActivity, but reads the phone identifiers only when
     * READ_PHONE_STATE is granted and ignores any exception. Without them, both stay empty strings
     * rather than "null".
     */
    public String getShebeiId2() {
        TelephonyManager tm = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice = "";
        String tmSerial = "";
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            } else {
                tmDevice = "" + tm.getDeviceId();
                tmSerial = "" + tm.getSimSerialNumber();
                Logger.e("设备id:>>" + tmDevice + "," + tmSerial);
            }
        } catch (Exception e) {

        }
        String androidId = "" + Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Logger.e("设备id:" + tmDevice + "," + tmSerial + "," + androidId);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();
        Logger.e("设备id:" + uniqueId + "," + tmDevice + "," + tmSerial + "," + androidId);
        return uniqueId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing all pending messages keeps a delayed routing from starting activities after
            // destruction; nulling handler makes a later init call do nothing.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * 隐私政策
     */
    private void dialog_baohu() {
        WinDialog.startDialog(this, new WinDialog.OnCommonDiaClick() {
            @Override
            public void onleftClick() {
                // Declining consent ends the process at once.
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onRightClick() {
                // Consent is saved before the timer starts, so the dialog does not appear on later
                // launches.
                SharePreUtils.getUtils().putStringCache("baohu", "1");
                init();
            }
        });
    }

    @Override
    public void success(Object o, int requestCode) {
        super.success(o, requestCode);
        // Any loading dialog is dismissed when either request returns.
        dismissDialog();
        switch (requestCode) {
            // Results with code 283 are cast to GuangGaoBean and those with 284 to
            // VersionAndroidBean.
            case 283:
                // Stored even when unsuccessful, because actionImage checks isSuccess before using
                // it.
                gaoBean = (GuangGaoBean) o;
                break;
            case 284:
                VersionAndroidBean versionAndroidBean = (VersionAndroidBean) o;
                if (versionAndroidBean.isSuccess()) {
                    SharePreferencesUtils.put("VersionAndroid", versionAndroidBean.getResult().getVersion());
                }
                break;
        }
    }
}
