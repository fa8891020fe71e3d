/*
 * Receives each request's outcome, tagged with the request code it was sent with.
 */
package com.dalvirex.baseproject.net.callback;

/**
 * 界面一侧的回调: Pre把每个请求的结果(解析好的bean或错误)交给界面
 */
public interface GActivityCallback {

    void success(Object data, int requestCode);

    void onFaild(int requestCode, boolean isOnCallback, Throwable ex);
}
