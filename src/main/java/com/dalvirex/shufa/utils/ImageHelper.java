/*
 * Opens a connection to an image address and reads only the image header through BitmapFactory
 * bounds decoding to learn its width and height. This is blocking network I/O, and every failure
 * ends in a {0, 0} result.
 */
package com.dalvirex.shufa.utils;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络图片的尺寸(只读图片头, 不解码像素); 会联网, 须在子线程调用
 */
public class ImageHelper {

    /**
     * 获取图片的宽高: [0]宽, [1]高; 取不到时都为0
     */
    public static int[] getImageHeight(String url) {
        int[] size = new int[2];
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeStream fills outWidth and outHeight without
            // allocating pixels and returns null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // BitmapFactory sets the bounds to -1 when the header cannot be decoded; Math.max
            // turns that into 0, the same result as the IOException path.
            size[0] = Math.max(options.outWidth, 0);
            size[1] = Math.max(options.outHeight, 0);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return size;
    }
}
