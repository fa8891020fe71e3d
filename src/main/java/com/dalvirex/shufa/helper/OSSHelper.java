package com.dalvirex.shufa.helper;

import android.app.Activity;

import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.utils.Oss2Service;

import java.lang.ref.WeakReference;

public class OSSHelper {

    private static OSSHelper helper;

    private OSSHelper() {
    }

    /**
     * Created lazily. The second null check inside the lock stops two threads that both saw null
     * from each creating an instance.
     */
    public static OSSHelper getInstance() {
        if (null == helper) {
            synchronized (OSSHelper.class) {
                if (null == helper) {
                    helper = new OSSHelper();
                }
            }

        }
        return helper;
    }

    public void oss_v2(Activity act, String simgpath, Oss2Service.picResultCallback listener) {
        //构造Oss2Service
        Oss2Service helpe = new Oss2Service(new WeakReference<>(act).get(),
                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET",
                "oss-cn-shanghai.aliyuncs.com",
                "YOUR_BUCKET_NAME", listener);
        //初始化OSSHelperClient客户端

        helpe.initOSSClient();
        //获取文件名
        String path = simgpath;
        String fileName = getFileName(path);

        helpe.beginupload(MyApp.getMyApp(), System.currentTimeMillis() + "_" + fileName, path);
        helpe.setProgressCallback(new Oss2Service.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                //这里显示进度条，没有则传空实现。
            }
        });
    }

    /**
     * Returns the text between the last "/" and the last ".", so "/sdcard/a/pic.jpg" gives "pic".
     * When no "." follows the last "/", the text runs to the end of the path; when there is no "/",
     * it starts at the beginning of the path.
     */
    private String getFileName(String simgpath) {
        int start = simgpath.lastIndexOf("/");
        int end = simgpath.lastIndexOf(".");
        if (end <= start) {
            end = simgpath.length();
        }
        return simgpath.substring(start + 1, end);
    }
}
