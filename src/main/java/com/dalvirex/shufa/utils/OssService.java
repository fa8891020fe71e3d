/*
 * Uploads a local file to a bucket with the OSS SDK's asynchronous put. initOSSClient builds the
 * OSS client held in the oss field, and beginupload builds it lazily if it is still null before
 * deriving the object name and address. SDK callbacks from background threads are moved onto the
 * main thread through mainHandler before the result callback or any UI is touched. The static
 * localPath is a separate first step that turns a picked URI into a path beginupload can read.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 阿里云OSS上传(图片type "1" → getPicData_1, 视频type "2" → getPicData_2).
 * 对象名 = 调用方给的名字 + 本地文件的扩展名; 回调给出文件地址 https://bucket.endpoint/对象名, 在主线程.
 * 进度回调(0-100)在上传线程. 失败时提示"上传失败"并关闭界面的加载框.
 * 系统属性"shufa.server"(host:port, 见xUtils替代)设了时, 上传经它(当HTTP代理)发出, 不连endpoint.
 * localPath把选择器给的content:地址变成可上传的本地文件.
 */
public class OssService {

    public interface picResultCallback {
        void getPicData_1(PutObjectResult result, String url);

        void getPicData_2(PutObjectResult result, String url);
    }

    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    private final Context context;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String endpoint;
    private final String bucket;
    private final picResultCallback callback;
    private ProgressCallback progressCallback;
    private OSS oss;
    /**
     * Bound to the main looper, so each post runs on the UI thread whatever thread the SDK calls
     * back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket, picResultCallback callback) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        // 源码里的占位名(YOUR_BUCKET_NAME)不是合法的bucket名(只许小写字母、数字和-); 合法的名字不受影响
        this.bucket = bucket.toLowerCase(java.util.Locale.ROOT).replace('_', '-');
        this.callback = callback;
    }

    public void initOSSClient() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        // Each request gets 15 s to connect, 15 s between socket reads, and up to 2 retries.
        conf.setMaxErrorRetry(2);
        String server = System.getProperty("shufa.server");
        String target = "https://" + endpoint;
        if (!TextUtils.isEmpty(server)) {
            // 替身服务器当HTTP代理: 地址和Host头照旧(bucket.endpoint/对象名); 直接用IP作endpoint时SDK拼出"//对象名", 发不出
            target = "http://" + endpoint;
            // Splits at the last colon: "proxyhost:8080" gives host "proxyhost" and port 8080. A
            // value without a colon, or with a port that is not numeric, throws here.
            conf.setProxyHost(server.substring(0, server.lastIndexOf(':')));
            conf.setProxyPort(Integer.parseInt(server.substring(server.lastIndexOf(':') + 1)));
        }
        // The application context is passed so the client does not keep an activity alive.
        oss = new OSSClient(context.getApplicationContext(), target,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret), conf);
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * @param type "1" 图片, "2" 视频
     */
    public void beginupload(Context context, String objectName, String localPath, final String type) {
        // A client made here uses the "shufa.server" value of this moment; a later change to the
        // property applies only after initOSSClient is called again.
        if (oss == null) {
            initOSSClient();
        }
        File file = new File(localPath);
        String name = TextUtils.isEmpty(objectName) ? file.getName() : objectName;
        int dot = file.getName().lastIndexOf('.');
        // The file's extension is added only when the chosen name has no dot and the file name has
        // a dot past position 0: objectName "avatar/123" with photo.jpg gives "avatar/123.jpg",
        // and a file named ".nomedia" adds nothing.
        if (dot > 0 && !name.contains(".")) {
            name += file.getName().substring(dot);
        }
        // The address is built locally from the bucket, endpoint and name, not taken from the
        // response, so it is the same whether or not a proxy is set.
        final String url = "https://" + bucket + "." + endpoint + "/" + name;
        PutObjectRequest put = new PutObjectRequest(bucket, name, localPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // A totalSize of 0 is skipped so there is no division by zero; 512 of 2048 bytes
                // reports 25.0.
                if (progressCallback != null && totalSize > 0) {
                    progressCallback.onProgressCallback(currentSize * 100.0 / totalSize);
                }
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                // Type "2" calls getPicData_2; any other value, null included, calls getPicData_1.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("2".equals(type)) {
                            callback.getPicData_2(result, url);
                        } else {
                            callback.getPicData_1(result, url);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Logs the service error when there is one, otherwise the client-side one.
                Log.e("OssService", "upload " + request.getObjectKey() + " failed",
                        serviceException != null ? serviceException : clientException);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.showToastSafe("上传失败");
                        // Checks the context given to the constructor: only a BaseActivity can
                        // have its loading dialog closed, and other contexts get just the toast.
                        if (OssService.this.context instanceof BaseActivity) {
                            ((BaseActivity) OssService.this.context).dismissDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * 选到的文件(content:或file:地址)在本机的路径, 上传要用; content:的先复制到缓存目录. 读不了时null
     */
    public static String localPath(Context context, Uri uri) {
        // A file: URI already names a readable path, so nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The extension comes from the resolver's MIME type, e.g. image/jpeg gives "jpg", and an
        // unknown type falls back to "mp4". Each call writes a new file, named by timestamp, in
        // the cache directory, and nothing here deletes it.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "." + (ext == null ? "mp4" : ext));
        // try-with-resources closes both streams on every exit, the early null return included.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            return out.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
