/*
 * Loads playback details for an AliyunDataSource by running a VideoPlayInfoRequest and keeping the
 * PlayInfoResponse it parses. loadSource starts the request and stores the response only on
 * success. It then passes either success or the error code and message on to the LoadCallback. The
 * getters read the response's PlayInfoDetail (region, keys, domain, token, timeout) or its video
 * meta (cover, title, id), and return null while no response is stored. Until a response arrives,
 * the video id comes from the data source itself, and the quality always does.
 */
package com.aliyun.vodplayer.core.source.playinfo;

import com.aliyun.vodplayer.core.QualitySelector;
import com.aliyun.vodplayer.core.source.BaseSource;
import com.aliyun.vodplayer.core.source.MediaSourceLoader;
import com.aliyun.vodplayer.core.source.playinfo.request.VideoPlayInfoRequest;
import com.aliyun.vodplayer.core.source.playinfo.request.model.PlayInfoDetail;
import com.aliyun.vodplayer.core.source.playinfo.request.model.PlayInfoResponse;
import com.aliyun.vodplayer.core.source.playinfo.request.model.PlayInfoVideoMeta;
import com.aliyun.vodplayer.b.c.mts.model.PlayInfoList;
import com.aliyun.vodplayer.b.c.mts.model.StreamInfo;
import com.aliyun.vodplayer.core.SourceProvider;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.List;

public class PlayInfoSource extends BaseSource {
    private static final String TAG = "a";

    private AliyunDataSource dataSource;
    /**
     * Written from the request callback, which runs on the main thread when posting is on and on
     * the calling thread otherwise; it is null before the first success, and a later error leaves
     * an earlier value in place.
     */
    private PlayInfoResponse playInfoResponse;

    public PlayInfoSource(SourceProvider sourceProvider) {
        this.dataSource = sourceProvider.getDataSource();
    }

    private PlayInfoDetail getPlayInfoDetail() {
        return playInfoResponse != null ? playInfoResponse.getPlayInfoDetail() : null;
    }

    private PlayInfoVideoMeta getVideoMeta() {
        return playInfoResponse != null ? playInfoResponse.getVideoMeta() : null;
    }

    @Override
    public boolean isForceQuality() {
        return dataSource.isForceQuality();
    }

    @Override
    protected void loadSource(final MediaSourceLoader.LoadCallback callback) {
        // The anonymous callback holds the outer LoadCallback, so when the request runs on a
        // worker thread, loadSource returns before any result arrives.
        final VideoPlayInfoRequest request = new VideoPlayInfoRequest(dataSource, new VideoPlayInfoRequest.Callback2() {
            @Override
            public void onError(int code, String msg) {
                VcPlayerLog.e(TAG, "VideoPlayInfoRequest fail : code = " + code + ", msg = " + msg);
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess(PlayInfoResponse response) {
                playInfoResponse = response;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        // Must be set before start2, because start2 reads this flag to choose between a background
        // thread and running inline.
        request.setPostToMainThread(isPostToMainThread());
        request.start2();
    }

    @Override
    protected boolean hasSource() {
        return dataSource != null;
    }

    @Override
    public String getVideoId() {
        // Starts empty and takes the data source's id, then the response meta's id overrides it
        // once a response is stored; with neither present, the empty string is returned.
        String videoId = "";
        if (dataSource != null) {
            videoId = dataSource.getVideoId();
        }

        if (playInfoResponse != null) {
            PlayInfoVideoMeta videoMeta = getVideoMeta();
            if (videoMeta != null) {
                videoId = videoMeta.getVideoId();
            }
        }

        return videoId;
    }



    @Override
    public String getQuality() {
        return dataSource != null ? dataSource.getQuality() : null;
    }

    @Override
    public AliyunMediaInfo getMediaInfo() {
        // Always returns a new object, empty when nothing has loaded.
        AliyunMediaInfo mediaInfo = new AliyunMediaInfo();
        final PlayInfoList playInfoList = getPlayInfoList();
        if (playInfoList != null) {
            final List<StreamInfo> streamInfos = playInfoList.getStreamInfoList();
            // Duration is overwritten for every stream, so the last one wins: streams of 120 then
            // 118 give 118, and an empty or null list leaves 0.
            int duration = 0;
            if (streamInfos != null) {
                for (StreamInfo streamInfo : streamInfos) {
                    String quality = QualitySelector.getQualityName(streamInfo);
                    VcPlayerLog.d(TAG, "quality = " + quality);
                    mediaInfo.addQuality(quality, streamInfo.getSize());
                    duration = streamInfo.getDuration();
                }
            }
            mediaInfo.setDuration(duration);
        }

        // Meta fields are copied only when a response with video meta has been stored.
        final PlayInfoVideoMeta videoMeta = getVideoMeta();
        if (videoMeta != null) {
            mediaInfo.setTitle(videoMeta.getTitle());
            mediaInfo.setStatus(videoMeta.getStatus());
            mediaInfo.setVideoId(videoMeta.getVideoId());
            mediaInfo.setPostUrl(videoMeta.getPostUrl());
        }

        return mediaInfo;
    }

    @Override
    protected String getCoverUrl() {
        // The cover URL comes from the video meta, while the values below come from the play
        // detail; each is null until a response is stored.
        final PlayInfoVideoMeta videoMeta = getVideoMeta();
        return videoMeta != null ? videoMeta.getCoverUrl() : null;
    }

    @Override
    protected String getRegion() {
        final PlayInfoDetail playInfoDetail = getPlayInfoDetail();
        return playInfoDetail != null ? playInfoDetail.getRegion() : null;
    }

    @Override
    protected String getAccessKeyId() {
        final PlayInfoDetail playInfoDetail = getPlayInfoDetail();
        return playInfoDetail != null ? playInfoDetail.getAccessKeyId() : null;
    }

    @Override
    protected String getAccessKeySecret() {
        final PlayInfoDetail playInfoDetail = getPlayInfoDetail();
        return playInfoDetail != null ? playInfoDetail.getAccessKeySecret() : null;
    }

    @Override
    protected String getPlayDomain() {
        final PlayInfoDetail playInfoDetail = getPlayInfoDetail();
        return playInfoDetail != null ? playInfoDetail.getPlayDomain() : null;
    }

    @Override
    protected String getSecurityToken() {
        final PlayInfoDetail playInfoDetail = getPlayInfoDetail();
        return playInfoDetail != null ? playInfoDetail.getSecurityToken() : null;
    }

    @Override
    protected String getAuthTimeout() {
        final PlayInfoDetail playInfoDetail = getPlayInfoDetail();
        return playInfoDetail != null ? playInfoDetail.getAuthTimeout() : null;
    }
}
