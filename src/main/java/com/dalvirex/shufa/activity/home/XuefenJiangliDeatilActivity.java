/*
 * Shows one activity's details: a cover image, a title and HTML content in a WebView, plus a join
 * button. initData reads the id and isTeacher extras and asks loginPre for the details. success
 * with code 384 hands the result to login_v3. login_v3 loads the cover, renders the HTML with
 * images stretched to full width and collects the image URLs. After the page finishes loading,
 * injected JavaScript makes each image tap call the jsCallJavaObj interface with that image's src
 * and index. loginPre is created in initView and must be set before initData uses it.
 */
package com.dalvirex.shufa.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.LogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.my.AddXuefenJiangliActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.XuefenJiangliDetailBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.ImageJavascriptInterface;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class XuefenJiangliDeatilActivity extends ShufaActivity {

    @Bind(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @Bind(R.id.wz_title)
    TextView wz_title;
    @Bind(R.id.webView)
    WebView webView;

    @Bind(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    private LoginPre loginPre;
    /**
     * Empty until initData reads the extras. getStringExtra returns null when an extra was not
     * sent.
     */
    private String activityId = "";
    private String isTeacher = "";

    @Override
    public void initData() {
        setBack();
        activityId = getIntent().getStringExtra("id");
        isTeacher = getIntent().getStringExtra("isTeacher");

        // Putting the literal first keeps a null extra from throwing. Only the exact string
        // "false" hides the bottom bar; null or any other value leaves it visible.
        if ("false".equals(isTeacher)) {
            rl_bottom.setVisibility(View.GONE);
        }

        loginPre.getActivityDetails(activityId);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_xuefenjiangli_detail;
    }

    @OnClick(R.id.btn_canyu)
    public void toCanyu() {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        // The id is handed to the join form under the key activityId.
        gotoActivity(AddXuefenJiangliActivity.class, bundle);
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 384:
                login_v3(object);
                break;
        }

    }

    private void login_v3(Object object) {
        XuefenJiangliDetailBean bean = (XuefenJiangliDetailBean) object;
        if (bean.isSuccess()) {
            Glide.with(this).load(bean.getResult().getImage()).into(iv_fengmian);
            // Tapping the cover opens the image viewer with a one-item list starting at position
            // 0.
            iv_fengmian.setOnClickListener(view -> {
                List<String> list = new ArrayList<>();
                list.add(bean.getResult().getImage());
                Intent intent = new Intent(XuefenJiangliDeatilActivity.this, BigPic4Activity.class);
                intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                intent.putExtra("post", 0);
                startActivity(intent);
            });
            wz_title.setText(bean.getResult().getTitle());
            String content = bean.getResult().getDetails();
            // The WebView is given the rewritten HTML, while the image URLs are extracted from the
            // original details text.
            aboutWebView(getNewContent(content));
            String[] contentArr = returnImageUrlsFromHtml(bean.getResult().getDetails());
            // The interface is registered before the page finishes loading. The click script is
            // injected only in onPageFinished, because the img elements exist only once loading is
            // done.
            webView.addJavascriptInterface(new ImageJavascriptInterface(this, contentArr), "jsCallJavaObj");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // html加载完成之后，添加监听图片的点击js函数
                    setWebImageClick(view, "jsCallJavaObj");
                }
            });
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean type, Throwable throwable) {
        super.onFaild(requestCode, type, throwable);
        dismissDialog();
    }


    private void aboutWebView(String content) {
        Log.e("post", content);
        // JavaScript must be enabled for the click script injected later through loadUrl to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Parses the HTML with Jsoup and sets a full-width, automatic-height style on every img. Any
     * existing style attribute on an img is replaced, not merged. toString returns the whole
     * document, including the html, head and body wrapper that Jsoup adds.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            element.attr("style", "width:100%;height:auto");
        }
        return doc.toString();
    }

    /**
     * Scans raw HTML with a case-insensitive regex for img tags and returns their src values in
     * document order. It returns null rather than an empty array when nothing matches, and that
     * null is passed as is to ImageJavascriptInterface.
     */
    public static String[] returnImageUrlsFromHtml(String htmlCode) {
        List<String> imageSrcList = new ArrayList();
        Pattern p = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(htmlCode);

        while (m.find()) {
            // Group 1 is the opening quote, if any, and group 2 is the URL. For an unquoted tag
            // such as img src=a.png width=5, group 2 greedily captures "a.png width=5", and the
            // split below reduces it to "a.png".
            String quote = m.group(1);
            // unquoted src ends at the first whitespace
            String src = quote != null && quote.trim().length() != 0 ? m.group(2) : m.group(2).split("\\s+")[0];
            imageSrcList.add(src);
        }

        if (imageSrcList == null || imageSrcList.size() == 0) {
            LogUtils.e("详情中未匹配到图片链接！！！");
            return null;
        } else {
            String[] imgUrl = (String[]) imageSrcList.toArray(new String[imageSrcList.size()]);
            return imgUrl;
        }
    }

    /**
     * Injects a script that numbers each img by its position in the page and makes a click call
     * openImage(src, position) on the named interface. It only works after the page has loaded,
     * which is why it is called from onPageFinished.
     */
    public void setWebImageClick(WebView webView, String interfaceName) {
        webView.loadUrl("javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].pos = i;" +
                "imgs[i].onclick=function(){" +
                "window." + interfaceName + ".openImage(this.src,this.pos);" +
                "}" +
                "}" +
                "})()");
    }
}
