/*
 * Network helper that starts GNetWork requests with itself as the callback and tracks an in-flight
 * request through the public isSending flag. Each request method sets the flag to true, and
 * success or onFaild sets it back to false. The other callbacks and cancle() do nothing here.
 */
package com.dalvirex.baseproject.net;

import com.dalvirex.baseproject.net.callback.GNetCallback;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GNetWorkUtils implements GNetCallback {

    /**
     * download() gives GNetWork the caller's progress callback and not this object, so nothing in
     * this class clears the flag after a download.
     */
    public boolean isSending = false;

    public GNetWorkUtils() {

    }

    /**
     * post方式请求网络
     */
    public void post(RequestParams params, int action, Class execlass) {
        isSending = true;
        new GNetWork(params, this, action, execlass).post();
    }

    public void postWithGson(RequestParams params, int action, Class execlass) {
        isSending = true;
        new GNetWork(params, this, action, execlass).postWithGson();
    }

    public void download(String url, RequestParams params, Callback.ProgressCallback<String> callback) {
        isSending = true;
        GNetWork netWork = new GNetWork();
        netWork.download(url, params, callback);
    }


    /**
     * 成功时回调
     */
    @Override
    public void success(Object obj, int action) {
        isSending = false;
    }

    /**
     * 失败时候回调
     */
    @Override
    public void onFaild(int action, boolean resultCode, Throwable ex) {
        isSending = false;

    }

    /**
     * 取消网络
     */
    public void cancle() {

    }

    @Override
    public void onNetStart() {

    }




    @Override
    public void onResult(int status, Object... params) {
    }
    @Override
    public void onNetFinish() {

    }

}
