/*
 * Models a reply whose result bundles channelId, userId, nickName, speaker, nonce, a long
 * timestamp and a token. All of them are set and read together as one record.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class ZbTokenBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String channelId;
        private String nickName;
        private String nonce;
        private String speaker;
        /**
         * A long, so values past the int limit of 2147483647 fit without overflow. It reads 0 when
         * never set.
         */
        private long timestamp;
        /**
         * Plain text behind a public getter. Nothing here checks it against nonce or timestamp, so
         * each ResultBean keeps whatever value it was given.
         */
        private String token;
        private String userId;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNonce() {
            return nonce;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public String getSpeaker() {
            return speaker;
        }

        public void setSpeaker(String speaker) {
            this.speaker = speaker;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
