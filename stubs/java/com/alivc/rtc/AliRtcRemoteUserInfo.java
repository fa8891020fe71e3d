// Stand-in for AliRTC's AliRtcRemoteUserInfo: a remote user of the channel and the canvases
// the app configured for it.
package com.alivc.rtc;

public class AliRtcRemoteUserInfo {
    private final String userID;
    private final String displayName;
    private final boolean hasAudio;
    AliRtcEngine.AliVideoCanvas cameraCanvas;
    AliRtcEngine.AliVideoCanvas screenCanvas;

    AliRtcRemoteUserInfo(String userID, String displayName, boolean hasAudio) {
        this.userID = userID;
        this.displayName = displayName;
        this.hasAudio = hasAudio;
    }

    public String getUserID() {
        return userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public AliRtcEngine.AliVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }

    public String getCallID() {
        return "call-" + userID;
    }

    public String getSessionID() {
        return "session-" + userID;
    }

    public String getStreamLabel() {
        return "stream-" + userID;
    }
}
