/*
 * Shows the user's student card and lets it be shared or saved as an image. setLayoutId picks one
 * of two layouts. initData sends two LoginPre requests, and their replies come back through
 * success as codes 268 and 343 to fill the card views. Five buttons each store a target in type
 * and call share_v. On API 23+ share_v may first ask for storage permission, which resumes through
 * onRequestPermissionsResult. toShareOrder then renders linear_xin to a bitmap and either hands it
 * to a Umeng ShareAction, whose outcome reaches umShareListener, or writes it to a file.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.GetStudentCardBean;
import com.dalvirex.shufa.bean.MyXszBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg_jxjh;
import com.dalvirex.shufa.utils.ToImg_share;
import com.dalvirex.shufa.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 学生证界面
 */
@SuppressLint("WrongConstant")
public class XuezhengIdActivity extends ShufaActivity {


    /**
     * These are filled by the generated binder from whichever layout setLayoutId chose, and are
     * only valid between bind and unbind. Several come in pairs (touxiang/touxiang2,
     * userName/userName2, erweimaImg/erweimaImg2) that login_v fills with the same value.
     */
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.userName2)
    TextView userName2;
    @Bind(R.id.numberText)
    TextView numberText;
    @Bind(R.id.lxNumText)
    TextView lxNumText;
    @Bind(R.id.xunzText)
    TextView xunzText;
    @Bind(R.id.time_ruxue)
    TextView time_ruxue;
    @Bind(R.id.num_wei)
    TextView num_wei;
    @Bind(R.id.erweimaImg)
    ImageView erweimaImg;
    @Bind(R.id.erweimaImg2)
    ImageView erweimaImg2;
    @Bind(R.id.touxiang2)
    CircleImageView touxiang2;

    /**
     * Created in initView with this activity as its callback target. initData dereferences it, so
     * it must be set before initData runs.
     */
    LoginPre loginPre;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.linear2)
    LinearLayout linear2;
    @Bind(R.id.linear_xin)
    LinearLayout linear_xin;
    /**
     * Holds a snapshot of linear_xin, retaken on every toShareOrder call. It is reused for the
     * shared image, its thumbnail and the local file.
     */
    Bitmap bitmap;


    @Override
    public int setLayoutId() {
        // A runtype of 2 selects the alternate layout. Both layouts must hold every bound id, plus
        // rl_bottom and the five share buttons that tuiguang_v22 looks up.
        if (BaseApp.runtype == 2) {
            return R.layout.activity_xueshengzheng2;
        } else {
            return R.layout.activity_xueshengzheng;
        }
    }

    @Override
    public void initData() {
        setTitleText("学生证");
        linear2.setLayoutParams(LjUtils.setWidth_v(this, linear2, 0, 54));
        tuiguang_v22();
        // One dialog covers two requests. success and onFaild each call dismissDialog, so the
        // dialog closes on whichever reply arrives first, even if the other is still pending.
        showDialog(null);
        // The two replies can arrive in either order. Each one fills its own set of views.
        loginPre.studentIdCard();
        loginPre.getStudentCard();

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);


    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // super.success runs first. Codes other than 268 and 343 only close the dialog.
        switch (requestCode) {
            case 268:
                login_v(result);
                break;
            case 343:
                login_v2(result);
                break;

        }

    }


    /**
     * 学生卡接口
     */
    private void login_v2(Object result) {
        // The row number is concatenated with "" to get a String whatever its type. The creation
        // date gets the suffix 入学. On failure only the server message is shown and the views keep
        // their layout defaults.
        GetStudentCardBean bean = (GetStudentCardBean) result;
        if (bean.isSuccess()) {
            num_wei.setText(bean.getResult().getRowno() + "");
            time_ruxue.setText(bean.getResult().getCreateDate() + "入学");
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    private void login_v(Object result) {
        // Copies the avatar, nickname and QR code into both of their paired views, so either half
        // of the card shows the same data. The three counters get Chinese labels; for example, a
        // total of 12 shows as 学习天数：12.
        MyXszBean bean = (MyXszBean) result;
        if (bean.isSuccess()) {
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang);
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang2);
            userName.setText(bean.getResult().getNickName());
            userName2.setText(bean.getResult().getNickName());
            numberText.setText("学习天数：" + bean.getResult().getTotalStudydays());
            lxNumText.setText("连续学习天数：" + bean.getResult().getContinueStudyDays());
            xunzText.setText("勋章：" + bean.getResult().getMedalNum());
            ImagLoaderUtils.showImage(bean.getResult().getQrCode(), erweimaImg);
            ImagLoaderUtils.showImage(bean.getResult().getQrCode(), erweimaImg2);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }


    @Override
    public void onFaild(int code, boolean isCancelled, Throwable throwable) {
        // Besides the base handling, a failure only closes the dialog; nothing is retried.
        super.onFaild(code, isCancelled, throwable);
        dismissDialog();

    }

    public void tuiguang_v22() {
        // These views are fetched with findViewById rather than bound, so each id must exist in
        // the chosen layout before any listener can be set on it.
        LinearLayout rl_bottom = (LinearLayout) findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView) findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView) findViewById(R.id.bendiBtn);

        // Each listener records its target in type before calling share_v. toShareOrder reads type
        // later, possibly only after the permission callback, to pick the destination.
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
                //空间
                share_v();
            }
        });
        pyqBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                type = 4;
                //朋友圈
                share_v();
            }
        });
        bendiBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                type = 5;
                //分享本地
                share_v();
            }
        });
        // Resizes the share bar through LjUtils after the listeners are attached.
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 0));
    }


    /**
     * The runtime check runs only on API 23 and above, where storage permission must be granted at
     * runtime; older versions go straight to toShareOrder. All five targets, including the share
     * targets, pass through this storage check.
     */
    public void share_v() {
        //判断是否是android6.0以上
        if (Build.VERSION.SDK_INT >= 23) {
            //判断是否有这个权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //弹出对话框告知用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                DialogUtils.requestPermissions(this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                // Request code 100 must match the case in onRequestPermissionsResult. The
                // explanation dialog opened just before is closed there.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                //去保存图片
                toShareOrder();
            }
        } else {
            //去保存图片
            toShareOrder();
        }
    }

    /**
     * Built by toShareOrder and read by toShareOrder1 to toShareOrder4, so those must only run
     * after toShareOrder has set it.
     */
    private UMImage image = null;

    /**
     * 去执行保存操作
     */
    public void toShareOrder() {
        showDialog(null);
        // The snapshot reflects whatever the card shows at click time, including fields whose
        // replies have not arrived yet.
        bitmap = ToImg_share.getBitmapByView(linear_xin);

        // 截屏图片分享部分

        image = new UMImage(this, "");

        // Replaces the UMImage created just above, so only this bitmap-backed image is shared.
        image = new UMImage(this, bitmap);

        // Encoded as PNG in Umeng's quality compression style. The thumbnail below is built from
        // the same bitmap.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setTitle("「优墨书法网校」千棋书法");//标题

        UMImage thumb = new UMImage(this, bitmap);
        image.setThumb(thumb);
        image.setDescription("把孩子书写问题解决在小学阶段");//描述
        // Types 1 to 4 pick a platform. Any other value, including 5 from the local-save button,
        // falls to the file branch.
        if (type == 1) {
            toShareOrder1();//QQ好友
        } else if (type == 2) {
            toShareOrder2();
        } else if (type == 3) {

            toShareOrder3();
        } else if (type == 4) {
            toShareOrder4();
        } else {
            // The dialog is closed here because no share callback follows. On the share paths,
            // umShareListener.onStart closes it instead.
            dismissDialog();
            // The snapshot is written with folder /jxjh/ and name xueshengzheng. The toast depends
            // only on whether the returned file exists, so any failed write shows the permission
            // message.
            File file1 = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "xueshengzheng");
            boolean is = file1.exists();
            ToastUtils.show(is ? "学生证已经保存到本地" : "权限不足");
        }


    }

    /**
     * toShareOrder1 to toShareOrder4 differ only in the SHARE_MEDIA value (QQ, WEIXIN, QZONE,
     * WEIXIN_CIRCLE). Each reports to umShareListener.
     */
    public void toShareOrder1() {
        //分享到QQ图片的实现

        new ShareAction(XuezhengIdActivity.this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享到微信
     */
    public void toShareOrder2() {
        new ShareAction(XuezhengIdActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();

    }

    /**
     * 分享到qq空间
     */
    public void toShareOrder3() {
        new ShareAction(XuezhengIdActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();


    }

    private int type = 1;//分享qq1，微信2，空间3，朋友圈4，本地5

    /**
     * 分享到朋友圈
     */
    public void toShareOrder4() {
        new ShareAction(XuezhengIdActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();

    }


    /**
     * onStart closes the dialog opened in toShareOrder. Only onResult triggers a follow-up
     * request; onError and onCancel just toast, with the platform name in the text.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        /**
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(XuezhengIdActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            // Sends one shareCredit request per successful share, through the same presenter whose
            // replies come back to success.
            loginPre.shareCredit("18");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(XuezhengIdActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(XuezhengIdActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();


        }
    };

    // 分享回调交给友盟处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results that come back as an activity result reach umShareListener only if they
        // are forwarded to UMShareAPI here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is read because share_v requests a single permission. An empty
        // array, as from an interrupted request, counts as a denial. On a grant, toShareOrder
        // resumes with the type stored before the prompt.
        switch (requestCode) {
            case 100:
                //关闭之前的提示框
                DialogUtils.disMissDialog();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //去保存图片
                    toShareOrder();
                } else {
                    Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Request codes other than 100 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
