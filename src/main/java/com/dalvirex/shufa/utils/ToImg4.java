/*
 * Saves bitmaps as full-quality JPEGs in a shufa folder on external storage, named by a
 * second-resolution timestamp. The file is then registered with the media store and the media
 * scanner is asked to index it. Registration happens only once the write has succeeded.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件名用的时间串; 把图片存进相册
 */
public class ToImg4 {

    /**
     * 当前时间, 如"20240105143015"
     */
    public static String getDate() {
        // Uses the device's default locale and time zone, so the digits follow local time.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 存到外部存储的shufa目录, 再登记到系统相册并通知媒体扫描
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "shufa");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names resolve to the second, so two saves within one second use the same file and the
        // later write replaces the earlier.
        File file = new File(dir, getDate() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // A failed insert is only logged; the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
