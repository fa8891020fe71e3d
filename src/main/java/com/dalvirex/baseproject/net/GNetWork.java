/*
 * Runs one POST through xUtils and turns the response text into an instance of execlass, using
 * either fastjson or Gson. Use the four-argument constructor before post or postWithGson, because
 * the no-argument one leaves params and cb null. Every outcome reaches cb: parse errors and
 * cancellations go to onFaild just like network errors, and onNetFinish follows each of them.
 * download ignores the stored fields and hands progress and results straight to the caller's
 * callback.
 */
package com.dalvirex.baseproject.net;

import com.alibaba.fastjson.JSON;
import com.dalvirex.baseproject.net.callback.GNetCallback;
import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 发送一次网络请求(xUtils), 把返回的json解析成execlass后回调给cb:
 * onNetStart → success(bean, action) 或 onFaild(action, isOnCallback, ex) → onNetFinish.
 */
public class GNetWork {

    private RequestParams params;
    private GNetCallback cb;
    private int action;
    private Class execlass;

    public GNetWork() {
    }

    public GNetWork(RequestParams params, GNetCallback cb, int action, Class execlass) {
        this.params = params;
        this.cb = cb;
        this.action = action;
        this.execlass = execlass;
    }

    /**
     * post请求, 用fastjson解析
     */
    public void post() {
        send(false);
    }

    /**
     * post请求, 用Gson解析
     */
    public void postWithGson() {
        send(true);
    }

    private void send(final boolean gson) {
        // Called before the request is queued, so it always comes before the other callbacks.
        cb.onNetStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Object bean;
                try {
                    bean = gson ? new Gson().fromJson(result, execlass) : JSON.parseObject(result, execlass);
                } catch (Exception e) {
                    // 解析失败
                    cb.onFaild(action, true, e);
                    return;
                }
                cb.success(bean, action);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                cb.onFaild(action, isOnCallback, ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation is reported as a failure with isOnCallback false.
                cb.onFaild(action, false, cex);
            }

            @Override
            public void onFinished() {
                cb.onNetFinish();
            }
        });
    }

    /**
     * 下载文件: savePath是保存的文件路径(DownloadPre传入), 地址取自params, 结果直接交给callback
     */
    public void download(String savePath, RequestParams params, Callback.ProgressCallback<String> callback) {
        // Changes the params object that was passed in, so reusing it for another request keeps
        // this save path.
        params.setSaveFilePath(savePath);
        x.http().get(params, callback);
    }
}
