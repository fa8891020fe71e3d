/*
 * Object exposed to page JavaScript: the page calls openImage with the clicked image's address and
 * index, and the method opens BigPic4Activity with the image list given at construction and a
 * start index that is checked against it.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 网页图片点击的JS接口(注册名由界面定, 如"jsCallJavaObj"): 点击正文图片时全屏查看,
 * 列表为页面里解析出的全部图片(没有时只有被点的这张), 从被点的那张开始
 */
public class ImageJavascriptInterface {

    private final Context context;
    private final String[] imageUrls;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String src, int pos) {
        ArrayList<String> list = new ArrayList<>();
        // With no parsed list, the viewer gets only the clicked image, at index 0.
        if (imageUrls != null && imageUrls.length > 0) {
            list.addAll(Arrays.asList(imageUrls));
        } else {
            list.add(src);
            pos = 0;
        }
        // An out-of-range index falls back to where src sits in the list, or 0 if it is absent:
        // pos 7 with three URLs, where src matches the second, gives 1.
        if (pos < 0 || pos >= list.size()) {
            pos = Math.max(list.indexOf(src), 0);
        }
        Intent intent = new Intent(context, BigPic4Activity.class);
        // The receiving activity has to read the extras under these same names, "list" and "post".
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("post", pos);
        context.startActivity(intent);
    }
}
