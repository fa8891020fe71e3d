/*
 * Loads metadata for a locally stored video and turns it into the player's media and stream
 * descriptions. startLoad runs a LocalInfoRequest and keeps its result in localResult.
 * buildMediaInfo and buildPlayInfo then read that field, so they should run after the success
 * callback; before it, they return objects that hold only defaults. Only one quality, named by
 * getQualityName, is offered, and isForceQuality reports it as forced.
 */
package com.aliyun.vodplayer.b.c.local;

import com.aliyun.vodplayer.common.TraceLog;
import com.aliyun.vodplayer.core.QualitySelector;
import com.aliyun.vodplayer.core.SourceProvider;
import com.aliyun.vodplayer.core.source.BaseRequest;
import com.aliyun.vodplayer.core.source.MediaSourceLoader;
import com.aliyun.vodplayer.core.source.local.model.LocalInfo;
import com.aliyun.vodplayer.core.source.local.request.LocalInfoRequest;
import com.aliyun.vodplayer.b.c.mts.model.PlayInfoList;
import com.aliyun.vodplayer.b.c.mts.model.StreamInfo;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalSourceFlow extends MediaSourceLoader {

    private AliyunLocalSource localSource;

    /**
     * Set only by a successful request and left null after a failure, which is why both builders
     * check it for null.
     */
    private LocalInfo localResult;

    public LocalSourceFlow(SourceProvider sourceProvider) {
        localSource = sourceProvider.getLocalSource();
    }

    @Override
    public boolean isForceQuality() {
        return true;
    }

    @Override
    public void startLoad() {
        // Both outcomes go to the inherited callback, which is checked for null in each branch.
        new LocalInfoRequest(localSource, new BaseRequest.Callback<LocalInfo>() {

            @Override
            public void onFail(int errorCode, String msg) {
                TraceLog.trace("");
                if (callback != null)
                    callback.onFail(errorCode, msg);
            }

            @Override
            public void onSuccess(LocalInfo result) {
                TraceLog.trace("");
                localResult = result;
                if (callback != null)
                    callback.onSuccess();
            }

        }).startRequest();

    }

    @Override
    public String getQualityName() {
        return "OD";
    }

    @Override
    public AliyunMediaInfo buildMediaInfo() {
        AliyunMediaInfo mediaInfo=new AliyunMediaInfo();
        // The single quality is added with size 0 because the local info supplies no size.
        mediaInfo.addQuality(getQualityName(),0L);
        mediaInfo.setStatus("已完成");
        if(localResult!=null){
            mediaInfo.setDuration(localResult.duration);
            mediaInfo.setPostUrl(localResult.postUrl);
            mediaInfo.setTitle(localResult.title);
        }
        return mediaInfo;
    }

    @Override
    public QualitySelector buildPlayInfo() {
        StreamInfo streamInfo=new StreamInfo();
        if(localResult!=null){
            streamInfo.setActivityName(localResult.activityName);
            streamInfo.setFormat(localResult.format);
            streamInfo.setDuration(localResult.duration);
            streamInfo.setUrl(localResult.url);
            streamInfo.setWidth(localResult.width);
        }
        // The one stream, whether filled or left empty, is wrapped in a list so that it fits the
        // list-based PlayInfoList and QualitySelector types.
        List<StreamInfo> typeList = new ArrayList<>();
        typeList.add(streamInfo);
        PlayInfoList playInfoList = new PlayInfoList(typeList);
        QualitySelector qualitySelector=new QualitySelector(playInfoList,"");
        return qualitySelector;
    }

    @Override
    protected boolean hasSource() {
        return localSource!=null;
    }
}
