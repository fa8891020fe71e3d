/*
 * Shows a document by loading the bundled assets page index.html with the passed address appended
 * as its query string, so that page's script does the work. initData sets the title and calls
 * webviewDe. webviewDe turns on JavaScript, DOM storage, file access and access from file URLs,
 * installs the clients, opens a progress dialog and starts the load. The dialog is closed from
 * onPageFinished.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class WebPdfActivity extends ShufaActivity {


    @Bind(R.id.pdfwebview)
    WebView webviewx5;

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_pdf;
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getBundleExtra("data");
        // A missing "data" bundle makes bundle null, and this line then throws.
        setTitleText(bundle.getString("title"));

        webviewDe(bundle.getString("url"));

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void webviewDe(String url) {

        System.out.println("网页url打印：" + url);
        WebSettings setting = webviewx5.getSettings();
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setUseWideViewPort(true);//自适应手机屏幕
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        // The page is loaded from a file URL, so these two settings decide whether its scripts may
        // reach other files and other origins.
        setting.setAllowFileAccessFromFileURLs(true);
        setting.setAllowUniversalAccessFromFileURLs(true);

        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setGeolocationEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setAppCacheEnabled(false);

        webviewx5.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webviewx5.requestFocus();
        webviewx5.setWebChromeClient(new WebChromeClient() {
            //接收网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里" + title);
            }

            /**
             * 上传文件回调
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                return true;
            }
        });

        webviewx5.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigated URL is loaded into this same view, and returning true marks it
                // as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                if (!WebPdfActivity.this.isFinishing()) {
                    System.out.println("开始加载了");
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                System.out.println("结束加载了");
                // Runs for every finished page, so the dialog from showDialog(null) closes as soon
                // as the first load completes.
                WebPdfActivity.this.dismissDialog();
            }
        });

        // The dialog is shown before loadUrl so that it already exists when onPageFinished
        // dismisses it.
        showDialog(null);

        //由 assets 中的 index.html 打开传入的地址
        webviewx5.loadUrl("file:///android_asset/index.html?" + url);
    }


    @Override
    public void initView() {

    }
}
