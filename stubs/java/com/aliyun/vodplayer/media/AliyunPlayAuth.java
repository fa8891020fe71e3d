// Stand-in for Aliyun VOD player SDK's AliyunPlayAuth: a video id with its play credential.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private final String videoId;
    private final String playAuth;
    private final String quality;

    private AliyunPlayAuth(String videoId, String playAuth, String quality) {
        this.videoId = videoId;
        this.playAuth = playAuth;
        this.quality = quality;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getQuality() {
        return quality;
    }

    public static class AliyunPlayAuthBuilder {
        private String vid;
        private String playAuth;
        private String quality;

        public AliyunPlayAuthBuilder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public AliyunPlayAuthBuilder setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
            return this;
        }

        public AliyunPlayAuthBuilder setQuality(String quality) {
            this.quality = quality;
            return this;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(vid, playAuth, quality);
        }
    }
}
