/*
 * Turns a base64-encoded play-auth string into the playback details that a BaseSource subclass
 * exposes. The constructor takes the AliyunPlayAuth from the SourceProvider. loadSource decodes
 * that string, parses the JSON into playAuthInfo and reports the outcome through the LoadCallback.
 * Until a parse succeeds, playAuthInfo stays null: the cover, region, token, key, domain and
 * timeout getters return null, and getVideoId falls back to the play-auth's own id. getMediaInfo
 * merges the stream list from getPlayInfoList with the parsed video meta.
 */
package com.aliyun.vodplayer.core.source.playauth;

import com.aliyun.vodplayer.core.QualitySelector;
import com.aliyun.vodplayer.core.SourceProvider;
import com.aliyun.vodplayer.core.source.BaseSource;
import com.aliyun.vodplayer.core.source.MediaSourceLoader;
import com.aliyun.vodplayer.b.c.mts.model.PlayInfoList;
import com.aliyun.vodplayer.b.c.mts.model.StreamInfo;
import com.aliyun.vodplayer.core.source.playauth.model.PlayAuthInfo;
import com.aliyun.vodplayer.core.source.playauth.model.PlayAuthVideoMeta;
import com.aliyun.vodplayer.media.AliyunErrorCode;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.utils.EncodeUtils;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayAuthSource extends BaseSource {
    private static final String TAG = "a";
    /**
     * Set once from the SourceProvider; when it is null, hasSource returns false and loadSource
     * reports a data error.
     */
    private AliyunPlayAuth playAuth;
    /**
     * Filled only by a successful parse in loadSource, and every getter below reads it with a null
     * check.
     */
    private PlayAuthInfo playAuthInfo;

    public PlayAuthSource(SourceProvider sourceProvider) {
        this.playAuth = sourceProvider.getPlayAuth();
    }

    private PlayAuthVideoMeta getVideoMeta() {
        if (playAuthInfo != null) {
            return playAuthInfo.getVideoMeta();
        }
        return null;
    }

    @Override
    public boolean isForceQuality() {
        if (playAuth != null) {
            return playAuth.isForceQuality();
        }
        return false;
    }

    @Override
    protected void loadSource(MediaSourceLoader.LoadCallback callback) {
        if (playAuth != null) {

            // A null result means the play-auth string could not be base64-decoded, which is
            // reported as ALIVC_ERR_DATA_ERROR before any JSON parsing.
            final String playAuthJson = EncodeUtils.getDecodeBase64(playAuth.getPlayAuth());
            // the decoded JSON carries credentials, so only whether decoding worked is logged
            VcPlayerLog.d("jdoe" + TAG, "playAuthJson decoded = " + (playAuthJson != null));
            if (playAuthJson == null) {
                if (callback != null) {
                    callback.onError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription());
                }
                return;
            }
            // Malformed JSON gives the same data error as a failed decode, and playAuthInfo keeps
            // its earlier value because the assignment never runs.
            try {
                JSONObject obj = new JSONObject(playAuthJson);
                playAuthInfo = PlayAuthInfo.parse(obj);
                if (callback != null) {
                    callback.onSuccess();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription());
                }
            }
        } else {
            callback.onError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription());
        }
    }


    @Override
    protected boolean hasSource() {
        return playAuth != null;
    }

    @Override
    public String getVideoId() {
        // Starts empty and takes the play-auth's id, then lets the parsed meta's id override it,
        // so after a load the parsed id wins; if neither is present, the empty string is returned.
        String videoId = "";
        if (playAuth != null) {
            videoId = playAuth.getVideoId();
        }
        final PlayAuthVideoMeta videoMeta = getVideoMeta();
        if (videoMeta != null) {
            videoId = videoMeta.getVideoId();
        }
        return videoId;
    }


    @Override
    public String getQuality() {
        return playAuth != null ? playAuth.getQuality() : null;
    }

    @Override
    public AliyunMediaInfo getMediaInfo() {
        // Always returns a new object, so with no play list and no meta the caller gets an empty
        // info rather than null.
        AliyunMediaInfo mediaInfo = new AliyunMediaInfo();
        final PlayInfoList playInfoList = getPlayInfoList();
        if (playInfoList != null) {
            final List<StreamInfo> streamInfos = playInfoList.getStreamInfoList();
            // Each stream adds its quality name and size, but duration is overwritten on every
            // pass, so the last stream's value is kept: streams lasting 120 then 118 give 118, and
            // an empty list leaves 0.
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

        // Title, status, id and poster URL are filled only once loadSource has parsed the meta.
        final PlayAuthVideoMeta videoMeta = getVideoMeta();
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
        // This getter and the credential and endpoint getters below all read playAuthInfo, so each
        // returns null until loadSource has parsed it.
        return playAuthInfo != null ? playAuthInfo.getCoverUrl() : null;
    }

    @Override
    protected String getRegion() {
        return playAuthInfo != null ? playAuthInfo.getRegion() : null;
    }

    @Override
    protected String getSecurityToken() {
        return playAuthInfo != null ? playAuthInfo.getSecurityToken() : null;
    }

    @Override
    protected String getAccessKeyId() {
        return playAuthInfo != null ? playAuthInfo.getAccessKeyId() : null;
    }

    @Override
    protected String getAccessKeySecret() {
        return playAuthInfo != null ? playAuthInfo.getAccessKeySecret() : null;
    }

    @Override
    protected String getPlayDomain() {
        return playAuthInfo != null ? playAuthInfo.getPlayDomain() : null;
    }

    @Override
    protected String getAuthTimeout() {
        return playAuthInfo != null ? playAuthInfo.getAuthTimeout() : null;
    }
}
