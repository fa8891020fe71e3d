/*
 * Decodes a downsampled preview bitmap: a first pass reads only the bounds, then the sample size
 * doubles until the width fits 480 and the height fits 800.
 */
package com.dalvirex.shufa.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 预览用的缩小图
 */
public class ToImg2 {

    /**
     * 按2的倍数缩小到不超过480x800后解码; 不是图片时返回null
     */
    public static Bitmap compressImageFromFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: 1920x1080 is still 960 wide at sample 2, so sample 4 is used, giving 480x270.
        while (options.outWidth / options.inSampleSize > 480 || options.outHeight / options.inSampleSize > 800) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
