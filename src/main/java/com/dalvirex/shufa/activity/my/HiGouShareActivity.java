/*
 * Builds a share card from the user's profile, QR code, student-card data and a product image
 * named in the launching intent. The card is rendered to a bitmap, which is sent to QQ, WeChat,
 * Qzone or WeChat Moments or saved to storage. initData shows the product image, wires the five
 * share buttons and sends two LoginPre requests, whose replies come back through success keyed by
 * selectId. A button sets type and calls share_v, which on Android 6 and above checks storage
 * permission first; onRequestPermissionsResult resumes with toShareOrder once permission is
 * granted. Share outcomes reach umShareListener, and onActivityResult forwards results to
 * UMShareAPI.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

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
 * 嗨够分享
 */
@SuppressLint("WrongConstant")
public class HiGouShareActivity extends ShufaActivity {

    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.time_ruxue)
    TextView time_ruxue;
    @Bind(R.id.num_wei)
    TextView num_wei;
    @Bind(R.id.erweimaImg2)
    ImageView erweimaImg2;
    @Bind(R.id.linear_xin)
    RelativeLayout linear_xin;
    @Bind(R.id.shopImg)
    ImageView shopImg;

    /**
     * Rebuilt on every toShareOrder call from the current card bitmap, and read by the four
     * platform methods, so those must run after it is set.
     */
    private UMImage image = null;//分享图
    /**
     * Any value other than 1 to 4 takes the local-save branch. The value is kept across the
     * permission prompt, so a share resumed after granting uses the button first pressed.
     */
    private int type = 1;//1QQ  2微信  3空间  4朋友圈  5本地
    /**
     * The rendering of linear_xin; the same bitmap becomes the share image, its thumbnail and the
     * locally saved file.
     */
    Bitmap bitmap;
    private String shopUrl = "";//商品图片
    /**
     * Created in initView; initData and the share-success callback both depend on it.
     */
    LoginPre loginPre;


    @Override
    public int setLayoutId() {

        return R.layout.activity_higou_share;
    }


    @Override
    public void initData() {
        setTitleText("我的分享");
        // The launching intent must carry a "data" bundle; without one getBundleExtra returns null
        // and getString throws NullPointerException.
        shopUrl = getIntent().getBundleExtra("data").getString("img");
        ImagLoaderUtils.showImage(shopUrl, shopImg);
        tuiguang_v22();

        //初始化
        showDialog(null);
        // Both requests share one progress dialog, and the first reply to arrive, success or
        // failure, dismisses it, so it can close before the second reply comes in.
        loginPre.studentIdCard();
        loginPre.getStudentCard(); //获取学生卡

    }


    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }


    @Override
    public void success(Object data, int selectId) {
        super.success(data, selectId);
        dismissDialog();
        // Replies are told apart by selectId: 268 carries avatar, nickname and QR code, and 343
        // carries the card number and enrolment date.
        switch (selectId) {
            case 268:// 二维码
                login_v3(data);
                break;
            case 343: // 学生卡
                login_v2(data);
                break;
        }
    }

    private void login_v2(Object data) {
        GetStudentCardBean bean = (GetStudentCardBean) data;
        if (bean.isSuccess() == true) { // 成功
            // Appending an empty string turns the value into text, so setText shows the number
            // itself whatever type getRowno returns.
            num_wei.setText(bean.getResult().getRowno() + "");
            time_ruxue.setText(bean.getResult().getCreateDate() + "入学");
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object data) {
        MyXszBean bean = (MyXszBean) data;
        if (bean.isSuccess() == true) { // 图片
            ImagLoaderUtils.showImage(bean.getResult().getHeadImage(), touxiang);
            userName.setText(bean.getResult().getNickName());
            ImagLoaderUtils.showImage(bean.getResult().getQrCode(), erweimaImg2);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int selectId, boolean isNetError, Throwable error) {
        super.onFaild(selectId, isNetError, error);
        dismissDialog();
    }

    /**
     * One listener serves all four platforms. Only its start callback closes the progress dialog
     * opened in toShareOrder.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dismissDialog();
            UIUtils.showToastSafe("正在加载");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(HiGouShareActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

            // Only a completed share sends the shareCredit request; errors and cancellations just
            // show a toast.
            loginPre.shareCredit("59");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HiGouShareActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HiGouShareActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 设置底部分享按钮
     */
    public void tuiguang_v22() {
        // These views are found directly instead of bound. Every button goes through share_v, so
        // the permission check covers each share path, including the local save.
        LinearLayout rl_bottom = (LinearLayout) findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView) findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView) findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView) findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView) findViewById(R.id.kongjianBtn);
        TextView benDiBtn = (TextView) findViewById(R.id.bendiBtn);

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
        benDiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                share_v();
            }
        });

        rl_bottom.setLayoutParams(LjUtils.setWidth_v(this, rl_bottom, 100, 0));
    }

    /**
     * 开始 分享
     */
    public void share_v() {
        // Below Android 6, storage permission is granted at install time, so sharing proceeds at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // An explanation dialog appears alongside the system prompt and is dismissed in
                // onRequestPermissionsResult; request code 100 links the answer back to that
                // method's case.
                DialogUtils.requestPermissions(HiGouShareActivity.this, "读写存储权限申请",
                        "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(HiGouShareActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                toShareOrder();
            }
        } else {
            toShareOrder();
        }
    }

    /**
     * 分享
     */

    public void toShareOrder() {
        // The dialog covers rendering and hand-off to the platform. It is closed in
        // umShareListener.onStart, or directly in the local-save branch.
        showDialog(null);
        // linear_xin must already be laid out with its images loaded, or the shared card shows
        // whatever it holds at this moment.
        bitmap = ToImg_share.getBitmapByView(linear_xin);

        image = new UMImage(this, "");
        image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.setTitle("「示例在线课堂」示例平台");
        UMImage thumb = new UMImage(this, bitmap);
        image.setThumb(thumb);
        image.setDescription("把孩子书写问题解决在小学阶段");

        // Dispatch on type: for example weixinBtn sets 2, which reaches toShareOrder2 and
        // SHARE_MEDIA.WEIXIN.
        if (type == 1) {
            toShareOrder1();
        } else if (type == 2) {
            toShareOrder2();
        } else if (type == 3) {
            toShareOrder3();
        } else if (type == 4) {
            toShareOrder4();
        } else {
            //本地
            dismissDialog();
            // The message shown depends only on whether the file returned by bitMap2File exists
            // afterwards.
            File file = ToImg_jxjh.bitMap2File(bitmap, "/jxjh/", "higou");
            ToastUtils.show(file.exists() ? "已经保存到本地" : "权限不足");
        }


    }

    /**
     * The four toShareOrderN methods send the same image with the same listener and differ only in
     * platform.
     */
    public void toShareOrder1() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListener).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing each activity result to UMShareAPI lets the share SDK finish a share that
        // returned through an activity result and report it to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                //权限申请
                DialogUtils.disMissDialog();
                // grantResults can be empty when the request is interrupted, hence the length
                // check; granting resumes the share with the type chosen before the prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许了
                    toShareOrder();
                } else {
                    //拒绝了
                    Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            // Request codes other than 100 go to the base handler unchanged.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
