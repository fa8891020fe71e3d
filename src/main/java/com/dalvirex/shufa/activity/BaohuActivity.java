/*
 * Shows a consent screen that lists four permission explanations and lets the user refuse or
 * agree. Refusing finishes the tracked activities and kills the process. Agreeing requires the
 * policy image to be selected while it is visible, then asks once for storage and phone-state
 * permissions and records the outcome in the "count" preference (1 granted, 2 denied). tongyi then
 * initialises the application, stores real or placeholder device details depending on that count,
 * and opens MainActivity. setSpannableText turns the tail of the policy text into two links.
 */
package com.dalvirex.shufa.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.WebNewActivity;
import com.dalvirex.shufa.activity.my.XieyiActivity;
import com.dalvirex.shufa.adapter.BaohuAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.QuanxianBean;
import com.dalvirex.shufa.utils.ActivityStack;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaohuActivity extends Shufa5Activity {
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Backs the adapter; initData appends its four entries here.
     */
    List<QuanxianBean> quanxianList = new ArrayList<>();
    BaohuAdapter baohuAdapter;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Turns the last characters of the quanxianText string into two links; the character
        // ranges are worked through at setSpannableText.
        setSpannableText();
        // Rows appear in the order added, and each pairs a drawable with a name string and a
        // content string resource.
        QuanxianBean quanxianBean1 = new QuanxianBean();
        quanxianBean1.setImg(R.drawable.quanxian_maikefeng);
        quanxianBean1.setName(getString(R.string.quanxian_maikefeng_name));
        quanxianBean1.setContent(getString(R.string.quanxian_maikefeng_content));
        quanxianList.add(quanxianBean1);

        QuanxianBean quanxianBean2 = new QuanxianBean();
        quanxianBean2.setImg(R.drawable.quanxian_xiangji);
        quanxianBean2.setName(getString(R.string.quanxian_xiangji_name));
        quanxianBean2.setContent(getString(R.string.quanxian_xiangji_content));
        quanxianList.add(quanxianBean2);

        QuanxianBean quanxianBean3 = new QuanxianBean();
        quanxianBean3.setImg(R.drawable.quanxian_dingwei);
        quanxianBean3.setName(getString(R.string.quanxian_dingwei_name));
        quanxianBean3.setContent(getString(R.string.quanxian_dingwei_content));
        quanxianList.add(quanxianBean3);

        QuanxianBean quanxianBean4 = new QuanxianBean();
        quanxianBean4.setImg(R.drawable.quanxian_phone);
        quanxianBean4.setName(getString(R.string.quanxian_phone_name));
        quanxianBean4.setContent(getString(R.string.quanxian_phone_content));
        quanxianList.add(quanxianBean4);

        baohuAdapter = new BaohuAdapter(quanxianList);
        listView.setAdapter(baohuAdapter);
        // A null divider removes the separator lines between rows.
        listView.setDivider(null);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_baohu;
    }

    @OnClick(R.id.jujueBtn)
    public void jujue_v() {
        // Every activity tracked by ActivityStack is finished before the process is killed, so no
        // screen of the app survives a refusal.
        ActivityStack.getScreenManager().clearAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @OnClick(R.id.ll_quanxian)
    public void iv_quanxian() {
        // Flips the selected state of the image, which actionImage reads as the user's acceptance
        // of the policy.
        findViewById(R.id.iv_quanxian).setSelected(!findViewById(R.id.iv_quanxian).isSelected());
    }

    @SuppressLint("WrongConstant")
    @OnClick(R.id.dengluBtn)
    public void actionImage() {

        // 0 is View.VISIBLE: the selection check applies only while the image is shown, so a
        // hidden image lets the user continue without selecting it.
        if (findViewById(R.id.iv_quanxian).getVisibility() == 0) {
            if (!findViewById(R.id.iv_quanxian).isSelected()) {
                UIUtils.showToastSafe("请仔细阅读隐私政策和用户协议并勾选后操作！");
                return;
            }
        }
        // Runtime permissions exist only from API 23; below that they are granted at install, so
        // count is set to 1 directly.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // A non-zero count means the prompt already ran (1 granted, 2 denied), so it is not
            // shown again.
            if ((Integer) SharePreferencesUtils.get("count", 0) != 0) {
                tongyi();
            } else {
                // Request storage and phone state permissions
                AndPermission.with(getApplicationContext())
                        .permission(perStr)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Both outcomes store a non-zero count before calling tongyi,
                                // which reads it to decide between real device details and
                                // placeholders.
                                SharePreferencesUtils.put("count", 1);
                                tongyi();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                SharePreferencesUtils.put("count", 2);
                                tongyi();
                            }
                        })
                        .start();
            }

        } else {
            SharePreferencesUtils.put("count", 1);
            tongyi();
        }
    }

    /**
     * Requested together in one prompt by actionImage.
     */
    String[] perStr = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Every path through actionImage ends here. With count 1, it stores the UUID from
     * getShebeiId2, the model, and board plus manufacturer. With any other count, it shows a toast
     * and stores the string "1" under all three keys.
     */
    public void tongyi() {

        // Application setup runs on this path, after the user has agreed.
        MyApp.getMyApp().initApplication();
        if ((Integer) SharePreferencesUtils.get("count", 0) == 1) {
            SharePreferencesUtils.put("device_id", getShebeiId2());
            SharePreferencesUtils.put("device_name", Build.MODEL);
            SharePreferencesUtils.put("device_model", Build.BOARD + "  " + Build.MANUFACTURER);

        } else {
            UIUtils.showToastSafe("您已拒绝权限，需要时请在设置中更改");

            SharePreferencesUtils.put("device_id", "1");
            // Reads back the "1" just written to device_id, so name and model also become "1".
            SharePreferencesUtils.put("device_name", SharePreferencesUtils.get("device_id", "1"));
            SharePreferencesUtils.put("device_model", SharePreferencesUtils.get("device_id", "1"));
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the consent screen, so Back from MainActivity does not return to it.
        finish();
    }

    /**
     * Offsets count from the end of the text. For a 20-character string, the policy link covers
     * indices 14 to 19 (the last six characters) and the agreement link covers 7 to 12, which
     * leaves index 13 unlinked between them. The text must be at least 13 characters long, or
     * setSpan throws.
     */
    public void setSpannableText() {
        TextView textView = (TextView) findViewById(R.id.quanxianText);
        String strAll = textView.getText().toString();
        SpannableString sp = new SpannableString(strAll);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://m.privacy-host.example/handWriting/static/privacy.html");
                bundle.putString("title", "隐私政策");
                gotoActivity(WebNewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FB721A"));
                // Both links use the same fixed colour with the underline turned off.
                ds.setUnderlineText(false);
            }
        }, (strAll.length() - 6), strAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // Opens XieyiActivity with a type value of "2" in its bundle.
                bundle.putString("type", "2");
                gotoActivity(XieyiActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FB721A"));
                ds.setUnderlineText(false);
            }
        }, strAll.length() - 13, (strAll.length() - 7), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the tap background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sp);
    }

    /**
     * Builds a UUID from three hash codes. The ANDROID_ID hash forms the high 64 bits; in the low
     * 64 bits, the device-id hash sits in the upper 32 and the SIM serial hash in the lower 32.
     * Prefixing "" turns a null result into the text "null", so hashCode is never called on null.
     */
    public String getShebeiId2() {
        TelephonyManager tm = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice = "" + tm.getDeviceId();
        String tmSerial = "" + tm.getSimSerialNumber();
        String androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }
}
