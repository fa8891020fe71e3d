/*
 * Loads one of two pages into a web view, a study plan or a report, picked by the "share" extra,
 * and lets the user send a snapshot of it to the QQ, WEIXIN, QZONE or WEIXIN_CIRCLE targets.
 * Tapping the title-bar image builds a bottom dialog once and reuses it after that. Each button in
 * the dialog stores a platform code in type and calls share_v, which asks for storage permission
 * on API 23 and above. toShareOrder, reached directly or after the grant, renders the web view to
 * a bitmap and passes it to the matching ShareAction. The shared listener toasts the outcome and
 * reports a share credit on success.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.utils.ToImg_share;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享报告 / 学习方案
 *
 */
@SuppressLint("WrongConstant")
public class ShareBaogao2Activity extends ShufaActivity {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.common_right_img)
    ImageView shareBtn;
    /**
     * Created lazily by tuiguang_v22 on the first share tap and reused for every later tap.
     */
    private Dialog dialog2;
    /**
     * Assigned only in share_v2. The dialog, the permission check, every ShareAction and the
     * listener's toasts read it, so they depend on the share button having been tapped first.
     */
    private ShareBaogao2Activity activity;
    private UMImage image;
    /**
     * Codes 1 to 4 select QQ, WEIXIN, QZONE and WEIXIN_CIRCLE in toShareOrder; 5, set by the
     * hidden local button, and any other value only dismiss the dialog.
     */
    private int type;
    LoginPre loginPre;

    @Override
    public void initData() {
        shareBtn.setImageResource(R.drawable.fenxiang_img5);
        String uid = (String) SharePreferencesUtils.get("uid", "");
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a "data" bundle no page is loaded and no title is set here.
        if (bundle != null) {
            String url;
            // Only the exact value "fangan" picks the study plan page; any other value or a
            // missing key falls through to the report page. The uid goes into access_id in both
            // cases, and a missing id or type is appended as an empty parameter.
            if("fangan".equals(bundle.getString("share"))){//学习方案
                setTitleText("学习方案");
                url = "https://m.calligraphy.example/handWriting/task/sharingStudyplan?access_id=" + uid+"&studyplanId="+bundle.getString("id","");
            }else{//报告
                setTitleText("分享报告");
                url = "https://m.calligraphy.example/handWriting/task/sharingReport?access_id=" + uid+ "&type=" + bundle.getString("type","");
            }
            aboutWebView(url);
        }
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    private void aboutWebView(String url) {
        Log.e("post",url);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        //允许js脚本运行
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置web视图是否使用广域视图模式
        settings.setUseWideViewPort(true);
        //设置web视图是否使用全览模式加载页面
        settings.setLoadWithOverviewMode(true);

        // With a WebViewClient set, links the page opens load inside this web view instead of
        // being handed to an outside browser.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(url);
    }

    @OnClick(R.id.common_right_img)
    public void share_v2() {
        activity = this;
        // The dialog is built on the first tap only; later taps just show the existing instance
        // with its listeners intact.
        if (dialog2 == null) {
            tuiguang_v22();
        }
        dialog2.show();
    }

    /**
     * Builds the bottom sheet from dialog_sharexunz and gives each of its five buttons a type
     * code. The local button is hidden, so only codes 1 to 4 can be reached from the dialog.
     */
    public void tuiguang_v22() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_sharexunz, null);
        dialog2 = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog2.setContentView(contentView);
        dialog2.getWindow().setGravity(Gravity.BOTTOM);
        //获取自定义Dialog布局中的控件
        LinearLayout rl_bottom = (LinearLayout)contentView.findViewById(R.id.rl_bottom);
        TextView qqBtn = (TextView)contentView.findViewById(R.id.qqBtn);
        TextView weixinBtn = (TextView)contentView.findViewById(R.id.weixinBtn);
        TextView pyqBtn = (TextView)contentView.findViewById(R.id.pyqBtn);
        TextView kongjianBtn = (TextView)contentView.findViewById(R.id.kongjianBtn);
        TextView bendiBtn = (TextView)contentView.findViewById(R.id.bendiBtn);
        bendiBtn.setVisibility(View.GONE);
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
        rl_bottom.setLayoutParams(LjUtils.setWidth_v(activity, rl_bottom, 100, 0));
    }

    public void share_v() {
        //判断手机版本号是不是6.0之上的
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 100 links this request to onRequestPermissionsResult, which dismisses
            // the explanation dialog shown here and resumes toShareOrder if the user grants
            // access.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //弹出权限申请说明提示窗
                DialogUtils.requestPermissions(activity, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                //申请存储权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                toShareOrder();

            }
        } else {
            // Below API 23 the permission is granted at install, so sharing goes ahead directly.
            toShareOrder();

        }
    }

    public void toShareOrder() {
        // The snapshot is retaken every time a platform is chosen, so it shows the page as
        // rendered at that moment.
        Bitmap bitmap = ToImg_share.getBitmapByView(webView);

        String uid = (String) SharePreferencesUtils.get("uid", "");

        image = new UMImage(this,"");
        image = new UMImage(this, bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        // For example, tapping weixinBtn sets type to 2, so this branch calls toShareOrder2 with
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
            new Thread(new Runnable() {
                @Override
                public void run() {
                    dialog2.dismiss();
                }
            }).start();
        }
    }

    /**
     * The four toShareOrder methods differ only in their SHARE_MEDIA target. All of them send the
     * image built in toShareOrder, so they must run after it.
     */
    public void toShareOrder1() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder2() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder3() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                .setCallback(umShareListener).share();
    }

    public void toShareOrder4() {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                .setCallback(umShareListener).share();
    }

    /**
     * One listener instance serves all four share actions. Only onResult triggers the credit call,
     * which always passes the fixed argument "19".
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            UIUtils.showToastSafe("正在加载");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            loginPre.shareCredit("19");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs activity results passed on to it before it can deliver platform
        // outcomes to umShareListener.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 100, used by share_v, is handled here, and other codes go to the base class.
        // An empty grantResults array, which Android delivers when the request is interrupted, is
        // treated as a refusal.
        if (requestCode == 100) {
            DialogUtils.disMissDialog();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) //同意就继续调用，拒绝的话统一默认提示框
            {
                toShareOrder();
            } else {
                Toast.makeText(activity, "您已拒绝读写文件权限，请在设置中更改", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_web;
    }

}
