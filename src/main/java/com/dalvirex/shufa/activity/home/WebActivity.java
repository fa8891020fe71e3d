/*
 * In-app browser. initData picks the title source, configures the WebView, routes link clicks and
 * loads the bundle url. hasTitle is set once there and tells the chrome client whether page titles
 * may replace the title bar. The back key walks the WebView history first, and onDestroy releases
 * the view.
 */
package com.dalvirex.shufa.activity.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

/**
 * 应用内网页: bundle "url", "title"(为空时用网页自己的标题). 页内链接在本页打开, 非http(s)的链接交给系统;
 * 返回键先在网页里后退.
 */
public class WebActivity extends ShufaActivity {

    WebView webView;
    private boolean hasTitle;

    @Override
    public int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        String title = bundle == null ? null : bundle.getString("title");
        String url = bundle == null ? null : bundle.getString("url");
        hasTitle = !TextUtils.isEmpty(title);
        setTitleText(hasTitle ? title : "");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself; any other
                // scheme goes to the system, and the WebView is told the link was handled.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // 没有能打开该链接的应用
                }
                // True is returned even when no app can open the link, so the WebView never tries
                // to load the unknown scheme itself.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!hasTitle && title != null) {
                    setTitleText(title);
                }
            }
        });
        // With no url the page stays blank rather than loading an empty address.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before the activity's own teardown runs.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
