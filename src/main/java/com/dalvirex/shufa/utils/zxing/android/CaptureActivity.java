/*
 * Lets the user pick an image, reads any QR code or barcode in it with ZXing, and routes the
 * decoded text. In coupon mode, which is fixed from the launch bundle in initData, the text always
 * goes to redemption. Otherwise a uuid query parameter starts a web-login request through
 * LoginPre, and any other text goes to the course list. The login reply comes back through success
 * or onFaild, which close the progress dialog; only a confirmed login finishes the screen.
 */
package com.dalvirex.shufa.utils.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.kecheng.KcList2Activity;
import com.dalvirex.shufa.activity.kecheng.KeChengDuiHuanActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫. 本构建里相机预览是替身(不出画面), 可从相册选二维码图片, 用ZXing识别.
 * 识别结果: bundle "yhq"(优惠券/兑换码)时 → KeChengDuiHuanActivity(extra "content"); 带uuid参数的网页登录码 →
 * 确认网页登录(qrCodeLoginConfirm); 其它 → KcList2Activity(extra "content", 按码查课程).
 */
public class CaptureActivity extends ShufaActivity {

    /**
     * Matches the gallery pick started by the album button with its result in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 100;

    private boolean yhq;
    private LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        // Created here so that handleResult can use it; its replies arrive in success and onFaild.
        loginPre = new LoginPre(this);
    }

    @Override
    public void initData() {
        setTitleText("扫一扫");
        Bundle bundle = getActivityData();
        // Coupon mode is on only when the bundle's "yhq" string equals "yhq"; a missing bundle
        // means normal mode.
        yhq = bundle != null && "yhq".equals(bundle.getString("yhq"));
        findViewById(R.id.albumBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_GET_CONTENT returns a content URI, which loadBitmap reads through the
                // ContentResolver.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no URI, is ignored without any message.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = loadBitmap(data.getData());
            // An unreadable or non-image file gives a null bitmap, and that case shows the same
            // toast as an image with no code in it.
            String text = bitmap == null ? null : decode(bitmap);
            if (TextUtils.isEmpty(text)) {
                UIUtils.showToastSafe("未识别到二维码");
            } else {
                handleResult(text);
            }
        }
    }

    private Bitmap loadBitmap(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // openInputStream can return null; that case, and any read or permission failure,
            // yields null instead of an exception.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * 从图片中识别二维码/条码, 识别不出时null
     */
    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Copies every pixel as an ARGB int, e.g. 4000x3000 needs 12 million ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time to find a code; CHARACTER_SET tells the reader how to
        // interpret byte-mode text.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // MultiFormatReader tries each supported format and reports an overall failure as
            // NotFoundException, which is turned into null here.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * 处理识别出的内容
     */
    private void handleResult(String content) {
        // Coupon mode skips URI parsing entirely, so even a URL that carries a uuid is passed on
        // as a code.
        if (yhq) {
            Intent intent = new Intent(this, KeChengDuiHuanActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
            finish();
            return;
        }
        Uri uri = Uri.parse(content);
        // getQueryParameter works only on hierarchical URIs, hence the check. Plain text such as
        // "ABC123" parses as a relative URI with no query, so it falls through to the course list.
        String uuid = uri.isHierarchical() ? uri.getQueryParameter("uuid") : null;
        if (!TextUtils.isEmpty(uuid)) {
            // The screen stays open behind the progress dialog until the login call answers.
            showDialog(null);
            loginPre.SubmitWebLogin(uuid);
            return;
        }
        Intent intent = new Intent(this, KcList2Activity.class);
        intent.putExtra("content", content);
        startActivity(intent);
        finish();
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        // Other request codes only close the dialog, which happens above.
        if (requestCode == 353) {
            BaseBean bean = (BaseBean) data;
            // On failure the server's message is shown and the screen stays open for another try.
            UIUtils.showToastSafe(bean.isSuccess() ? "网页登录已确认" : bean.getMsg());
            if (bean.isSuccess()) {
                finish();
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        // A failed request only closes the dialog; the user can pick another image.
        dismissDialog();
    }
}
