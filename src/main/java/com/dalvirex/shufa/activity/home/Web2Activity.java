/*
 * Shows a web page whose title and address come from the "data" bundle of the launching intent,
 * and lets embedded video play full screen. initData reads the bundle and passes the URL to
 * aboutWebView, which sets up the WebView settings, installs both clients and then loads the page.
 * MyWebChromeClient moves the page's video view into the fl_video frame and switches to landscape
 * full screen; it undoes both when the page leaves full screen. nVideoView is the shared state
 * that records whether a video view is showing. onDestroy tears the WebView down.
 */
package com.dalvirex.shufa.activity.home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.base.ShufaActivity;

public class Web2Activity extends ShufaActivity {


    @Bind(R.id.webview)
    WebView webView;

    /**
     * Frame that holds the full-screen video view; it is looked up in initData, so it is null
     * before then.
     */
    private  FrameLayout mLayout;

    @Override
    public void initData() {

        mLayout = findViewById(R.id.fl_video);
        // A launch without the "data" bundle leaves bundle null, and the next line then throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        setTitleText(bundle.getString("title"));
        aboutWebView(bundle.getString("url"));

    }

    @Override
    public void initView() {



    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_web2;
    }

    private void aboutWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //允许 WebView 使用 File 协议
        webSettings.setAllowFileAccess(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Passing null keeps the WebView's default user-agent string.
        webSettings.setUserAgentString(null);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);


        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        // The load starts only after both clients are set, so the first page already goes through
        // them.
        webView.loadUrl(url);

    }


    /**
     * 全屏播放视频时显示的视图
     */
    private View nVideoView = null;

    class MyWebChromeClient extends WebChromeClient {
        private CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second show request while a video is already up is refused by telling the page at
            // once that the new view is hidden.
            if (nVideoView != null) {
                callback.onCustomViewHidden();
                return;
            }

            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);
            customViewCallback = callback;

            mLayout.addView(nVideoView);

            mLayout.setVisibility(View.VISIBLE);

            mLayout.bringToFront();

            // Landscape orientation and FLAG_FULLSCREEN are the two changes that onHideCustomView
            // reverses.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        @Override
        public void onHideCustomView() {
            // Returns early when no view was accepted, because customViewCallback would then be
            // unset.
            if (nVideoView == null) {
                return;
            }

            try {
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {}

            nVideoView.setVisibility(View.GONE);

            mLayout.removeView(nVideoView);

            // Clearing the reference lets the next onShowCustomView be accepted.
            nVideoView = null;

            mLayout.setVisibility(View.GONE);

            // 改为竖屏 切换回纵向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Full screen is left by masking FLAG_FULLSCREEN out of the window attributes and
            // writing them back.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }



    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every link itself instead of handing it to
            // another app.
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this teardown webView is null, so no code may touch it once the activity is
        // destroyed.
        webView.onPause();
        webView.freeMemory();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }
}
