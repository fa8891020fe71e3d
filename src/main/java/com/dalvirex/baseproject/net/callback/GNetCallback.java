/*
 * Lifecycle of one request: onNetStart first, then success or onFaild, then onNetFinish.
 */
package com.dalvirex.baseproject.net.callback;

/**
 * GNetWork把网络请求的过程和结果回调给它(GNetWorkUtils实现)
 */
public interface GNetCallback {

    void success(Object obj, int action);

    void onFaild(int action, boolean resultCode, Throwable ex);

    void onNetStart();

    void onNetFinish();

    void onResult(int status, Object... params);
}
