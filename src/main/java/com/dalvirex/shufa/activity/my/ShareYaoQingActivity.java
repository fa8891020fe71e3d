/*
 * Shows an invitation screen with a QR code for the user's invite address, and lets the user share
 * a snapshot of the poster to one of four social platforms or save it to local storage. initData
 * draws the QR code and wires five buttons. Each button stores its choice in type and calls
 * share_v, which on API 23 and later first makes sure storage write permission is held.
 * toShareOrder then renders fl into a bitmap, wraps it for the share SDK and dispatches on type.
 * Permission answers come back through onRequestPermissionsResult, and share outcomes come back
 * through umShareListener.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.zxing.WriterException;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.dalvirex.shufa.utils.zxing.encode.CodeCreator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/*
立即邀请
 */
@SuppressLint("WrongConstant")
public class ShareYaoQingActivity extends ShufaActivity {


    @Bind(R.id.erweimaImg)
    ImageView erweimaImg;
    /**
     * Image handed to the share SDK; it is rebuilt on each toShareOrder call from the latest
     * snapshot.
     */
    private UMImage image;
    @Bind(R.id.fl)
    FrameLayout fl;
    /**
     * Snapshot of fl taken in toShareOrder; it is used both for the shared image and for the
     * locally saved file.
     */
    Bitmap bitmap;

    /**
     * Share target chosen by the last button press: 1 QQ, 2 WeChat, 3 QZone, 4 WeChat Moments, and
     * any other value saves locally. It is read later by toShareOrder, possibly after an
     * asynchronous permission grant.
     */
    private int type=1;
    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_share_yaoqing;
    }

    @Override
    public void initData() {
        setTitleText("立即邀请");


        // The buttons are wired before the QR code is drawn. The code encodes the invitation
        // address with the stored uid appended, and an empty string is appended when no uid is
        // saved.
        tuiguang_v22();
        try {
            erweimaImg.setImageBitmap(CodeCreator.createQRCode("http://m.invite"+
                            ".example/handWriting/api/html/inviteToRegister?access_id="+
                            ""+SharePreferencesUtils.get("uid","")));
        } catch (WriterException e) {
            // On an encoding failure the stack trace is printed and the image view is left without
            // a QR bitmap.
            e.printStackTrace();
        }


    }
    /**
     * Looks up the five share buttons by id and gives each a listener that records its type value
     * and starts share_v. It then applies the layout params returned by LjUtils.setWidth_v to the
     * bottom bar.
     */
    public void tuiguang_v22() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rl_bottom);

        TextView kongjianBtn = (TextView) findViewById(R.id.kongjianBtn);
        TextView qqBtn = (TextView) findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) findViewById(R.id.pyqBtn);
        TextView bendiBtn = (TextView) findViewById(R.id.bendiBtn);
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
        LinearLayout.LayoutParams layoutParams = LjUtils.setWidth_v(this, linearLayout, 100, 0);

        linearLayout.setLayoutParams(layoutParams);


    }

    public void share_v() {
        // Runtime permission checks only exist from API 23; below that the install-time grant
        // applies, so sharing starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int writeExternal = ContextCompat.checkSelfPermission(this, android
                    .Manifest
                    .permission.WRITE_EXTERNAL_STORAGE);
            if (writeExternal != PackageManager.PERMISSION_GRANTED) {
                // The explanation dialog stays open until onRequestPermissionsResult dismisses it,
                // and request code 100 must match the case handled there.
                DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(this, new String[]{Manifest
                        .permission.WRITE_EXTERNAL_STORAGE}, 100);

            } else {

                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    /**
     * Shows a progress dialog, snapshots fl, and builds a quality-compressed PNG image with a
     * title, a description and the same bitmap as its thumbnail. The dialog is closed by
     * umShareListener.onStart, or directly here in the local-save branch.
     */
    public void toShareOrder() {
        showDialog(null);
        bitmap = ToImg_share.getBitmapByView(fl);

        image = new UMImage(this, "");
        image = new UMImage(this, bitmap);//bitmap文件
        image.setTitle("「示例网校」示例课堂");
        image.setDescription("把孩子书写问题解决在小学阶段");
        //缩略图
        UMImage thumb = new UMImage(this, bitmap);
        image.setThumb(thumb);

        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;




                if (type == 1) {
                    toShareOrder1();
                } else if (type == 2) {
                    toShareOrder2();
                } else if (type == 3) {
                    toShareOrder3();
                } else if (type == 4) {
                    toShareOrder4();
                } else {
                    // Local save: bitMap2File writes the bitmap as "yaoqing" under "/jxjh/", and
                    // whether the returned file exists chooses between the saved message and the
                    // permission message.
                    dismissDialog();
                    File file = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "yaoqing");
                    String s = file.exists() ? "邀请海报已经保存到本地" : "权限不足";
                    ToastUtils.show(s);
                }

    }


    /**
     * Each toShareOrderN sends the already built image to one platform through ShareAction, which
     * reports back through umShareListener.
     */
    public void toShareOrder1() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so that results from the platform apps
        // reach the share SDK and its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override//申请的存储权限的回调方法
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 100:
                DialogUtils.disMissDialog();
                // An empty grantResults array is handled like a denial: a toast points the user to
                // the settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    toShareOrder();
                } else {
                    Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Share callbacks: onStart closes the progress dialog opened in toShareOrder and shows a
     * loading toast. The other three log the platform and show a success, failure or cancel toast
     * that names it.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("platonResult", "platform" + platform);

            Toast.makeText(ShareYaoQingActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("platonError", "platform" + platform);
            Toast.makeText(ShareYaoQingActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("platonCancel", "platform" + platform);
            Toast.makeText(ShareYaoQingActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
