/*
 * Fetches media-transcoding play information for a video with a signed HTTPS GET and reports the
 * outcome to a Callback2 listener. start3 runs fetchMts on a background executor, or on a new
 * thread if there is none, when asyncCallback is true, and runs it directly otherwise. fetchMts
 * turns the response into a success or error Message. sendMessage either posts that Message to a
 * main-looper Handler or dispatches it at once. dispatchMessage reads the what code (1 success, 0
 * error) and forwards through proxyCallback, so in async mode the listener runs on the main
 * thread. Call setAsyncCallback before start3, because the flag is read again during the fetch.
 */
package com.aliyun.vodplayer.b.c.mts;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.vodplayer.core.ExecutorHolder;
import com.aliyun.vodplayer.core.source.mts.model.MtsResponse;
import com.aliyun.vodplayer.sign.RequestParams2;
import com.aliyun.vodplayer.sign.RequestSigner;
import com.aliyun.vodplayer.media.AliyunErrorCode;
import com.aliyun.vodplayer.utils.HttpClientUtil;
import com.aliyun.vodplayer.utils.JsonUtil;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class MtsFetcher {

    private static final String LOG_TAG = "b";

    private String region;
    private String accessKeyId;
    private String securityToken;
    private String accessKey;
    private String accessKeySecret;
    private String vid;
    private String format;
    private String definition;

    private boolean asyncCallback = true;

    /**
     * Forwards each result to listener behind a null check, so a null listener passed to the
     * constructor just drops results.
     */
    private Callback2 proxyCallback = new Callback2() {
        @Override
        public void onError(int errorCode, String msg) {
            if (listener != null) {
                listener.onError(errorCode, msg);
            }
        }

        @Override
        public void onSuccess(MtsResponse response) {
            if (listener != null)
                listener.onSuccess(response);
        }
    };

    private Callback2 listener = null;

    /**
     * Bound to the main looper, so posted results are handled on the main thread whichever thread
     * fetchMts ran on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MtsFetcher.this.dispatchMessage(msg);
        }
    };

    public interface Callback2 {
        void onSuccess(MtsResponse response);

        void onError(int errorCode, String msg);
    }

    public MtsFetcher(String region, String accessKeyId, String securityToken, String accessKey, String accessKeySecret, String vid, String format, String definition, Callback2 listener) {
        this.listener = listener;
        this.region = region;
        this.accessKeyId = accessKeyId;
        this.securityToken = securityToken;
        this.accessKey = accessKey;
        this.accessKeySecret = accessKeySecret;
        this.vid = vid;
        this.format = format;
        this.definition = definition;
    }

    /**
     * For errors, arg1 carries the error code and obj the message string; messages with any other
     * what code are ignored.
     */
    private void dispatchMessage(Message msg) {
        if (msg.what == 1) {
            MtsResponse response = (MtsResponse) msg.obj;
            proxyCallback.onSuccess(response);
        } else if (msg.what == 0) {
            proxyCallback.onError(msg.arg1, (String) msg.obj);
        }
    }

    /**
     * Performs the HTTP call on the thread it runs on, so in sync mode the caller of start3 blocks
     * until the request ends.
     */
    private void fetchMts() {
        RequestParams2 commonParams = new RequestParams2(accessKey, accessKeySecret);
        MtsRequestParams specialParams = new MtsRequestParams(accessKeyId, securityToken, vid, format, definition);

        RequestSigner requestSigner = new RequestSigner(accessKey, accessKeySecret);
        // 拼装待签名的URL
        String urlPrefix = "https://mts." + region + ".aliyuncs.com/";
        // 获取签名
        String signedUrl = requestSigner.buildSignedUrl(urlPrefix, "GET", commonParams.getParams(), specialParams.getParams());

        // the signed URL carries request credentials, so only the endpoint is logged
        VcPlayerLog.d(LOG_TAG, "mts url = " + urlPrefix);
        String mtsResponse = null;
        try {
            mtsResponse = HttpClientUtil.doHttpGet(signedUrl);
            VcPlayerLog.d(LOG_TAG, "mts response : " + mtsResponse);

            // An empty or null body is reported as a data error without any attempt at JSON
            // parsing.
            if (TextUtils.isEmpty(mtsResponse)) {
                Message msg = obtainMessage();
                msg.what = 0;
                msg.arg1 = AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode();
                msg.obj = AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription();
                sendMessage(msg);
                return;
            }
            JSONObject jsonObject = new JSONObject(mtsResponse);

            Message msg ;
            // 判断返回码
            if (jsonObject.has("StatusCode") && jsonObject.has("ResponseStr")) {
                msg = obtainMessage();
                msg.what = 0;
                msg.arg1 = AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode();
                msg.obj = JsonUtil.getString(jsonObject,"ResponseStr");
            } else {
                // 其他情况都作为成功回调
                MtsResponse mtsInfo = MtsResponse.parse(jsonObject);
                msg = obtainMessage();
                msg.what = 1;
                msg.obj = mtsInfo;
            }
            sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Message msg = obtainMessage();
            msg.what = 0;
            msg.arg1 = AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode();
            msg.obj = signedUrl + "request failed, response :" + mtsResponse;
            sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = obtainMessage();
            msg.what = 0;
            msg.arg1 = AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getCode();
            msg.obj = signedUrl + " request failed , error :" + e.getLocalizedMessage();
            sendMessage(msg);
        }
    }

    /**
     * In sync mode the message goes straight to dispatchMessage, so the listener runs on the
     * thread that called start3.
     */
    private void sendMessage(Message msg){
        if(asyncCallback){
            handler.sendMessage(msg);
        }else{
            dispatchMessage(msg);
        }
    }

    /**
     * Async messages come from the handler's pool; a plain Message is enough in sync mode because
     * it never enters a queue.
     */
    private Message obtainMessage(){
        if(asyncCallback){
            return handler.obtainMessage();
        }
        return new Message();
    }

    public void start3() {
        if(asyncCallback){
            Runnable command = new Runnable() {
                @Override
                public void run() {
                    fetchMts();
                }
            };

            // A null executor from ExecutorHolder falls back to a one-off thread.
            ExecutorService threadPool=ExecutorHolder.getExecutor();
            if(threadPool==null){
                new Thread(command).start();
            }else{
                threadPool.execute(command);
            }

        }else{
            fetchMts();
        }
    }

    public void setAsyncCallback(boolean asyncCallback){
        this.asyncCallback=asyncCallback;
    }
}
