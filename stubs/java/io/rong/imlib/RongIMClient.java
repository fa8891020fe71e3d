// Stand-in for RongCloud IMLib 2.x's RongIMClient: its callback types and error codes, and the
// signed-in user of a local (in-memory) connection made by RongIM.connect.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private final String currentUserId;

    /**
     * IMLib reaches RongIMClient through its static getInstance(). This stub has a public
     * constructor instead, fixed to the one signed-in user id.
     */
    public RongIMClient(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
