/*
 * A thin layer over OssService for callers that want a single result callback. The constructor
 * builds an OssService whose image and video callbacks both forward to getPicData2, and it passes
 * progress to whichever ProgressCallback is set at that moment. beginupload always uploads as type
 * "1", and it creates the client itself if initOSSClient was not called.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 只有一个结果回调(getPicData2)的OSS上传, 多用于逐张上传图片; 上传本身由OssService完成.
 */
public class Oss2Service {

    public interface picResultCallback {
        void getPicData2(PutObjectResult result, String url);
    }

    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    private final OssService service;
    private ProgressCallback progressCallback;

    public Oss2Service(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket, final picResultCallback callback) {
        service = new OssService(context, accessKeyId, accessKeySecret, endpoint, bucket, new OssService.picResultCallback() {
            @Override
            public void getPicData_1(PutObjectResult result, String url) {
                callback.getPicData2(result, url);
            }

            @Override
            public void getPicData_2(PutObjectResult result, String url) {
                callback.getPicData2(result, url);
            }
        });
        // The relay is registered once and reads the field on every event, so setProgressCallback
        // can be called at any time, even during an upload; while the field is null, progress
        // events are dropped. They arrive on the upload thread.
        service.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                if (progressCallback != null) {
                    progressCallback.onProgressCallback(progress);
                }
            }
        });
    }

    public void initOSSClient() {
        service.initOSSClient();
    }

    public void beginupload(Context context, String objectName, String localPath) {
        // Type "1" makes OssService report through getPicData_1, which forwards to the same
        // getPicData2 as the video path.
        service.beginupload(context, objectName, localPath, "1");
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }
}
