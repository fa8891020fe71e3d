/*
 * Shows the screen after a payment and lets the user share a generated card image to QQ or WeChat,
 * save it to the gallery, or move on to the order list or main screen. A share-button click
 * records the target in type, obtains write-storage permission on API 23 and up, then calls
 * toShareOrder. That method shows a card dialog, waits, captures the card as a bitmap, and passes
 * it to the share SDK or a gallery save. umShareListener closes the dialogs when a share ends, and
 * onActivityResult forwards results to the SDK.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MainActivity;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyDingdanActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.ToImg4;
import com.dalvirex.shufa.utils.ToImg_share;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * initData, initView and setLayoutId override hooks of ShufaActivity; setLayoutId supplies the
 * layout that holds every bound id.
 */
public class ZhifuResultActivity extends ShufaActivity {


    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.common_right_title)
    TextView commonRightTitle;
    @Bind(R.id.common_right_img)
    ImageView commonRightImg;
    @Bind(R.id.zhifuresult_hText)
    TextView zhifuresultHText;
    @Bind(R.id.zhifuresult_mText)
    TextView zhifuresultMText;
    @Bind(R.id.zhifuresult_sText)
    TextView zhifuresultSText;
    @Bind(R.id.tishiText)
    TextView tishiText;
    @Bind(R.id.zhifuresult_tuanzhangImg)
    CircleImageView zhifuresultTuanzhangImg;
    @Bind(R.id.zhifuresult_tuanzhangImg3)
    CircleImageView zhifuresultTuanzhangImg3;
    @Bind(R.id.zhifuresult_tuanzhangImg2)
    CircleImageView zhifuresultTuanzhangImg2;
    @Bind(R.id.qqBtn)
    TextView qqBtn;
    @Bind(R.id.weixinBtn)
    TextView weixinBtn;
    @Bind(R.id.bendiBtn)
    TextView bendiBtn;
    @Bind(R.id.kanbtn)
    TextView kanbtn;
    @Bind(R.id.maibtn)
    TextView maibtn;

    private String title="";
    /**
     * Share target set by the last share-button click: 1 is QQ, 2 is WeChat, 3 or any other value
     * saves to the gallery. It must be set before toShareOrder runs, including the run that
     * follows a permission prompt.
     */
    private int type=0;
    /**
     * Share card dialog, built by initShare on the first toShareOrder and reused afterwards;
     * umShareListener also dismisses it.
     */
    private Dialog dialog;


    @Override
    public void initData() {
        setTitleText("支付成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields stay null until this call, which also attaches the click listeners that
        // feed onViewClicked.
        ButterKnife.bind(this);
    }
    private void initShare() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_pintuanshare, null);//share
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view1);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Only this container matters later: toShareOrder finds it again through
        // dialog.findViewById to capture it as the shared image.
        LinearLayout pingtuansharelinear= (LinearLayout) view1.findViewById(R.id.pingtuansharelinear);
        TextView price= (TextView) view1.findViewById(R.id.price);
        ImageView kechengimg= (ImageView) view1.findViewById(R.id.kechengimg);
        // Resizes the last two characters of the price text to size 9; for a six-character text
        // the span runs from index 4 to 6.
        UIUtils.setSpannableTextSize(price,price.length()-2,price.length(),9);

        LjUtils.setWidth_v(this,pingtuansharelinear,80,120);
    }


    @Override
    public void initView() {

    }

    @OnClick({R.id.bendiBtn, R.id.qqBtn, R.id.weixinBtn, R.id.zhifuresult_tuanzhangImg,R.id.zhifuresult_tuanzhangImg3,R.id.zhifuresult_tuanzhangImg2, R.id.kanbtn, R.id.maibtn})
    public void onViewClicked(View view) {
        // All eight bound click targets arrive here, told apart by view id.
        switch (view.getId()) {

            case R.id.bendiBtn:
                type=3;
                // Runtime permission is checked only from API 23; below that the share starts
                // directly. When a request is made, sharing resumes in onRequestPermissionsResult
                // under request code 100 and reads the type set just above.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ZhifuResultActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ZhifuResultActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    } else {
                        toShareOrder();
                    }
                } else {
                    toShareOrder();
                }
                break;
            case R.id.qqBtn:
                type=1;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ZhifuResultActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ZhifuResultActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    } else {
                        toShareOrder();
                    }
                } else {
                    toShareOrder();
                }
                break;
            case R.id.weixinBtn:
                type=2;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ZhifuResultActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ZhifuResultActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    } else {
                        toShareOrder();
                    }
                } else {
                    toShareOrder();
                }
                break;
            // Clicks on the three avatar images are bound but take no action.
            case R.id.zhifuresult_tuanzhangImg:
            case R.id.zhifuresult_tuanzhangImg3:
            case R.id.zhifuresult_tuanzhangImg2:
                break;
            case R.id.kanbtn:
                // Opens the order list, then finishes the earlier purchase screens through their
                // static activity references, skipping any that are null, and finally this screen.
                gotoActivity(MyDingdanActivity.class, null);
                if (PinTuanActivity.activity!=null){
                    PinTuanActivity.activity.finish();
                }
                if (SubmitOrderActivity.activity!=null){
                    SubmitOrderActivity.activity.finish();
                }
                finish();
                break;
            case R.id.maibtn:
                // Same teardown as kanbtn, but the destination is MainActivity.
                gotoActivity(MainActivity.class, null);
                if (PinTuanActivity.activity!=null){
                    PinTuanActivity.activity.finish();
                }
                if (SubmitOrderActivity.activity!=null){
                    SubmitOrderActivity.activity.finish();
                }
                finish();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled here; any other code goes to the base class.
        switch (requestCode) {
            case 100:
                // An empty result array counts as a denial and shows the toast; a grant continues
                // the share for the stored type.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toShareOrder();
                } else {
                    Toast.makeText(this, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Image passed to the share SDK; replaced on each capture and read by toShareOrder1 and
     * toShareOrder2.
     */
    private UMImage image;
    public void toShareOrder() {
        // Lazily builds the dialog on the first call, so later calls reuse the same card views.
        if (dialog==null){
            initShare();
        }
        dialog.show();
        // The inherited showDialog is separate from the share card dialog; the branches below and
        // umShareListener close it with dismissDialog.
        showDialog(null);
        // give the share card time to lay out before capturing it as a bitmap
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3000 ms (300 * 10) after posting. The Handler uses the calling thread's
                // looper, the main thread for a click, so runOnUiThread runs this body at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ToImg_share.getBitmapByView(dialog.findViewById(R.id.pingtuansharelinear));
                        image = new UMImage(ZhifuResultActivity.this, "");
                        image=  new UMImage(ZhifuResultActivity.this,bitmap);
                        image.compressFormat = Bitmap.CompressFormat.PNG;//设置压缩格式
                        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩 ，大小压缩为.SCALE
                        // For QQ (type 1) the progress dialog stays up until umShareListener
                        // reports. For WeChat it closes right after the share starts. Any other
                        // type saves the bitmap on a worker thread and closes it without waiting
                        // for the save to finish.
                        if (type==1){
                            toShareOrder1();
                        }else if (type==2){
                            toShareOrder2();
                            dismissDialog();
                        }else {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ToImg4.saveImageToGallery(ZhifuResultActivity.this,bitmap);
                                }
                            }).start();
                            dismissDialog();
                        }
                        // The share card dialog closes in every branch once the bitmap is taken,
                        // even while a share is still running.
                        dialog.dismiss();
                    }
                });
            }
        }, 300 * 10);


    }
    /**
     * Sends the last captured image to QQ; toShareOrder2 does the same for WeChat through the same
     * listener.
     */
    public void toShareOrder1() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
    public void toShareOrder2() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
    /**
     * Shared by both platforms: result, error and cancel each show a toast naming the platform and
     * close both dialogs.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            // Start only shows a loading toast; closing is left to the three outcome callbacks.
            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(ZhifuResultActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            dismissDialog();
            dialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ZhifuResultActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            dismissDialog();
            dialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ZhifuResultActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            dismissDialog();
            dialog.dismiss();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results from the platform client to the share SDK, which uses them to
        // call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The ViewBinder looks up ids from this layout, so an id renamed there fails at bind time.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_zhifu_result;
    }
}
