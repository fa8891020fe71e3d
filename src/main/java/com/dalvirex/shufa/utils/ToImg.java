/*
 * Shrinks a local image before upload in two stages. A bounds-only decode picks a power-of-two
 * sample size so the longest side ends up at most 1280 px. JPEG quality then steps down by 10 from
 * 90 until the bytes fit the 300 KB cap or quality reaches 10. The result is written as a new
 * cache file; a decode or write failure returns the original file instead.
 */
package com.dalvirex.shufa.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvirex.shufa.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片
 */
public class ToImg {

    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * 把图片缩到长边不超过1280像素、JPEG不超过约300KB, 存到缓存目录并返回该文件;
     * 不是图片(解码失败)时返回原文件
     */
    public static File scal(String path) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: a 4000 px side gives 4000/2=2000 and then 4000/4=1000, so a sample size of 4 is
        // chosen. If the bounds decode fails, the side is not positive, the loop is skipped, and
        // the full decode below returns null.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality can stop at 10 while the output is still above 300 KB; those bytes are written
        // anyway.
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        // The millisecond timestamp gives every call its own file; nothing here deletes earlier
        // ones.
        File file = new File(MyApp.getApplication().getCacheDir(), "scal_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
        return file;
    }
}
