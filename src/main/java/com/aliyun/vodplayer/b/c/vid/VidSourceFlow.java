/*
 * Adapts a vid-based source to the shared source flow. The protected getters give BaseSource the
 * video id, region, keys, auth info, token and domain from the AliyunVidSource, each returning
 * null when no source is set. Once the inherited play info list is available, buildMediaInfo turns
 * its streams into qualities and a duration. Completion is reported straight to the callback's
 * onSuccess.
 */
package com.aliyun.vodplayer.b.c.vid;

import com.aliyun.vodplayer.core.QualitySelector;
import com.aliyun.vodplayer.core.SourceProvider;
import com.aliyun.vodplayer.core.source.BaseSource;
import com.aliyun.vodplayer.core.source.MediaSourceLoader;
import com.aliyun.vodplayer.b.c.mts.model.PlayInfoList;
import com.aliyun.vodplayer.b.c.mts.model.StreamInfo;
import com.aliyun.vodplayer.core.source.vod.response.model.PlayInfoVideoMeta;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunVidSource;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.List;

public class VidSourceFlow extends BaseSource {

    private AliyunVidSource vidSource;

    public VidSourceFlow(SourceProvider sourceProvider) {
        vidSource=sourceProvider.getVidSource();
    }

    // a vid source provides no video meta
    private PlayInfoVideoMeta findStreamInfo() {
        return null;
    }

    @Override
    public boolean isForceQuality() {
        return vidSource.isFourceQuality();
    }

    @Override
    protected void notifyComplete(MediaSourceLoader.LoadCallback callback) {
        // Reports success at once with no further work; a null callback is ignored.
        if(callback!=null)
            callback.onSuccess();
    }

    @Override
    public String getQualityName() {
        // Falls back to "OD" when there is no source or the source names no quality.
        String qualityName=vidSource==null||vidSource.getQuality()==null?"OD":vidSource.getQuality();
        return qualityName;
    }

    @Override
    public AliyunMediaInfo buildMediaInfo() {

        AliyunMediaInfo mediaInfo=new AliyunMediaInfo();

        PlayInfoList playInfoList = getPlayInfoList();
        if (playInfoList != null) {
            List<StreamInfo> streamInfoList = playInfoList.getStreamInfoList();
            // Ends up holding the last stream's duration: streams of 100 and 120 give 120, and an
            // empty list gives 0.
            int duration = 0;
            if (streamInfoList != null) {
                for (StreamInfo streamInfo : streamInfoList) {
                    // Each stream's quality name comes from QualitySelector and is added together
                    // with that stream's size.
                    String qualityName = QualitySelector.getQualityName(streamInfo);
                    VcPlayerLog.d("VidFlow", "quality = " + qualityName);
                    mediaInfo.addQuality(qualityName, streamInfo.getSize());
                    duration = streamInfo.getDuration();
                }
            }
            mediaInfo.setDuration(duration);
        }

        // Because findStreamInfo returns null, the title, status, video id and cover URL are never
        // set here.
        PlayInfoVideoMeta videoMeta=findStreamInfo();
        if(videoMeta!=null){
            mediaInfo.setTitle(videoMeta.getTitle());
            mediaInfo.setStatus(videoMeta.getStatus());
            mediaInfo.setVideoId(videoMeta.getVideoId());
            mediaInfo.setPostUrl(videoMeta.getCoverUrl());
        }

        return mediaInfo;
    }

    @Override
    protected boolean hasSource() {
        return vidSource!=null;
    }

    @Override
    protected String getVid() {
        return vidSource!=null?vidSource.getVid():null;
    }

    @Override
    protected String getEncryptKey() {
        // No encryption key is supplied for vid sources.
        return null;
    }

    @Override
    protected String getDomainRegion() {
        return vidSource!=null?vidSource.getDomainRegion():null;
    }

    @Override
    protected String getAcId() {
        return vidSource!=null?vidSource.getAcId():null;
    }

    @Override
    protected String getAcKey() {
        return vidSource!=null?vidSource.getAcKey():null;
    }

    @Override
    protected String getAuthInfo() {
        return vidSource!=null?vidSource.getAuthInfo():null;
    }

    @Override
    protected String getStsToken() {
        return vidSource!=null?vidSource.getStsToken():null;
    }

    @Override
    protected String getDomain() {
        return vidSource!=null?vidSource.getDomain():null;
    }
}
