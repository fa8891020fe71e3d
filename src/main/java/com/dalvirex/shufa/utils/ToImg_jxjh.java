/*
 * Writes a bitmap as a full-quality JPEG under external storage, adding a millisecond suffix to
 * the given name, and asks the media scanner to index it only when the write succeeded.
 */
package com.dalvirex.shufa.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.dalvirex.shufa.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把海报等图片保存到外部存储
 */
public class ToImg_jxjh {

    /**
     * 存成 外部存储/dir/name_时间.jpg 并通知媒体扫描. 总是返回该File; 写入失败(如没有存储权限)时文件不存在
     */
    public static File bitMap2File(Bitmap bitmap, String dir, String name) {
        // dir is joined to the storage path by plain string concatenation, with no separator
        // added, so it must begin with a slash, e.g. "/shufa".
        File folder = new File(Environment.getExternalStorageDirectory() + dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The millisecond suffix keeps repeated saves under the same name from replacing one
        // another.
        File file = new File(folder, name + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        }
        MyApp.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
