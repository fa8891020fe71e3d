/*
 * Base for presenters: it takes its network plumbing from GNetWorkUtils and keeps the screen's
 * callback so results can be handed back.
 */
package com.dalvirex.baseproject;

import com.dalvirex.baseproject.net.GNetWorkUtils;
import com.dalvirex.baseproject.net.callback.GActivityCallback;

import org.xutils.http.RequestParams;

/**
 * Presenter基类: 持有界面的回调, 子类(LoginPre)在success/onFaild里把结果转给callback
 */
public class BasePre extends GNetWorkUtils {

    protected GActivityCallback callback;

    public BasePre(GActivityCallback callback) {
        this.callback = callback;
    }

    /**
     * 生成请求参数
     */
    public RequestParams getParamas(String url) {
        // Builds a new parameter object on each call, so parameters from one request are never
        // carried into another.
        return new RequestParams(url);
    }
}
