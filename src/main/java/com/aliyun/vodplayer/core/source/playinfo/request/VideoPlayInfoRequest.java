/*
 * Fetches play info for a video from the VOD service: it builds a signed GET URL from the data
 * source's key pair, video id and play key, then parses the JSON reply into a PlayInfoResponse.
 * start2 runs requestPlayInfo on a shared executor, or on a new thread when none exists, and the
 * results come back as Messages to a main-looper Handler. With posting turned off, everything runs
 * on the caller's thread and results go straight to dispatchMessage. dispatchMessage feeds
 * proxyCallback, which forwards to the Callback2 given to the constructor.
 */
package com.aliyun.vodplayer.core.source.playinfo.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.vodplayer.core.ExecutorHolder;
import com.aliyun.vodplayer.core.source.playinfo.request.model.PlayInfoResponse;
import com.aliyun.vodplayer.signature.RequestParams2;
import com.aliyun.vodplayer.signature.RequestSigner;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunErrorCode;
import com.aliyun.vodplayer.utils.HttpClientUtil;
import com.aliyun.vodplayer.utils.JsonUtil;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求 PlayInfo ,包括在线视频点播的播放地址，点播vid等
 */
public class VideoPlayInfoRequest {
    private static final String TAG = "b";
    /**
     * Defaults to true, so unless setPostToMainThread(false) is called, the request runs off the
     * caller's thread and results arrive on the main thread.
     */
    private boolean postToMainThread = true;

    public void setPostToMainThread(boolean postToMainThread) {
        this.postToMainThread = postToMainThread;
    }

    public interface Callback2 {
        void onError(int code, String msg);

        void onSuccess(PlayInfoResponse response);
    }

    /**
     * Forwards only when callback is non-null, so a null callback silently drops the result.
     */
    private Callback2 proxyCallback = new Callback2() {
        @Override
        public void onError(int code, String msg) {
            if (callback != null) {
                callback.onError(code, msg);
            }
        }

        @Override
        public void onSuccess(PlayInfoResponse response) {
            if (callback != null) {
                callback.onSuccess(response);
            }
        }
    };

    private Callback2 callback = null;
    /**
     * These stay empty strings when the constructor gets a null data source, and are then signed
     * and sent as they are.
     */
    private String videoId = "";
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String playKey = "";
    /**
     * Bound to the main looper at field initialization, so every message it receives is handled on
     * the main thread, whichever thread sent it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            VideoPlayInfoRequest.this.dispatchMessage(msg);
        }
    };

    public VideoPlayInfoRequest(AliyunDataSource dataSource, Callback2 callback) {
        this.callback = callback;
        if (dataSource != null) {
            videoId = dataSource.getVideoId();
            accessKeyId = dataSource.getAccessKeyId();
            accessKeySecret = dataSource.getAccessKeySecret();
            playKey = dataSource.getPlayKey();
        }
    }

    // msg.what: 1 = success, 0 = error
    private void dispatchMessage(Message msg) {
        // The obj is cast by kind: a PlayInfoResponse on success, or the error text on failure
        // with the code in arg1; any other what value is ignored.
        if (msg.what == 1) {
            final PlayInfoResponse response = (PlayInfoResponse) (msg.obj);
            proxyCallback.onSuccess(response);
        } else if (msg.what == 0) {
            proxyCallback.onError(msg.arg1, (String) msg.obj);
        }
    }


    private void requestPlayInfo() {
        // 1. 构建request
        RequestParams2 requestParams2 = new RequestParams2(accessKeyId, accessKeySecret);
        final PlayInfoRequestParams request = new PlayInfoRequestParams(videoId, playKey);
        final String backendURL = "https://vod.cn-shanghai.aliyuncs.com/";
        final RequestSigner signer = new RequestSigner(accessKeyId, accessKeySecret);
        Map<String, String> params = requestParams2.getParams();
        // The API version is put into the RequestParams2 map before signing, so the signature
        // covers it along with the request parameters.
        params.put("Version", "2017-03-21");
        // 3. 生成请求URL
        final String signURL = signer.getSignedUrl(backendURL, "GET", params, request.getParams());
        VcPlayerLog.d(TAG, "vod.cn-shanghai url = " + signURL);
        // 4.发起请求 成功后解析PlayInfoResponse数据 并传递出去
        String responseStr = null;
        try {
            responseStr = HttpClientUtil.doHttpGet(signURL);
            VcPlayerLog.d(TAG, "vod.cn-shanghai responseStr = " + responseStr);
            // A null or empty body is a data error and returns early, before any JSON parsing.
            if (TextUtils.isEmpty(responseStr)) {
                Message msg = obtainMessage();
                msg.what = 0;
                msg.arg1 = AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode();
                msg.obj = AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription();
                deliverMessage(msg);
                return;
            }
            JSONObject obj = new JSONObject(responseStr);
            Message msg;
            // A reply with both StatusCode and ResponseStr keys is treated as a service error: its
            // ResponseStr text becomes the message, sent with the request-error code.
            if (obj.has("StatusCode") && obj.has("ResponseStr")) {
                msg = obtainMessage();
                msg.what = 0;
                msg.arg1 = AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode();
                msg.obj = JsonUtil.getString(obj, "ResponseStr");
            } else {
                //解析返回数据
                PlayInfoResponse responseCallback = PlayInfoResponse.parse(obj);
                msg = obtainMessage();
                msg.what = 1;
                msg.obj = responseCallback;
            }
            deliverMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Message msg = obtainMessage();
            msg.what = 0;
            msg.arg1 = AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode();
            msg.obj = signURL + "request failed, response :" + responseStr;
            deliverMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = obtainMessage();
            msg.what = 0;
            msg.arg1 = AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getCode();
            msg.obj = signURL + " request failed , error :" + e.getLocalizedMessage();
            deliverMessage(msg);
        }
    }

    private void deliverMessage(Message msg) {
        // Posting hands the message to the main-looper handler; otherwise it is dispatched inline
        // on the current thread.
        if (postToMainThread) {
            handler.sendMessage(msg);
        } else {
            dispatchMessage(msg);
        }
    }

    private Message obtainMessage() {
        // Messages from handler.obtainMessage already target the handler, which sendMessage needs;
        // the inline path never enqueues, so a plain Message is enough.
        if (postToMainThread) {
            return handler.obtainMessage();
        } else {
            return new Message();
        }
    }

    /**
     * 发起点播信息请求
     */
    public void start2() {
        if (postToMainThread) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    requestPlayInfo();
                }
            };
            ExecutorService executor = ExecutorHolder.getExecutor();
            // Falls back to an unmanaged thread when ExecutorHolder has no executor.
            if (executor == null) {
                new Thread(r).start();
            } else {
                executor.execute(r);
            }
        } else {
            // Runs synchronously, blocking the caller for the whole network round trip, and the
            // callback fires before start2 returns.
            requestPlayInfo();
        }
    }

}
