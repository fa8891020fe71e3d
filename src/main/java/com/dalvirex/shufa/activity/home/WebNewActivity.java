/*
 * Same browser as WebActivity, but the WebView is set to skip the cache before initData loads the
 * url, so every visit fetches the page again.
 */
package com.dalvirex.shufa.activity.home;

import android.webkit.WebSettings;

/**
 * 协议/隐私政策页(bundle "url", "title"): 与WebActivity相同, 但不用缓存, 总显示服务器上的最新文本
 */
public class WebNewActivity extends WebActivity {

    @Override
    public void initView() {
        super.initView();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
