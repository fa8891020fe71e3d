/*
 * Shows a web page named by the "title" and "url" strings in the intent's "data" bundle, inside
 * the activity_laohuangli layout. initData reads the bundle and passes the URL to aboutWebView.
 * aboutWebView enables JavaScript, fits the page to the screen width and sets the largest text
 * size before loading.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class Web3Activity extends ShufaActivity {

    @Bind(R.id.webView)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_laohuangli;
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getBundleExtra("data");
        // A missing "data" bundle makes bundle null, and this line then throws.
        setTitleText(bundle.getString("title"));
        aboutWebView(bundle.getString("url"));

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void aboutWebView(String url) {
        Log.e("post", url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setTextSize(WebSettings.TextSize.LARGEST);

        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this view instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

    }

    @Override
    public void initView() {

    }
}
