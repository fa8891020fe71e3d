// Stands in for the Aliyun VOD player SDK's internal list of a video's streams (used by the shipped
// QualitySelector, built from a List<StreamInfo> as the shipped LocalSourceFlow does).
package com.aliyun.vodplayer.b.c.mts.model;

import java.util.List;

public class PlayInfoList {
    private final List<StreamInfo> streamInfos;

    public PlayInfoList(List<StreamInfo> streamInfos) {
        this.streamInfos = streamInfos;
    }

    public List<StreamInfo> getStreamInfos() {
        return streamInfos;
    }
}
